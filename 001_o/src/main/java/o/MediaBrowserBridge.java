/*
 * Adapts the platform MediaBrowser subscription API for callers that hold browsers and callbacks
 * only as Object. wrap turns a SubscriptionListener into a Subscriber, which subscribe and
 * unsubscribe cast to MediaBrowser.SubscriptionCallback. Each Subscriber callback sets the options
 * bundle's class loader before forwarding to the listener.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserBridge {
	  public static abstract interface SubscriptionListener
	    extends MediaBrowserSupport.SubscriptionCallback
	  {
	    public abstract void onChildrenLoaded(String parentId, List<?> children, Bundle options);
	    
	    public abstract void onError(String parentId, Bundle options);
	  }
	  
	  static class Subscriber<T extends MediaBrowserBridge.SubscriptionListener>
	    extends MediaBrowserSupport.SubscriptionCallbackProxy<T>
	  {
	    Subscriber(T callback)
	    {
	      super(callback);
	    }
	    
	    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options)
	    {
	      // Setting the class loader first lets the listener read custom Parcelable values from
	      // options.
	      MediaSessionCompat.ensureClassLoader(options);
	      ((MediaBrowserBridge.SubscriptionListener)callback).onChildrenLoaded(parentId, children, options);
	    }
	    
	    public void onError(String parentId, Bundle options)
	    {
	      MediaSessionCompat.ensureClassLoader(options);
	      ((MediaBrowserBridge.SubscriptionListener)callback).onError(parentId, options);
	    }
	  }
	  
	  public static Object wrap(SubscriptionListener subscriptionListener)
	  {
	    return new Subscriber(subscriptionListener);
	  }
	  
	  /**
	   * browserObj must be a MediaBrowser and callbackObj a SubscriptionCallback, such as the
	   * object from wrap; other types throw ClassCastException.
	   */
	  public static void subscribe(Object browserObj, String parentId, Bundle options, Object callbackObj)
	  {
	    ((MediaBrowser)browserObj).subscribe(parentId, options, (MediaBrowser.SubscriptionCallback)callbackObj);
	  }
	  
	  /**
	   * Pass the same callback object that was given to subscribe for this parentId.
	   */
	  public static void unsubscribe(Object browserObj, String parentId, Object callbackObj)
	  {
	    ((MediaBrowser)browserObj).unsubscribe(parentId, (MediaBrowser.SubscriptionCallback)callbackObj);
	  }

	  /**
	   * Private, so the class is used only through its static methods.
	   */
	  private MediaBrowserBridge() {}
}
