/*
 * Wraps an observer so that calls reaching it never overlap. Each signal takes the lock to claim
 * the emitting flag, and a caller that finds another emission in progress appends its signal to a
 * chunked queue instead. After delivering its item, the emitting thread repeatedly takes the queue
 * and replays it downstream until no queue is left. The terminated flag stops any further signals.
 */
package o;

import io.reactivexport.internal.disposables.DisposableHelper;
import io.reactivexport.internal.util.NotificationLite;

/**
 * Serializes the calls to the wrapped observer; events arriving while another thread
 * is emitting are queued and delivered by that thread.
 */
public final class ThreadSafeForwarder
  implements StreamObserver, DisposableResource
{
  final boolean delayError;
  final StreamObserver downstream;
  /**
   * Guarded by this object's lock; true while one thread owns delivery to the downstream.
   */
  boolean emitting;
  ChunkedList queue;
  volatile boolean terminated;
  DisposableResource upstream;
  
  public ThreadSafeForwarder(StreamObserver observer)
  {
    this(observer, false);
  }
  
  public ThreadSafeForwarder(StreamObserver observer, boolean delayErrors)
  {
    downstream = observer;
    delayError = delayErrors;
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
  
  void drainLoop()
  {
    ChunkedList list;
    do
    {
      synchronized (this)
      {
        list = queue;
        if (list == null)
        {
          emitting = false;
          return;
        }
        queue = null;
      }
    } while (!list.accept(downstream));
  }
  
  @Override
  public void onError(Throwable error)
  {
    if (terminated)
    {
      RxHooks.onError(error);
      return;
    }
    boolean alreadyTerminated;
    synchronized (this)
    {
      alreadyTerminated = true;
      if (!terminated)
      {
        if (emitting)
        {
          terminated = true;
          ChunkedList list = queue;
          if (list == null)
          {
            list = new ChunkedList(4);
            queue = list;
          }
          Object notification = NotificationLite.error(error);
          // With delayError the error is appended behind the queued items; otherwise it goes in
          // through setFirst rather than after them.
          if (delayError)
          {
            list.add(notification);
          }
          else
          {
            list.setFirst(notification);
          }
          return;
        }
        terminated = true;
        emitting = true;
        alreadyTerminated = false;
      }
    }
    if (alreadyTerminated)
    {
      RxHooks.onError(error);
      return;
    }
    downstream.onError(error);
  }
  
  @Override
  public void onComplete()
  {
    if (terminated) {
      return;
    }
    synchronized (this)
    {
      if (terminated) {
        return;
      }
      if (emitting)
      {
        ChunkedList list = queue;
        if (list == null)
        {
          list = new ChunkedList(4);
          queue = list;
        }
        list.add(NotificationLite.complete());
        return;
      }
      terminated = true;
      emitting = true;
    }
    downstream.onComplete();
  }
  
  @Override
  public void onNext(Object item)
  {
    if (terminated) {
      return;
    }
    // A null item is treated as an upstream failure: the upstream is disposed and a
    // NullPointerException is sent down as an error.
    if (item == null)
    {
      upstream.dispose();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    }
    synchronized (this)
    {
      if (terminated) {
        return;
      }
      if (emitting)
      {
        ChunkedList list = queue;
        if (list == null)
        {
          list = new ChunkedList(4);
          queue = list;
        }
        list.add(NotificationLite.next(item));
        return;
      }
      emitting = true;
    }
    downstream.onNext(item);
    drainLoop();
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
