package o;

/**
 * Receives values one at a time through accept and returns nothing.
 */
public interface ValueSink<T> {

   void accept(T t);

}
