package app;

/**
 * Takes one result of a CallResult subtype.
 */
public interface ResultCallback<R extends CallResult> {
  void onResult(R result);
}
