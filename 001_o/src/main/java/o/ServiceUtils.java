package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

@Metadata(
        d2 = {"Lcom/instabug/library/internal/video/ServiceUtils;", "", "()V", "hasForegroundServiceRunning", "", "context", "Landroid/content/Context;", "isServiceRunningInForeground", "serviceClass", "Ljava/lang/Class;", "runningServices", "", "Landroid/app/ActivityManager$RunningServiceInfo;", "instabug-core_defaultUiRelease"},
        d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u001c\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\n\u0010\b\u001a\u0006\u0012\u0002\b\u00030\tH\u0007J\u0014\u0010\n\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000b*\u00020\u0006H\u0003\u00a8\u0006\r",
        k = 1,
        mv = {1, 8, 0},
        xi = 48
)
public final class ServiceUtils {
    public static final ServiceUtils INSTANCE = new ServiceUtils();

    private ServiceUtils() {
    }

    @ViewMethodAnnotation
    public static final boolean hasForegroundServiceRunning(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        List services = getRunningServices(context);
        if (services != null && !services.isEmpty()) {
            Iterator iterator = services.iterator();

            RunningServiceInfo info;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                info = (RunningServiceInfo)iterator.next();
            } while(!info.foreground);

            return true;
        } else {
            return false;
        }
    }

    @ViewMethodAnnotation
    public static final boolean isServiceRunningInForeground(Context context, Class<?> serviceClass) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(serviceClass, "");
        List services = getRunningServices(context);
        if (services != null && !services.isEmpty()) {
            Iterator iterator = services.iterator();

            RunningServiceInfo info;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                info = (RunningServiceInfo)iterator.next();
            } while(!Intrinsics.areEqual((Object)info.service.getClassName(), (Object)serviceClass.getName()) || !info.foreground);

            return true;
        } else {
            return false;
        }
    }

    @ViewMethodAnnotation
    private static final List<RunningServiceInfo> getRunningServices(Context context) {
        Object systemService = context.getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager)systemService;
        } else {
            manager = null;
        }

        if (manager != null) {
            return manager.getRunningServices(Integer.MAX_VALUE);
        } else {
            return null;
        }
    }
}
