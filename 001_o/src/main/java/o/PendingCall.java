/*
 * Holds a target string and event number, and forwards both to CallDispatcher.dispatch when run.
 */
package o;

public class PendingCall implements DeferredAction {
    private final String target;
    private final int event;

    public PendingCall(String str, int i) {
        target = str;
        event = i;
    }

    @Override
    public void run() {
        CallDispatcher.dispatch(target, event);
    }
}
