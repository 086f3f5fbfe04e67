/*
 * Callback with a single no-argument handle method.
 */
package o;

public interface NextCharHandler {
    void handle();
}
