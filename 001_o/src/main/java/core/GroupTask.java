package core;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * A task whose result can be transformed or handed on.
 *
 * @param <R> the result type
 */
public abstract class GroupTask<R extends ApiResult> {

  /**
   * Returns a {@code GroupTask<S>} that is the transform of this one.
   */
  @ResultIgnorabilityUnspecified
  public abstract <S extends ApiResult> GroupTask<S> transform(ResultTransformer<? super R, ? extends S> function);

  /**
   * Hands the result of this task to the given handler.
   */
  public abstract void deliver(ResultHandler<? super R> done);
}
