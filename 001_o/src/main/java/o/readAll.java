/*
 * Flattens a SpanDirectoryGroup into one list of directories, with the old span directories first
 * and the current one last.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class readAll implements addValueInstantiators {

    public List JNIDtsCfgAndr_getDtsInstallPath(com.instabug.library.internal.filestore.SpanDirectoryGroup source) {
        Intrinsics.checkNotNullParameter(source, "");
        // checkNotNullParameter throws on a null source; the old directories become a list that
        // can still take the current directory.
        List directoryFileQueue = CollectionHelpers.JNIDtsCfgAndr_setApkName((Collection) source.getOldSpanDirectories());
        com.instabug.library.internal.filestore.Directory directory = source.getCurrentSpanDirectory();
        // A group without a current directory yields only the old ones.
        if (directory != null) {
            directoryFileQueue.add(directory);
        }
        return directoryFileQueue;
    }

    @Override // o.addValueInstantiators
    public Object JNIDtsCfgAndr_getPduApiInstallPath(Object obj) {
        return JNIDtsCfgAndr_getDtsInstallPath((com.instabug.library.internal.filestore.SpanDirectoryGroup) obj);
    }
}
