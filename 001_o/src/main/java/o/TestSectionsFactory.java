/*
 * Builds TestSections clients for ServiceApi, passing every argument through unchanged. The
 * options object is cast to ClientOptions, so any other type throws ClassCastException.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class TestSectionsFactory
  extends ServiceApi.ClientBuilder
{
  @Override
  public final ServiceApi.Client buildClient(Context paramContext, Looper paramLooper, ClientConfig paramClientConfig, Object paramObject, GroupParameter paramGroupParameter, FailureListener paramFailureListener)
  {
    return new TestSections(paramContext, paramLooper, paramClientConfig, (ClientOptions)paramObject, paramGroupParameter, paramFailureListener);
  }
}
