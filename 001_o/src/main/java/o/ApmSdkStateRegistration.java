/*
 * Answers, as a single Boolean, whether any item of a source passes a predicate. The inner
 * observer tests each item. On the first match it disposes the upstream and succeeds with true,
 * and if the source completes with no match it succeeds with false. fuseToObservable offers the
 * same check as an observable built from the same source and predicate.
 */
package o;

import app.BaseObservable;

import io.reactivexport.internal.disposables.DisposableHelper;

/**
 * Emits true once an item of the source passes the predicate, or false if the source completes first.
 */
public final class ApmSdkStateRegistration extends BaseSingle
  implements ObservableFusion
{
  final ItemPredicate appearance;
  final EventSource events;
  
  public ApmSdkStateRegistration(EventSource source, ItemPredicate predicate)
  {
    events = source;
    appearance = predicate;
  }
  
  @Override
  public BaseObservable fuseToObservable()
  {
    return RxHooks.onAssembly(new AnyObservable(events, appearance));
  }
  
  @Override
  protected void subscribeActual(SingleResultObserver observer)
  {
    events.subscribe(new ApmSdkStateObserver(observer, appearance));
  }
  
  static final class ApmSdkStateObserver
    implements StreamObserver, DisposableResource
  {
    /**
     * Set on the first match, error or completion, so later items and completions are dropped and
     * the downstream gets at most one result; a later error goes to RxHooks instead.
     */
    boolean done;
    final SingleResultObserver downstream;
    final ItemPredicate mapper;
    DisposableResource upstream;
    
    ApmSdkStateObserver(SingleResultObserver observer, ItemPredicate predicate)
    {
      downstream = observer;
      mapper = predicate;
    }
    
    @Override
    public void onSubscribe(DisposableResource resource)
    {
      if (DisposableHelper.validate(upstream, resource))
      {
        upstream = resource;
        downstream.onSubscribe(this);
      }
    }
    
    @Override
    public void onError(Throwable error)
    {
      if (done)
      {
        RxHooks.onError(error);
        return;
      }
      done = true;
      downstream.onError(error);
    }
    
    @Override
    public void onComplete()
    {
      if (!done)
      {
        done = true;
        downstream.onSuccess(Boolean.FALSE);
      }
    }
    
    @Override
    public void onNext(Object item)
    {
      if (done) {
        return;
      }
      boolean matched;
      try
      {
        matched = mapper.test(item);
      }
      catch (Throwable error)
      {
        // A predicate failure ends the stream: fatal errors are rethrown, otherwise the upstream
        // is disposed so it stops sending, and the error is then reported through onError.
        FatalErrors.throwIfFatal(error);
        upstream.dispose();
        onError(error);
        return;
      }
      if (matched)
      {
        // done is set before disposing, so any signal the upstream still sends afterwards is
        // ignored.
        done = true;
        upstream.dispose();
        downstream.onSuccess(Boolean.TRUE);
      }
    }
    
    @Override
    public void dispose()
    {
      upstream.dispose();
    }
    
    @Override
    public boolean isDisposed()
    {
      return upstream.isDisposed();
    }
  }
}
