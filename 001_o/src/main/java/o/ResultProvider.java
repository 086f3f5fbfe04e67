package o;

/**
 * Delivers its result into the given task instead of returning it.
 */
public interface ResultProvider<TResult> {
   void provide(ResultTask<TResult> resultProvider);
}
