/*
 * Declares five operations, three of which return Futures, one taking a string and one a span
 * directory group.
 */
package o;

import java.util.concurrent.Future;

public interface JsonSerializerNone {
    void JNIDtsCfgAndr_getDtsInstallPath(String value);

    Future JNIDtsCfgAndr_getPduApiInstallPath();

    Future JNIDtsCfgAndr_getPduApiInstallPath(com.instabug.library.internal.filestore.SpanDirectoryGroup spec);

    void JNIDtsCfgAndr_setDtsInstallPath();

    Future JNIDtsCfgAndr_setNativeLibPath();
}
