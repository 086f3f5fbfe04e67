/*
 * Static null and equality checks that throw NullPointerException with a message naming the
 * parameter or expression. The many aliases all end in checkNotNullParameter,
 * checkNotNullExpressionValue or areEqual, so changing a message or behaviour there changes every
 * alias with it. The class holds no state and cannot be instantiated.
 */
package o;

/**
 * The checks the compiled Kotlin code of the bundled libraries calls (the Kotlin runtime's intrinsics):
 * null checks of parameters and values, equality and string concatenation.
 */
public final class Preconditions {
    /**
     * The private constructor leaves only the static methods usable.
     */
    private Preconditions() {
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // Example: checkNotNullParameter(null, "x") throws with the message "Parameter
            // specified as non-null is null: parameter x".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void JNIDtsCfgAndr_getDtsInstallPath(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void JNIDtsCfgAndr_getNativeLibPath(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // Example: checkNotNullExpressionValue(null, "foo()") throws with the message "foo()
            // must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. Otherwise the first argument's equals decides, so an asymmetric
        // equals can make areEqual(a, b) differ from areEqual(b, a).
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean JNIDtsCfgAndr_getPduApiInstallPath(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSameClassLoader(ClassLoader first, ClassLoader second) {
        // Class loaders are compared through equals, exactly as areEqual compares any objects.
        return areEqual(first, second);
    }

    public static String stringPlus(String self, Object other) {
        // Java string concatenation turns a null operand into "null", so stringPlus(null, null)
        // returns "nullnull".
        return self + other;
    }

    /** Marks a reified type operation in an inline function's body: such a body is never run as it stands. */
    public static void markReifiedOperation(int id, String typeParameterName) {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
}
