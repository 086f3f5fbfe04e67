package o;

import java.util.Objects;

/**
 * Null-safe helpers delegating to {@link Objects}.
 */
public class ObjectUtils {

    /**
     * Not instantiable from outside; the class holds static helpers only.
     */
    private ObjectUtils() {

    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    public static int hash(Object... values) {
        // Hashes the varargs array element by element; with no arguments the result is 1.
        return Objects.hash(values);
    }

    /**
     * nullDefault is returned as given, so it may itself be null.
     */
    public static String toString(Object o, String nullDefault) {
        return (o != null) ? o.toString() : nullDefault;
    }

    public static <T> T requireNonNull(T o) {
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
