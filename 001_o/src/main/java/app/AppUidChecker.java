/*
 * Answers whether a uid belongs to an application. The public isAppUid always goes through
 * BaseImpl, which calls android.os.Process.isApplicationUid directly; ReflectImpl looks up
 * UserHandle.isApp by reflection instead.
 */
package app;

import android.os.UserHandle;

import java.lang.reflect.Method;

public final class AppUidChecker {

    static class BaseImpl
    {
        private BaseImpl() {

        }

        static boolean isAppUid(int appUid) {

            return android.os.Process.isApplicationUid(appUid);
        }
    }

    static class ReflectImpl
    {
        private static Method isAppMethod;

        private static boolean initialized;

        private static final Object lock = new Object();

        private ReflectImpl() {

        }

        static boolean isAppUid(int appUid) {

            try {

                synchronized (lock) {

                    // The lookup runs at most once because initialized is set before
                    // getDeclaredMethod. If that lookup throws, isAppMethod stays null and every
                    // later call skips straight to returning true.
                    if (initialized == false) {

                        initialized = true;
                        isAppMethod = UserHandle.class.getDeclaredMethod("isApp", int.class);
                    }
                }

                if(isAppMethod != null)
                {
                    Boolean result = (Boolean)isAppMethod.invoke(null, appUid);

                    if(result == null)
                        throw new NullPointerException();

                    return result;
                }
            }
            catch (java.lang.Exception e) {

                e.printStackTrace();
            }

            // Reached on any exception or when the method is absent, so the uid is then reported
            // as an application uid.
            return true;
        }
    }

    private AppUidChecker() {

    }

    public static boolean isAppUid(final int appUid) {

        return BaseImpl.isAppUid(appUid);
    }
}
