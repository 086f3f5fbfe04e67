/*
 * Holds the upstream resource in an atomic reference so dispose and isDisposed can be called from
 * any thread; onSubscribe stores it through EndConsumerChecks.setOnce and runs onStart only when
 * that call returns true.
 */
package o;

import io.reactivexport.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver
  implements ResultObserver, DisposableResource
{
  final AtomicReference upstream = new AtomicReference();
  
  @Override
  public final void onSubscribe(DisposableResource resource)
  {
    if (EndConsumerChecks.setOnce(upstream, resource, getClass())) {
      onStart();
    }
  }
  
  @Override
  public final void dispose()
  {
    DisposableHelper.dispose(upstream);
  }
  
  @Override
  public final boolean isDisposed()
  {
    return upstream.get() == DisposableHelper.DISPOSED;
  }
  
  // Called once the upstream has been set.
  protected void onStart() {}
}
