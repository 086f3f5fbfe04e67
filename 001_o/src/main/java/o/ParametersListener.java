/*
 * Callback with a single method that receives a Parameters object.
 */
package o;

public interface ParametersListener {
    void onParameters(Parameters configuration);
}
