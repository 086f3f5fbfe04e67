/*
 * Keeps one shared handler for fragment lifecycle events, created on the first getInstance call;
 * the null check and the read both happen under a lock on the class, so racing first calls get the
 * same object.
 */
package o;

import com.instabug.library.tracking.FragmentLifeCycleEvent;

public class FragmentLifeCycleEventHandler extends BaseEventHandler<FragmentLifeCycleEvent> {
    private static FragmentLifeCycleEventHandler instance = null;

    public static FragmentLifeCycleEventHandler getInstance() {
        FragmentLifeCycleEventHandler fragmentLifeCycleEventHandler;
        synchronized (FragmentLifeCycleEventHandler.class) {
            if (instance == null) {
                instance = new FragmentLifeCycleEventHandler();
            }
            fragmentLifeCycleEventHandler = instance;
        }
        return fragmentLifeCycleEventHandler;
    }
}
