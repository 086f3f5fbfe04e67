/*
 * Callback that can also be started and stopped.
 */
package o;

interface Stage extends Callbacks.Callback {
    void start();

    void stop();
}
