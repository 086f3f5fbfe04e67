/*
 * Checks a permission in two stages: first the platform check for a pid and uid, then, if the
 * permission maps to an app op, that op's mode for a package. Results are PERMISSION_GRANTED,
 * PERMISSION_DENIED, or PERMISSION_DENIED_APP_OP when only the op blocks it. The shorter overloads
 * fill in the current process or the Binder caller's pid and uid and hand off to the full
 * checkPermission.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionCheckUtils {

    private PermissionCheckUtils() {}

    /**
     * SOURCE retention means the compiler drops this annotation, so it leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {}

    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;

    public static final int PERMISSION_DENIED_APP_OP = -2;

    public static int checkPermission(Context context, String permission,
                                      int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        // A permission with no mapped op is granted once the platform check passes.
        String op = AppOpsHelper.opForPermission(permission);
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        if (packageName == null) {
            // With no package given, the uid's first package is used; for a uid shared by several
            // packages that is index 0.
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }
        final int callingUid = Process.myUid();
        final String callingPackage = context.getPackageName();
        // It is a self check only when both the uid and the package match this app.
        final boolean isSelfCheck = callingUid == uid
                && ObjectUtils.areEqual(callingPackage, packageName);
        final int mode = isSelfCheck
                ? AppOpsHelper.checkOwnOp(context, uid, op, packageName)
                : AppOpsHelper.checkProxyOp(context, op, packageName);
        // Only a mode of 0 counts as granted; any other mode yields PERMISSION_DENIED_APP_OP.
        return mode == 0 ? PERMISSION_GRANTED : PERMISSION_DENIED_APP_OP;
    }

    public static int checkPermission(Context context, String permission) {
        return checkPermission(context, permission, Process.myPid(), Process.myUid(),
                context.getPackageName());
    }

    public static int checkCallingPermission(Context context,
                                             String permission, String packageName) {
        // A call coming from this same process is denied without further checks.
        if (Binder.getCallingPid() == Process.myPid()) {
            return PERMISSION_DENIED;
        }
        return checkPermission(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
    }

    public static int checkCallingPermission(Context context, String permission) {
        final String packageName;
        // Unlike the overload above, a same-process caller is checked against this app's own
        // package, and a foreign caller's package is looked up from its uid.
        if (Binder.getCallingPid() == Process.myPid()) {
            packageName = context.getPackageName();
        } else {
            packageName = null;
        }
        return checkPermission(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
    }
}
