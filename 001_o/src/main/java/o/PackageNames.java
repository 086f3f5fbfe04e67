/*
 * Returns a class's package name, or null when the class or its package is null or the lookup
 * throws, in which case the exception is logged.
 */
package o;

public abstract class PackageNames {
    public static String getPackageName(Class<?> clazz) {
        try {
            if (clazz != null
                    && clazz.getPackage() != null) {
                return clazz.getPackage().getName();
            }
        } catch (java.lang.Exception e) {
            SdkLogger.log(e, "" + e.getMessage(), "IBG-APM");
        }
        return null;
    }
}
