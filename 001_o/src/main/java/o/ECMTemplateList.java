/*
 * Binder proxy typed as IFragmentWrapper: the constructor hands the binder and that interface's
 * descriptor to BaseProxy. Each override then ends in throw null, which in Java raises a
 * NullPointerException rather than the declared RemoteException. No method uses its arguments or
 * the binder, so callers get the same unchecked exception from every getter, setter and activity
 * launch.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IFragmentWrapper;

// Proxy whose remote calls are all stubbed out: every method throws.
public final class ECMTemplateList extends BaseProxy implements IFragmentWrapper {
    /**
     * Package-private, so only code in package o can wrap a binder with this proxy.
     */
    ECMTemplateList(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }
    /**
     * The methods returning IFragmentWrapper, Bundle, IObjectWrapper, int, String or boolean never
     * produce a value, so a caller must be ready for the NullPointerException instead.
     */
    @Override
    public final IFragmentWrapper JNIDtsCfgAndr_setNativeLibPath() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean JNIDtsCfgAndr_getNativeLibPath() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean SetApkName() throws RemoteException {
        throw null;
    }
    @Override
    public final IFragmentWrapper JNIDtsCfgAndr_getDtsInstallPath() throws RemoteException {
        throw null;
    }
    @Override
    public final Bundle SolveRo() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean JNIDtsCfgAndr_setPduApiInstallPath() throws RemoteException {
        throw null;
    }
    /**
     * The overloads that take a boolean ignore the flag and fail the same way, so no state change
     * is ever sent.
     */
    @Override
    public final void JNIDtsCfgAndr_getApkName(boolean z) throws RemoteException {
        throw null;
    }
    @Override
    public final void JNIDtsCfgAndr_getNativeLibPath(boolean z) throws RemoteException {
        throw null;
    }
    @Override
    public final void SolveRo(boolean z) throws RemoteException {
        throw null;
    }
    @Override
    public final void JNIDtsCfgAndr_getPduApiInstallPath(boolean z) throws RemoteException {
        throw null;
    }
    /**
     * Both activity launches fail before the Intent or the request code is read, so nothing is
     * started.
     */
    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }
    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        throw null;
    }
    /**
     * Wrappers passed to these overloads are neither unwrapped nor retained.
     */
    @Override
    public final void JNIDtsCfgAndr_getNativeLibPath(IObjectWrapper iObjectWrapper) throws RemoteException {
        throw null;
    }
    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(IObjectWrapper iObjectWrapper) throws RemoteException {
        throw null;
    }
    @Override
    public final IObjectWrapper JNIDtsCfgAndr_setApkName() throws RemoteException {
        throw null;
    }
    @Override
    public final IObjectWrapper JNIDtsCfgAndr_setDtsInstallPath() throws RemoteException {
        throw null;
    }
    /**
     * The int-returning calls also throw, so no default such as 0 is ever returned.
     */
    @Override
    public final int JNIDtsCfgAndr_getPduApiInstallPath() throws RemoteException {
        throw null;
    }
    @Override
    public final IObjectWrapper JNIDtsCfgAndr_getPduApiTracePath() throws RemoteException {
        throw null;
    }
    @Override
    public final String JNIDtsCfgAndr_getSamtecPduApiOptionStr() throws RemoteException {
        throw null;
    }
    @Override
    public final int JNIDtsCfgAndr_getApkName() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean GetNativeLibPath() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean JNIDtsCfgAndr_setSamtecPduApiOptionStr() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean JNIDtsCfgAndr_setPduApiTracePath() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean GetPduApiTracePath() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean GetDtsInstallPath() throws RemoteException {
        throw null;
    }
    @Override
    public final boolean GetApkName() throws RemoteException {
        throw null;
    }
}
