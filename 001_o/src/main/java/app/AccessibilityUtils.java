package app;

import kotlin.Metadata;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.List;

import o.TooltipPosition;
import o.nb;

@Metadata(d2 = {"Lcom/instabug/library/util/AccessibilityUtils;", "", "()V",
        "accessibilityManager", "Landroid/view/accessibility/AccessibilityManager;", "getAccessibilityManager",
        "()Landroid/view/accessibility/AccessibilityManager;", "isTalkbackEnabled", "", "isTalkbackEnabled$annotations",
        "()Z", "sendTextEvent", "", "message", "", "instabug-core_defaultUiRelease"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0007R\u0016\u0010\u0003\u001a\u0004\u0018\u00010\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\u0007\u001a\u00020\b8FX\u0087\u0004\u00a2\u0006\f\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\u0007\u0010\n\u00a8\u0006\u000f", k = 1, mv = {1,
        8, 0}, xi = 48)
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    private AccessibilityUtils() {
    }


    private final AccessibilityManager getAccessibilityManager() {
        Context context = ContextProvider.getContext();
        return (AccessibilityManager) (context != null ? context.getSystemService(Context.ACCESSIBILITY_SERVICE) : null);
    }

    @nb
    public static final void sendTextEvent(String str) {
        Integer num = 16;
        if (Build.VERSION.SDK_INT < num.intValue() || !INSTANCE.isTalkbackEnabled()) {
            num = null;
        }
        if (num != null) {
            // 16384: AccessibilityEvent.TYPE_ANNOUNCEMENT
            AccessibilityEvent obtain = AccessibilityEvent.obtain(16384);
            if (obtain != null) {
                obtain.getText().add(str);
                AccessibilityUtils accessibilityUtils = INSTANCE;
                AccessibilityManager accessibilityManager = accessibilityUtils.getAccessibilityManager();
                if (accessibilityManager != null) {
                    accessibilityManager.sendAccessibilityEvent(obtain);
                }
            }
        }
    }

    public static boolean isTalkbackEnabled() {
        List<AccessibilityServiceInfo> enabledServiceList;
        AccessibilityManager accessibilityManager = INSTANCE.getAccessibilityManager();
        boolean z = false;
        if (!(accessibilityManager == null || (enabledServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1)) == null || enabledServiceList.isEmpty())) {
            Iterator<AccessibilityServiceInfo> it = enabledServiceList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String id = it.next().getId();
                if (TooltipPosition.JNIDtsCfgAndr_getNativeLibPath(id, "TalkBackService", false, 2, null)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @nb
    public static void isTalkbackEnabled$annotations() {
    }
}
