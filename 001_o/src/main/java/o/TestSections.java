/*
 * Client for the Play services client telemetry service, set up like other base-class clients with
 * its own start action and interface descriptor. The bundle it provides comes from the controls
 * object given at construction, and the remaining overrides return fixed values.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TestSections extends getSectionColumns {
  private final getOutputControls controls;
  
  public TestSections(Context context, Looper looper, getDefaultValue settings, getOutputControls controls, GroupParameter callbacks, setSelectedParameterID listener) {
    super(context, looper, 270, settings, callbacks, listener);
    this.controls = controls;
  }
  
  @Override
  public final getInvalidSystemInfo[] GetNativeLibPath() {
    return setTemplateNotesTitle.JNIDtsCfgAndr_getApkName;
  }
  
  @Override
  protected final IInterface JNIDtsCfgAndr_getPduApiInstallPath(IBinder binder) {
    if (binder == null)
      return null; 
    // Same-process binders are used as their local implementation; others are wrapped in a new
    // proxy, and null gives null.
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    if (iInterface instanceof TabularRow)
      return (TabularRow)iInterface; 
    return new TabularRow(binder);
  }
  
  @Override
  protected final Bundle SetNativeLibPath() {
    // Delegated on every call rather than cached here.
    return this.controls.JNIDtsCfgAndr_getDtsInstallPath();
  }
  
  @Override
  protected final String MediaBrowserCompatSearchResultReceiver() {
    return "com.google.android.gms.common.telemetry.service.START";
  }
  
  @Override
  protected final String IconCompatParcelizer() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }
  
  @Override
  public final int SolveRo() {
    return 203400000;
  }
  
  @Override
  protected final boolean MediaBrowserCompatCustomActionResultReceiver() {
    return true;
  }
}
