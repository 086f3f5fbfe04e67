/*
 * Decides whether APM is switched on for the running app by comparing its package name with a
 * system property read through reflection. isApmEnabled calls getSystemProperty, which looks up
 * the static get(String) method of android.os.SystemProperties and invokes it with the key. Any
 * reflection failure is logged and yields null.
 */
package core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApmAppChecker implements ApmAppCheck {

    /**
     * Context and logger are taken from ApmServiceLocator once, when the checker is built. A null
     * context leaves the package name empty, so isApmEnabled returns false.
     */
    private Context context = ApmServiceLocator.getContext();
    private ApmLogger logger = ApmServiceLocator.getLogger();

    // Reads a system property through the hidden android.os.SystemProperties class
    public String getSystemProperty(String key) {
        try {
            @SuppressWarnings("rawtypes")
            Class systemProperties = Class.forName("android.os.SystemProperties");

            //Parameters Types
            @SuppressWarnings("rawtypes") Class[] paramTypes = {String.class};
            Method get;

            try {
                get = systemProperties.getDeclaredMethod("get", paramTypes);

                //Parameters
                Object[] params = {key};
                try {
                    // The receiver is null because get is a static method, and the returned value
                    // is cast straight to String.
                    return (String) get.invoke(null, params);
                } catch (IllegalAccessException e) {
                    logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
                } catch (InvocationTargetException e) {
                    logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
                }

            } catch (NoSuchMethodException e) {
                logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
            }

        } catch (ClassNotFoundException e) {
            logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
        }
        // Reached only after a logged failure. A null here makes isApmEnabled false, because
        // equals(null) is false.
        return null;
    }

    // True when the debug APM property names this app's package
    @Override
    public boolean isApmEnabled() {
        String packageName = "";
        if (context != null) {
            packageName = context.getApplicationContext().getPackageName();
        }
        String apmProp = getSystemProperty("debug.instabug.apm.app");
        return !packageName.isEmpty() && packageName.equals(apmProp);
    }
}
