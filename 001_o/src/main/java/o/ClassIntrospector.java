/*
 * Holds two process-wide singletons, set once in the static initializer from other classes'
 * INSTANCE fields, and returns them through static getters; the private constructor leaves
 * INSTANCE as the only object of this class.
 */
package o;

public final class ClassIntrospector {
    public static final ClassIntrospector INSTANCE = new ClassIntrospector();
    private static final hasGetter dtsConfig;
    private static final hasConstructorParameter primaryMember;

    static {
        primaryMember = getPrimaryMember.INSTANCE;
        dtsConfig = hasField.INSTANCE;
    }

    public static final hasGetter getDtsConfig() {
        return ClassIntrospector.dtsConfig;
    }

    public static final hasConstructorParameter getPrimaryMemberValue() {
        return ClassIntrospector.primaryMember;
    }

    private ClassIntrospector() {}
}
