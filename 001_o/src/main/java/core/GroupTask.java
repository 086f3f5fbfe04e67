package core;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.ResultTransform;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * A task whose result can be transformed or handed on.
 *
 * @param <R> the result type
 */
public abstract class GroupTask<R extends Result> {

  /**
   * Returns a {@code GroupTask<S>} that is the transform of this one.
   */
  @ResultIgnorabilityUnspecified
  public abstract <S extends Result> GroupTask<S> transform(ResultTransform<? super R, ? extends S> function);

  /**
   * Hands the result of this task to the given handler.
   */
  public abstract void deliver(ResultCallbacks<? super R> done);
}
