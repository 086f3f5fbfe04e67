/*
 * Reflection lookups that each wrap their work in a supplier run by one shared invoker tagged
 * ReflectionUtils, so lookup and access errors go to that invoker instead of straight to the
 * caller. Members that are found are made accessible before they are returned.
 */
package core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionHelper {
    private static final SafeInvoker runner;

    static {
        runner = new SafeInvoker().withTag("ReflectionUtils");
    }

    public static Method findMethod(final Class clazz, final String name) {
        return (Method) runner.invoke(new ThrowingSupplier() {
            @Override
            public Object get() {
                // Only methods declared on the class itself are searched, not inherited ones. The
                // first match by name wins, so overloads are not told apart.
                final Method[] declaredMethods = clazz.getDeclaredMethods();
                for (int length = declaredMethods.length, i = 0; i < length; ++i) {
                    final Method method = declaredMethods[i];
                    if (method.getName().equals(name)) {
                        method.setAccessible(true);
                        return method;
                    }
                }
                // Null when no declared method has that name.
                return null;
            }
        });
    }

    public static Field findField(final Class clazz, final String name) {
        return (Field) runner.invoke(new ThrowingSupplier() {
            @Override
            public Object get() throws NoSuchFieldException {
                // A missing field throws NoSuchFieldException into the invoker.
                final Field declaredField = clazz.getDeclaredField(name);
                declaredField.setAccessible(true);
                return declaredField;
            }
        });
    }

    public static Object getFieldValue(final Field field, final Object target) {
        return ReflectionHelper.runner.invoke(new ThrowingSupplier() {
            @Override
            public Object get() throws IllegalAccessException {
                return field.get(target);
            }
        });
    }
}
