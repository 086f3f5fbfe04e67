package o;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

@KotlinMetadataAnnotation(d2 = {"DefaultDarkScrim", "", "getDefaultDarkScrim$annotations", "()V",
        "getDefaultDarkScrim", "()I", "DefaultLightScrim", "getDefaultLightScrim$annotations", "getDefaultLightScrim",
        "Impl", "Landroidx/activity/EdgeToEdgeImpl;", "enableEdgeToEdge", "", "Landroidx/activity/ComponentActivity;",
        "statusBarStyle", "Landroidx/activity/SystemBarStyle;", "navigationBarStyle", "enable", "activity_release"}, d1 = "\0\"\n\0\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a%\u0010\u000b\u001a\u00020\f*\u00020\r2\b\b\u0002\u0010\u000e\u001a\u00020\u000f2\b\b\u0002\u0010\u0010\u001a\u00020\u000fH\u0007\u00a2\u0006\u0002\b\u0011\"\u001c\u0010\0\u001a\u00020\u00018\0X\u0081\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005\"\u001c\u0010\u0006\u001a\u00020\u00018\0X\u0081\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0007\u0010\u0003\u001a\u0004\b\b\u0010\u0005\"\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", k = 2, mv = {1,
        8, 0}, xi = 48)
public final class EdgeToEdgeKt {
    private static final int DefaultLightScrim;
    private static final int DefaultDarkScrim;
    private static _init_lambda4 Impl;

    public static void getDefaultDarkScrim$annotations() {
    }

    public static void getDefaultLightScrim$annotations() {
    }

    static {
        DefaultLightScrim = Color.argb(230, 255, 255, 255);
        DefaultDarkScrim = Color.argb(128, 27, 27, 27);
    }

    public static final void enableEdgeToEdge(MediaSessionCompatQueueItem componentActivity, addContentView systemBarStyle, addContentView systemBarStyle2) {
        Eb.JNIDtsCfgAndr_getDtsInstallPath(componentActivity, "");
        Eb.JNIDtsCfgAndr_getDtsInstallPath(systemBarStyle, "");
        Eb.JNIDtsCfgAndr_getDtsInstallPath(systemBarStyle2, "");
        View decorView = componentActivity.getWindow().getDecorView();
        Eb.JNIDtsCfgAndr_getNativeLibPath(decorView, "");
        InstabugLogLogLevel<Resources, Boolean> statusBarDarkCheck = systemBarStyle.SolveRo();
        Resources resources = decorView.getResources();
        Eb.JNIDtsCfgAndr_getNativeLibPath(resources, "");
        boolean booleanValue = statusBarDarkCheck.JNIDtsCfgAndr_getNativeLibPath(resources).booleanValue();
        InstabugLogLogLevel<Resources, Boolean> navigationBarDarkCheck = systemBarStyle2.SolveRo();
        Resources resources2 = decorView.getResources();
        Eb.JNIDtsCfgAndr_getNativeLibPath(resources2, "");
        boolean booleanValue2 = navigationBarDarkCheck.JNIDtsCfgAndr_getNativeLibPath(resources2).booleanValue();
        _init_lambda4 impl = Impl;
        if (impl == null) {
            impl = (_init_lambda4) (_init_lambda2) new _init_lambda3();
        }
        Window window = componentActivity.getWindow();
        Eb.JNIDtsCfgAndr_getNativeLibPath(window, "");
        impl.JNIDtsCfgAndr_getApkName(systemBarStyle, systemBarStyle2, window, decorView, booleanValue, booleanValue2);
        Window window2 = componentActivity.getWindow();
        Eb.JNIDtsCfgAndr_getNativeLibPath(window2, "");
        impl.JNIDtsCfgAndr_getApkName(window2);
    }

    public static final void enableEdgeToEdge(MediaSessionCompatQueueItem componentActivity, addContentView systemBarStyle) {
        Eb.JNIDtsCfgAndr_getDtsInstallPath(componentActivity, "");
        Eb.JNIDtsCfgAndr_getDtsInstallPath(systemBarStyle, "");
        enableEdgeToEdge$default(componentActivity, systemBarStyle, null, 2, null);
    }

    public static final void enableEdgeToEdge(MediaSessionCompatQueueItem componentActivity) {
        Eb.JNIDtsCfgAndr_getDtsInstallPath(componentActivity, "");
        enableEdgeToEdge$default(componentActivity, null, null, 3, null);
    }

    // Bit 0 of the mask selects the default status bar style, bit 1 the default navigation bar style.
    public static void enableEdgeToEdge$default(MediaSessionCompatQueueItem componentActivity, addContentView systemBarStyle, addContentView systemBarStyle2, int i, Object obj) {
        if ((i & 1) != 0) {
            systemBarStyle = addContentView.JNIDtsCfgAndr_getPduApiInstallPath.SolveRo(addContentView.JNIDtsCfgAndr_getPduApiInstallPath_3, 0, 0, null, 4, null);
        }
        if ((i & 2) != 0) {
            systemBarStyle2 = addContentView.JNIDtsCfgAndr_getPduApiInstallPath.SolveRo(addContentView.JNIDtsCfgAndr_getPduApiInstallPath_3, getDefaultLightScrim(), getDefaultDarkScrim(), null, 4, null);
        }
        enableEdgeToEdge(componentActivity, systemBarStyle, systemBarStyle2);
    }

    public static final int getDefaultLightScrim() {
        return DefaultLightScrim;
    }

    public static final int getDefaultDarkScrim() {
        return DefaultDarkScrim;
    }
}
