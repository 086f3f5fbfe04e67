package o;

/**
 * Appends a short description of an object (its simple class name and identity hash code) to a builder.
 */
public class ObjectDescriber {

    public static void appendDescription(Object instance, StringBuilder builder) {
        if (instance == null) {
            builder.append("null");

        } else {
            String simpleName = instance.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the name after the last dot is used.
            // For example, a.b.Outer$1 gives Outer$1.
            if (simpleName == null || simpleName.length() <= 0) {
                simpleName = instance.getClass().getName();
                int innerClassPosition = simpleName.lastIndexOf('.');
                if (innerClassPosition > 0) {
                    simpleName = simpleName.substring(innerClassPosition + 1);
                }
            }

            builder.append(simpleName)
                    .append('{')
                    .append(Integer.toHexString(System.identityHashCode(instance)));
        }
    }

    private ObjectDescriber() {
    }
}
