/*
 * Typed configuration values looked up by name. The of overloads pick a subclass for each value
 * type, and get returns a test override when one is set and otherwise asks the subclass's
 * readValue. Reads run with disk reads allowed under StrictMode and are retried once with the
 * binder calling identity cleared after a SecurityException. LOCK is one monitor shared by every
 * instance.
 */
package o;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public abstract class ConfigValue<T>
{
  private static final Object LOCK = new Object();
  protected final String name;
  protected final Object defaultValue;

  /**
   * When this is non-null, get returns it and never calls readValue; it starts null and
   * resetOverride sets it back to null, which makes get read through.
   */
  private Object overrideValue = null;

  @ResultIgnorabilityUnspecified
  public static boolean isInitialized()
  {
    synchronized (LOCK)
    {
      return false;
    }
  }

  public static ConfigValue<Boolean> of(String paramString, boolean paramBoolean)
  {
    return new BooleanConfigValue(paramString, paramBoolean);
  }

  public static ConfigValue<Float> of(String paramString, Float paramFloat)
  {
    return new FloatConfigValue(paramString, paramFloat);
  }

  public static ConfigValue<Integer> of(String paramString, Integer paramInteger)
  {
    return new IntegerConfigValue(paramString, paramInteger);
  }

  public static ConfigValue<Long> of(String paramString, Long paramLong)
  {
    return new LongConfigValue(paramString, paramLong);
  }

  public static ConfigValue<String> of(String paramString1, String paramString2)
  {
    return new StringConfigValue(paramString1, paramString2);
  }

  @ResultIgnorabilityUnspecified
  public final T get()
  {
    Object localObject1 = this.overrideValue;
    if (localObject1 != null)
      return (T)localObject1;
    // readValue may touch disk, so the thread policy is relaxed here and restored in the outer
    // finally on every path out of the read.
    StrictMode.ThreadPolicy localThreadPolicy = StrictMode.allowThreadDiskReads();
    Object localObject2 = LOCK;
    // the lock is only acquired and released here
    synchronized (localObject2)
    {
    }
    synchronized (localObject2)
    {
    }
    Object localObject3;
    try
    {
      localObject3 = readValue(this.name);
    }
    catch (SecurityException localSecurityException)
    {
      // A SecurityException from the first read leads to one retry under this process's own
      // identity; if that retry also fails the exception propagates, with the identity and then
      // the policy still restored.
      long l = Binder.clearCallingIdentity();
      try
      {
        localObject3 = readValue(this.name);
      }
      finally
      {
        Binder.restoreCallingIdentity(l);
      }
    }
    finally
    {
      StrictMode.setThreadPolicy(localThreadPolicy);
    }
    return (T)localObject3;
  }

  @Deprecated
  public final T getValue()
  {
    return get();
  }

  /**
   * Logs a warning on every call, then sets the value that get returns until resetOverride;
   * passing null has the same effect as resetOverride.
   */
  public void override(T paramT)
  {
    Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
    this.overrideValue = paramT;
    Object localObject1 = LOCK;
    synchronized (localObject1)
    {
      synchronized (localObject1)
      {
      }
      return;
    }
  }

  public void resetOverride()
  {
    this.overrideValue = null;
  }

  /**
   * Subclass hook that receives name; get casts its result to T without a check, so a wrong type
   * fails only where the caller uses the value.
   */
  protected abstract Object readValue(String paramString);

  protected ConfigValue(String paramString, Object paramObject)
  {
    this.name = paramString;
    this.defaultValue = paramObject;
  }
}
