/*
 * Routes items from ObservableCollection changes to subclass hooks while the ServiceHost's updates
 * are suspended, then refreshes the host and reports to the ChangeNotifier found in its service
 * registry. Items from the event's SolveRo list go to onAdded, and items from its
 * JNIDtsCfgAndr_getApkName list go to attach. If a notifier is registered, it is called after the
 * suspension ends, even when a hook throws.
 */
package app;
import com.ixvevio.core.framework.UpdateSuspender;
import o.ChangeNotifier;
import o.CollectionObserver;
import o.ServiceHost;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

public abstract class CollectionObserverBase<E> implements CollectionObserver<E> {

  protected final ServiceHost factory;
  private final int index;

  /**
   * index is passed unchanged to every notifyChanged and notifyReplaced call.
   */
  public CollectionObserverBase(ServiceHost factory, int index) {
    this.factory = factory;
    this.index = index;
  }

  @Override
  public void onChanged(final ObservableCollection<E> sender, final CollectionChangedEventArgs<E> args) throws Exception{
    int i;

    List<E> addedItems = args.SolveRo();
    List<E> removedItems = args.JNIDtsCfgAndr_getApkName();

    ServiceRegistry key = factory.getServices();
    ChangeNotifier data = key.getService(ChangeNotifierService.class);

    try {
      try (UpdateSuspender ignore = factory.suspendUpdates()) {

        for (i = 0; i < addedItems.size(); ++i) {
          onAdded(addedItems.get(i));
        }

        for (i = 0; i < removedItems.size(); ++i) {
          attach(removedItems.get(i), key);
        }

        factory.refresh();
      }
    }
    finally {
      if (data != null) {
        data.notifyChanged(index, args);
      }
    }
  }

  // Stops observing the first collection and starts observing the second one.
  public void changeCollection(ObservableCollection<E> newNode, ObservableCollection<E> oldNode) {
    ServiceRegistry key = factory.getServices();
    ChangeNotifier data = key.getService(ChangeNotifierService.class);
    UpdateSuspender suspender = factory.suspendUpdates();

    try {
      if (newNode != null) {
        for (int i = 0; i < newNode.size(); ++i) {
          onAdded(newNode.get(i));
        }

        // After its items go to onAdded, the first collection receives this observer through
        // JNIDtsCfgAndr_getPduApiInstallPath, and the second receives it through
        // JNIDtsCfgAndr_getApkName.
        newNode.JNIDtsCfgAndr_getPduApiInstallPath(this);
      }

      if (oldNode != null) {
        oldNode.JNIDtsCfgAndr_getApkName(this);

        for (int i = 0; i < oldNode.size(); ++i) {
          attach(oldNode.get(i), key);
        }
      }

      // Unlike the direct refresh in onChanged, this step can be overridden, and it is skipped if
      // a hook throws.
      finishUpdate();
    }
    finally {
      suspender.release();
      if (data != null) {
        data.notifyReplaced(index);
      }
    }
  }

  protected void finishUpdate() {
    this.factory.refresh();
  }

  protected abstract void attach(E item, ServiceRegistry type);

  protected abstract void onAdded(E item);

}
