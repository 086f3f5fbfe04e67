/*
 * Callback that receives one ConnectionOutcome through onResult.
 */
package o;

public interface ParameterCallback {
    void onResult(ConnectionOutcome outcome);
}
