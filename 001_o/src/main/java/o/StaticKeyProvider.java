package o;

import kotlin.KotlinVersion;
import kotlin.internal.PlatformImplementations;
import kotlin.internal.jdk8.JDK8PlatformImplementations;

@Metadata(d2 = {"IMPLEMENTATIONS", "Lkotlin/internal/PlatformImplementations;",
        "apiVersionIsAtLeast", "", "major", "", "minor", "patch", "castToBaseType", "T", "", "instance",
        "(Ljava/lang/Object;)Ljava/lang/Object;", "kotlin-stdlib"}, d1 = "\0\u001e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\0\n\u0002\b\u0003\u001a \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u0005H\u0001\u001a\"\u0010\b\u001a\u0002H\t\"\n\b\0\u0010\t\u0018\u0001*\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0083\b\u00a2\u0006\u0002\u0010\f\"\u0010\u0010\0\u001a\u00020\u00018\0X\u0081\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", k = 2, mv = {1,
        9, 0}, xi = 48)
public final class StaticKeyProvider {
    public static final PlatformImplementations IMPLEMENTATIONS;

    static {
        try {
            Object obj = new JDK8PlatformImplementations();
            try {
                IMPLEMENTATIONS = (PlatformImplementations) obj;
            } catch (ClassCastException e) {
                // A failed cast from a foreign class loader is reported as such
                ClassLoader classLoader = obj.getClass().getClassLoader();
                ClassLoader classLoader2 = PlatformImplementations.class.getClassLoader();
                if (!Preconditions.isSameClassLoader(classLoader, classLoader2)) {
                    throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + classLoader + ", base type classloader: " + classLoader2, (Throwable) e);
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static final <T> T castToBaseType(Object instance) throws ClassNotFoundException {
        try {
            Preconditions.markReifiedOperation(1, "T");
            return (T) instance;
        } catch (ClassCastException e) {
            ClassLoader classLoader = instance.getClass().getClassLoader();
            Preconditions.markReifiedOperation(4, "T");
            ClassLoader classLoader2 = Object.class.getClassLoader();
            if (!Preconditions.isSameClassLoader(classLoader, classLoader2)) {
                throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + classLoader + ", base type classloader: " + classLoader2, (Throwable) e);
            }
            throw e;
        }
    }

    public static final boolean apiVersionIsAtLeast(int major, int minor, int patch) {
        return KotlinVersion.CURRENT.isAtLeast(major, minor, patch);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
