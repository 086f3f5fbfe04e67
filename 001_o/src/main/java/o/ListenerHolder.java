/*
 * A Listener that can also have another Listener assigned to it.
 */
package o;

public interface ListenerHolder extends Listener {
    void setListener(Listener listener);
}
