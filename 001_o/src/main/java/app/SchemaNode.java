/*
 * Abstract base for touch-driven chart modifiers. Each instance owns a ServiceRegistry in which it
 * registers itself as ChartModifier during construction, and attachTo, detach, hasNativeIds and
 * getTypeKey all go through that registry. It tracks an enabled flag, false until set, and an
 * active flag, true at first, whose changes reach onActiveChanged; the lifecycle and collection
 * callbacks are empty for subclasses to override.
 */
package app;
import o.ChartModifier;
import o.ServiceContainer;

import android.view.MotionEvent;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

public abstract class SchemaNode
  extends TouchHandlerBase
  implements ChartModifier
{
  private boolean enabled;
  private String installPath = DEFAULT_INSTALL_PATH;
  protected final ServiceRegistry serviceRegistry = new ServiceRegistry();
  private boolean active = true;
  
  protected SchemaNode()
  {
    serviceRegistry.registerService(ChartModifier.class, this);
  }
  
  /**
   * A count of -1 accepts any number of pointers; otherwise the counts must match exactly, e.g. an
   * event with two pointers and pointerCount 1 gives false.
   */
  protected static boolean matchesPointerCount(MotionEvent event, int pointerCount)
  {
    if (pointerCount == -1) {
      return true;
    }
    if (event.getPointerCount() != pointerCount) {
      return false;
    }
    return true;
  }
  
  public void setInstallPath(String installPath)
  {
    this.installPath = installPath;
  }
  
  @Override
  public String getInstallPath()
  {
    return installPath;
  }
  
  @Override
  public void detach()
  {
    serviceRegistry.detach();
  }
  
  public final void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  @Override
  public void attachTo(ServiceContainer typeKey)
  {
    serviceRegistry.attachTo(typeKey);
  }
  
  @Override
  public final void setActive(boolean value)
  {
    // Setting the same value again does nothing, so onActiveChanged runs only on a real change.
    if (active != value)
    {
      active = value;
      onActiveChanged(value);
    }
  }
  
  protected void onActiveChanged(boolean active) {}
  
  @Override
  public final boolean isActive()
  {
    return active;
  }
  
  @Override
  public final boolean isEnabled()
  {
    return enabled;
  }
  
  @Override
  public final boolean hasNativeIds()
  {
    return serviceRegistry.hasNativeIds();
  }
  
  @Override
  public final ServiceContainer getTypeKey()
  {
    // Returns this node's own registry as the container.
    return serviceRegistry;
  }
  
  @Override
  public void onReset() {}
  
  @Override
  public void onHandlerAdded(ErrorHandler errorHandler) {}
  
  @Override
  public void onHandlerRemoved(ErrorHandler errorHandler) {}
  
  @Override
  public void onUnloaded(UnloadedHandler unloadedHandler) {}
  
  @Override
  public void onPrimaryCollectionChanged(CollectionChangedEventArgs<? extends CollectionItem> args) {}
  
  @Override
  public void onSecondaryCollectionChanged(CollectionChangedEventArgs<? extends CollectionItem> args) {}
}
