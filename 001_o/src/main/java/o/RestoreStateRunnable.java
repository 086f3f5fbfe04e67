package o;

/**
 * Replays the lifecycle transitions reached by the holder on the given
 * callback, starting with the saved state Bundle.
 */
final class RestoreStateRunnable implements Runnable
{
    // callback that receives the state transitions
    final LifecycleCallbacks callback;

    // holder of the reached state count and the saved Bundle
    final StateHolder holder;

    // saved state key
    final String key;

    @Override
    public final void run()
    {
        // Any count above zero restores state. A missing saved Bundle passes null to restoreState.
        if (StateHolder.getCount(holder) > 0)
        {
            callback.restoreState(
                    StateHolder.getSavedState(holder) == null ? null : StateHolder.getSavedState(holder).getBundle(key));
        }

        // restore the next states programmatically
        // Sequence: RESTORE_STATE(1) -> START(2) -> RESUME(3) -> POST_RESUME(4) ->
        // READY(5)

        if (StateHolder.getCount(holder) >= 2)
        {
            // Each later callback fires only if the count reached that step, always in the fixed
            // order start, resume, post-resume, ready. A count of 3 calls restoreState, onStart
            // and onResume.
            callback.onStart();
        }

        if (StateHolder.getCount(holder) >= 3)
        {
            callback.onResume();
        }

        if (StateHolder.getCount(holder) >= 4)
        {
            callback.onPostResume();
        }

        if (StateHolder.getCount(holder) >= 5)
        {
            callback.onReady();
        }
    }

    /**
     * @param holder
     *            the {@link StateHolder} with the state count and saved Bundle
     * @param callback
     *            the {@link LifecycleCallbacks}
     * @param key
     *            the Bundle key
     */
    RestoreStateRunnable(final StateHolder holder, final LifecycleCallbacks callback, final String key)
    {
        this.holder = holder;
        this.callback = callback;
        this.key = key;
    }
}
