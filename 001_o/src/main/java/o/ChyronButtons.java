/*
 * Forwards connection callbacks to a ConnectionDelegate. A failure is passed on together with the
 * ServiceApi and flag given at construction. setDelegate must be called before any callback
 * arrives, since each forward first goes through requireDelegate's not-null check.
 */
package o;

import android.os.Bundle;

public final class ChyronButtons
  implements AllParameters.ConnectionCallbacks, AllParameters.ConnectionFailedListener
{
  private ConnectionDelegate delegate;
  public final ServiceApi selected;
  /**
   * Fixed at construction and only passed along to onConnectionFailed.
   */
  private final boolean isActive;
  
  private final ConnectionDelegate requireDelegate()
  {
    ObjectChecks.checkNotNull(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    return this.delegate;
  }
  
  @Override
  public final void onConnected(Bundle paramBundle)
  {
    requireDelegate().onConnected(paramBundle);
  }
  
  @Override
  public final void onConnectionSuspended(int paramInt)
  {
    requireDelegate().onConnectionSuspended(paramInt);
  }
  
  @Override
  public final void onConnectionFailed(ConnectionStatus paramConnectionStatus)
  {
    ServiceApi localServiceApi = this.selected;
    boolean bool = this.isActive;
    requireDelegate().onConnectionFailed(paramConnectionStatus, localServiceApi, bool);
  }
  
  public final void setDelegate(ConnectionDelegate paramConnectionDelegate)
  {
    this.delegate = paramConnectionDelegate;
  }
  
  public ChyronButtons(ServiceApi paramServiceApi, boolean paramBoolean)
  {
    this.selected = paramServiceApi;this.isActive = paramBoolean;
  }
}
