/*
 * Scans the install directory derived from the APK path for native libraries and passes each one's
 * path to a handler. The scan looks at every entry that isNativeLib accepts. A file passes its own
 * path, and a directory passes the path of each direct child. execute runs two such passes in
 * order, first to the Encryptor's JNIDtsCfgAndr_getNativeLibPath and then to
 * NumberDeserializersBigIntegerDeserializer.process, and then calls ThrowHelper.throwError(2).
 * INSTANCE is the only instance, since the constructor is private.
 */
package o;

import java.io.File;

public final class DeserializationFeature {
    private final void processDtsInstallPath() {
        // Without an APK path there is no install directory to scan, so the pass does nothing.
        if (ApkInfo.getApkPath() == null) {
            return;
        }

        for (File file : MapEntryDeserializer.listFiles(PathUtils.getInstallDir(ApkInfo.getApkPath()))) {
            if (NumberDeserializersBigIntegerDeserializer.isNativeLib(file.getPath())) {
                if (!file.isDirectory()) {
                    com.instabug.library.internal.storage.Encryptor.JNIDtsCfgAndr_getNativeLibPath(file.getPath());
                } else if (file.isDirectory()) {
                    // Children are not checked with isNativeLib again and are not descended into;
                    // each child's path goes to the handler as it is.
                    for (File child : MapEntryDeserializer.listFiles(file)) {
                        com.instabug.library.internal.storage.Encryptor.JNIDtsCfgAndr_getNativeLibPath(child.getPath());
                    }
                }
            }
        }
    }

    private final void processNativeLibPath() {
        if (ApkInfo.getApkPath() == null) {
            return;
        }

        for (File file : MapEntryDeserializer.listFiles(PathUtils.getInstallDir(ApkInfo.getApkPath()))) {
            if (NumberDeserializersBigIntegerDeserializer.isNativeLib(file.getPath())) {
                if (!file.isDirectory()) {
                    NumberDeserializersBigIntegerDeserializer.process(file.getPath());
                } else if (file.isDirectory()) {
                    for (File child : MapEntryDeserializer.listFiles(file)) {
                        NumberDeserializersBigIntegerDeserializer.process(child.getPath());
                    }
                }
            }
        }
    }

    public static final DeserializationFeature INSTANCE = new DeserializationFeature();

    private DeserializationFeature() {
    }

    public final void execute() {
        processDtsInstallPath();
        processNativeLibPath();
        ThrowHelper.throwError(2);
    }

}
