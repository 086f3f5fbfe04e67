/*
 * Relays fragment lifecycle callbacks from a fragment host to the shared FragmentEventTracker
 * instance. Each override first runs the inherited callback and then reports the fragment to the
 * matching tracker method. The tracker therefore sees attach, view creation, start, resume, pause,
 * stop and destroy in the order the host delivers them. Callbacks not overridden here are not
 * reported by this class.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentLifecycleTracker extends FragmentHost.Callbacks {
    @Override
    public void onFragmentStarted(FragmentHost fragmentManager, Fragment fragment) {
        super.onFragmentStarted(fragmentManager, fragment);
        FragmentEventTracker.getInstance().onStarted(fragment);
    }

    @Override
    public void onFragmentResumed(FragmentHost fragmentManager, Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
        FragmentEventTracker.getInstance().onResumed(fragment);
    }

    @Override
    public void onFragmentPaused(FragmentHost fragmentManager, Fragment fragment) {
        super.onFragmentPaused(fragmentManager, fragment);
        FragmentEventTracker.getInstance().onPaused(fragment);
    }

    @Override
    public void onFragmentViewCreated(FragmentHost fragmentManager, Fragment fragment, View view, Bundle bundle) {
        super.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
        // Only the fragment is passed on; the view and saved-state bundle go no further than the
        // inherited callback.
        FragmentEventTracker.getInstance().onViewCreated(fragment);
    }

    @Override
    public void onFragmentAttached(FragmentHost fragmentManager, Fragment fragment, Context context) {
        super.onFragmentAttached(fragmentManager, fragment, context);
        // The context is likewise left out of the tracker call.
        FragmentEventTracker.getInstance().onAttached(fragment);
    }

    @Override
    public void onFragmentStopped(FragmentHost fragmentManager, Fragment fragment) {
        super.onFragmentStopped(fragmentManager, fragment);
        FragmentEventTracker.getInstance().onStopped(fragment);
    }

    @Override
    public void onFragmentDestroyed(FragmentHost fragmentManager, Fragment fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment);
        FragmentEventTracker.getInstance().onDestroyed(fragment);
    }
}
