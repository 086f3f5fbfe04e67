/*
 * Declares fragment lifecycle callbacks for creation, inflation, view setup, visibility changes,
 * state saving, teardown and low memory; ViewCallback is typed on implementations of it.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentContract {
    void onStart();

    void onCreate(Bundle bundle);

    void onResume();

    void onInflate(Activity activity, Bundle bundle, Bundle bundle2);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onLowMemory();
}
