/*
 * Filters a source, forwarding only the items that pass the predicate. MapObserver tests items in
 * onNext when not fused, and in poll when the downstream drains a fused queue.
 */
package o;

/**
 * Passes on only the items that satisfy the predicate.
 */
public final class SourceMapper
  extends UpstreamObservable
{
  final ItemPredicate mapper;
  
  public SourceMapper(EventSource events, ItemPredicate predicate)
  {
    super(events);
    mapper = predicate;
  }
  
  @Override
  public void subscribeActual(StreamObserver observer)
  {
    source.subscribe(new MapObserver(observer, mapper));
  }
  
  static final class MapObserver
    extends FuseableObserverBase
  {
    final ItemPredicate mapper;
    
    MapObserver(StreamObserver observer, ItemPredicate predicate)
    {
      super(observer);
      mapper = predicate;
    }
    
    @Override
    public Object poll()
    {
      Object item;
      do
      {
        // Keeps pulling until an item passes or the queue returns null, so rejected items are
        // skipped within a single poll call.
        item = queueDisposable.poll();
      } while (item != null && !mapper.test(item));
      return item;
    }
    
    @Override
    public int requestFusion(int mode)
    {
      return transitiveBoundaryFusion(mode);
    }
    
    @Override
    public void onNext(Object item)
    {
      if (sourceMode == 0)
      {
        boolean passed;
        try
        {
          passed = mapper.test(item);
        }
        catch (Throwable error)
        {
          fail(error);
          return;
        }
        if (passed) {
          downstream.onNext(item);
        }
      }
      else
      {
        // In a fused mode no item is passed on; null only signals the downstream to call poll,
        // which is where the filtering happens.
        downstream.onNext(null);
      }
    }
  }
}
