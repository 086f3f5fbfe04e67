package o;

/**
 * Receives one result of type TResult.
 */
public interface ResultCallback<TResult> {
   void onResult(TResult result);
}
