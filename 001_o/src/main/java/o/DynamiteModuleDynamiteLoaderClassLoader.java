/*
 * Process-wide logging hub with a single instance built in the static initializer. Error, info and
 * verbose calls are routed to an optional delegate. With no delegate set, errors go to Android Log
 * and info and verbose messages are dropped.
 */
package o;

import android.util.Log;

public final class DynamiteModuleDynamiteLoaderClassLoader {

    private DynamiteModuleDynamiteLoaderClassLoader() {
    }

    public static DynamiteModuleDynamiteLoaderClassLoader getInstance() {
        return instance;
    }

    public void setDelegate(RemoteCreatorRemoteCreatorException delegate) {
        // Writes to the shared instance whatever object it is called on, which only makes a
        // difference if another instance existed.
        instance.delegate = delegate;
    }

    public void e(java.lang.Exception exception) {
        // Reads the field once into a local, so the null check and the call use the same delegate
        // even if setDelegate runs in between.
        RemoteCreatorRemoteCreatorException current = delegate;
        if(current != null) {
            current.JNIDtsCfgAndr_getDtsInstallPath("Exception", exception);
        } else {
            Log.e("Exception", null, exception);
        }
    }

    public void e(String tag, String message, Object... args) {
        RemoteCreatorRemoteCreatorException current = delegate;
        if(current != null) {
            current.JNIDtsCfgAndr_getDtsInstallPath(tag, message, args);
        } else {
            // The message is used as a format string, so its specifiers must match args or
            // String.format throws.
            Log.e(tag, String.format(message, args));
        }
    }

    public void i(String tag, String message, Object... args) {
        RemoteCreatorRemoteCreatorException current = delegate;
        if(current != null) {
            current.SolveRo(tag, message, args);
        }
    }

    public void v(String tag, String message, Object... args) {
        RemoteCreatorRemoteCreatorException current = delegate;
        if(current != null) {
            current.JNIDtsCfgAndr_getNativeLibPath(tag, message, args);
        }
    }

    private static DynamiteModuleDynamiteLoaderClassLoader instance;

    private RemoteCreatorRemoteCreatorException delegate;
    
    static {
        instance = new DynamiteModuleDynamiteLoaderClassLoader();
    }
}
