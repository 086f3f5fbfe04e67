/*
 * Client for the Play services common service: it supplies the base class with a start action and
 * an interface descriptor, and turns the bound binder into a service interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TestResult extends getSectionColumns {
  public TestResult(Context context, Looper looper, getDefaultValue settings, AllParameters.JNIDtsCfgAndr_getNativeLibPath callbacks, AllParameters.JNIDtsCfgAndr_getDtsInstallPath listener) {
    super(context, looper, 39, settings, callbacks, listener);
  }
  
  @Override
  protected final IInterface JNIDtsCfgAndr_getPduApiInstallPath(IBinder binder) {
    if (binder == null)
      return null; 
    // A binder from the same process returns its local implementation, which is used directly; any
    // other binder gets a new proxy wrapper, and a null binder gives null.
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
    if (iInterface instanceof getColumnValue)
      return (getColumnValue)iInterface; 
    return new getColumnValue(binder);
  }
  
  @Override
  public final String MediaBrowserCompatSearchResultReceiver() {
    return "com.google.android.gms.common.service.START";
  }
  
  @Override
  protected final String IconCompatParcelizer() {
    return "com.google.android.gms.common.internal.service.ICommonService";
  }
}
