/*
 * Callback that receives a Converter once it is ready for use.
 */
package o;

public interface ConverterCallback {
    void onConverterReady(final Converter converter);
}
