/*
 * Single-method callback that receives the ObservableDoubleValue passed to onConverterChanged.
 */
package app;

public interface ConverterListener {
    void onConverterChanged(ObservableDoubleValue observableDouble);
}
