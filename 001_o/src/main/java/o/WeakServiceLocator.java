/*
 * Serves lazily built shared objects. getHandler and getCachedValue each look up a weak reference
 * under the class lock, build a new implementation when the lookup yields null, and store it under
 * the interface's class name. getSharedValue and getTypingConfig instead go to their own
 * getInstance methods and never touch the cache.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Lazily creates shared instances, one per interface.
 */
public abstract class WeakServiceLocator
{
  // instances are held weakly, keyed by their interface's class name
  private static final Map cache = new HashMap();

  /**
   * The class lock makes check-then-create atomic. Because the cache holds weak references, a new
   * instance is built once callers drop the old one.
   */
  public static ContentTypeHandler getHandler()
  {
    ContentTypeHandler localContentTypeHandler;
    synchronized (WeakServiceLocator.class)
    {
      // Keying on the interface name keeps one entry per interface, and put replaces a cleared
      // reference under the same key.
      String str = ContentTypeHandler.class.getName();
      Object localObject = getCached(str);
      if (localObject == null)
      {
        // The local variable holds the new object strongly until it is returned, so it cannot be
        // cleared before the caller receives it.
        localObject = new ContentTypeHandlerImpl();
        cache.put(str, new WeakReference(localObject));
      }
      localContentTypeHandler = (ContentTypeHandler)localObject;
    }
    return localContentTypeHandler;
  }

  /**
   * It is only called inside the class lock, which keeps the unsynchronized HashMap consistent.
   */
  private static Object getCached(String paramString)
  {
    // Returns null both for an absent key and for a cleared reference.
    if (cache.containsKey(paramString))
      return ((WeakReference)cache.get(paramString)).get();
    return null;
  }

  public static CachedValue getCachedValue()
  {
    CachedValue localCachedValue;
    synchronized (WeakServiceLocator.class)
    {
      String str = CachedValue.class.getName();
      Object localObject = getCached(str);
      if (localObject == null)
      {
        localObject = new CachedValueImpl();
        cache.put(str, new WeakReference(localObject));
      }
      localCachedValue = (CachedValue)localObject;
    }
    return localCachedValue;
  }

  /**
   * Unlike the other getters, this takes no lock.
   */
  public static int getSharedValue()
  {
    ValueProperty localValueProperty = ValueProperty.getInstance();
    if (localValueProperty != null)
      return localValueProperty.getValue();
    // Falls back to 200 when no ValueProperty instance is available.
    return 200;
  }

  public static TypingConfig getTypingConfig()
  {
    TypingConfig localTypingConfig;
    synchronized (WeakServiceLocator.class)
    {
      // The lock only orders this call against the cache users; the cache itself is not read.
      localTypingConfig = TypingConfig.getInstance();
    }
    return localTypingConfig;
  }
}
