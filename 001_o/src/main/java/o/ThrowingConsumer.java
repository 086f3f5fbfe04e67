/*
 * Callback that receives a ResultHandler and may throw any checked exception.
 */
package o;

public interface ThrowingConsumer<T> {
   void accept(ResultHandler<T> handler) throws Exception;
}
