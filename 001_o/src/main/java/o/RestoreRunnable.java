package o;

/**
 * Replays the lifecycle transitions reached by the holder on the given
 * callback, starting with the saved state Bundle.
 */
final class RestoreRunnable implements Runnable
{
    // callback that receives the state transitions
    final LifecycleCallbacks callback;

    // holder of the reached state count and the saved Bundle
    final ButtonState holder;

    // saved state key
    final String key;

    @Override
    public final void run()
    {
        // Any count above zero restores state. A missing saved Bundle passes null to restoreState.
        if (ButtonState.getCount(holder) > 0)
        {
            callback.restoreState(
                    ButtonState.getSavedState(holder) == null ? null : ButtonState.getSavedState(holder).getBundle(key));
        }

        // restore the next states programmatically
        // Sequence: RESTORE_STATE(1) -> START(2) -> RESUME(3) -> POST_RESUME(4) ->
        // READY(5)

        if (ButtonState.getCount(holder) >= 2)
        {
            // Each later callback fires only if the count reached that step, always in the fixed
            // order start, resume, post-resume, ready. A count of 3 calls restoreState, onStart
            // and onResume.
            callback.onStart();
        }

        if (ButtonState.getCount(holder) >= 3)
        {
            callback.onResume();
        }

        if (ButtonState.getCount(holder) >= 4)
        {
            callback.onPostResume();
        }

        if (ButtonState.getCount(holder) >= 5)
        {
            callback.onReady();
        }
    }

    /**
     * @param holder
     *            the {@link ButtonState} with the state count and saved Bundle
     * @param callback
     *            the {@link LifecycleCallbacks}
     * @param key
     *            the Bundle key
     */
    RestoreRunnable(final ButtonState holder, final LifecycleCallbacks callback, final String key)
    {
        this.holder = holder;
        this.callback = callback;
        this.key = key;
    }
}
