package o;

import android.app.Activity;

public abstract class JsonSetter {

    public static final String SolveRo(Activity activity) {
        return JNIDtsCfgAndr_getPduApiInstallPath(activity.getClass());
    }

    /**
     * The simple name is empty for an anonymous class, and classes in different packages can share
     * one.
     */
    public static final String JNIDtsCfgAndr_getPduApiInstallPath(Class<?> cls) {
        String simpleName = cls.getSimpleName();
        return simpleName;
    }
}
