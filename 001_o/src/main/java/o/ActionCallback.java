/*
 * Callback contract with two no-argument hooks, run and onAction, that implementers fill in.
 */
package o;

public interface ActionCallback {
    void run();

    void onAction();
}
