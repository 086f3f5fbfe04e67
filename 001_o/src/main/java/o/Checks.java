/*
 * Static guard helpers that either return an object cast to a requested class or check a
 * condition. Failed casts and non-finite numbers raise UnsupportedOperationException, while failed
 * argument, NaN and null checks raise IllegalArgumentException; castOrNull returns null instead of
 * throwing.
 */
package o;

public class Checks {

    /**
     * A null argument gets its own message here, because cast would otherwise reject null with the
     * generic instance message.
     */
    public static <T> T castNonNull(Object object, Class<T> cls) {
        if (object != null) {
            return cast(object, cls);
        }
        throw new UnsupportedOperationException(String.format("Expected non null instance of %s", cls.getSimpleName()));
    }

    public static <T> T cast(Object object, Class<T> cls) {
        return castWithMessage(object, cls, "Expected instance of %s");
    }

    public static <T> T castOrNull(Object object, Class<T> cls) {
        if (cls.isInstance(object)) {
            return cls.cast(object);
        }
        return null;
    }

    /**
     * str is a format pattern given the class simple name as its one argument; "Expected instance
     * of %s" with Integer.class gives "Expected instance of Integer".
     */
    public static <T> T castWithMessage(Object object, Class<T> cls, String str) {
        if (cls.isInstance(object)) {
            return cls.cast(object);
        }
        throw new UnsupportedOperationException(String.format(str, cls.getSimpleName()));
    }

    /**
     * Rejects NaN and both infinities, whereas checkNotNaN lets infinities through.
     */
    public static void checkFinite(double d) {
        if (!Double.isFinite(d)) {
            throw new UnsupportedOperationException(String.format("Value %s is not a real number", Double.toString(d)));
        }
    }

    public static void checkNotNaN(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Value is Double.NaN");
        }
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNotNull(Object object, String str) {
        if (object == null) {
            throw new IllegalArgumentException(str);
        }
    }
}
