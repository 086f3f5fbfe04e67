/*
 * Holds a replaceable DataAvailable delegate guarded by this object's lock. Each result is
 * forwarded by subscribing the current delegate with a DiagnosticSessionWrapper.
 */
package app;

final class SnapshotParameters extends ErrorTitle
{
  private DataAvailable delegate;

  SnapshotParameters(DataAvailable delegate)
  {
    this.delegate = delegate;
  }

  
  final void release()
  {
    synchronized (this)
    {
      delegate.dispose();
      return;
    }
  }
  

  @Override
  public final void onResult(PrognosticsInfo subscriber)
  {
    DataAvailable current;
    synchronized (this)
    {
      current = delegate;
    }
    current.subscribe(new DiagnosticSessionWrapper(this, subscriber));
  }
  final void setDelegate(final DataAvailable disposable)
  {
    synchronized (this)
    {
      // Setting the same instance again does nothing; otherwise the old delegate is disposed
      // before it is replaced.
      if (delegate != disposable)
      {
        delegate.dispose();
        delegate = disposable;
      }
      return;
    }
  }
}
