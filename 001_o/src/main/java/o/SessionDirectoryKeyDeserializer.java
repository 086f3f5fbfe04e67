/*
 * Maps a key object to a File: deserialize casts it to v and hands it to toFile, which rejects
 * null with a NullPointerException and returns what JNIDtsCfgAndr_getNativeLibPath gives.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SessionDirectoryKeyDeserializer implements KeyDeserializer {

    @Override
    public Object deserialize(Object obj) {
        return toFile((com.instabug.library.norlavo.monitoring.v) obj);
    }

    public File toFile(com.instabug.library.norlavo.monitoring.v sessionDirectory) {
        Intrinsics.checkNotNull(sessionDirectory, "");
        return sessionDirectory.JNIDtsCfgAndr_getNativeLibPath();
    }
}
