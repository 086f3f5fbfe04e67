package o;

/**
 * Callback that receives either a value or an error.
 */
public interface SerializerProvider<T> {
    /**
     * Delivers a value.
     * @param value The new value
     */
    void onSuccess(T value);

    /**
     * Reports an error.
     * @param throwable The exception encountered
     */
    void onError(Throwable throwable);
}
