/*
 * Maps a SpanDirectoryGroup to its current span directory. It yields null when the group has no
 * current directory or that directory's exists() returns false, and apply is the untyped Mapper
 * entry point.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryResolver implements Mapper {
    public DirectoryResolver() {
    }

    public com.instabug.library.internal.filestore.Directory resolveDirectory(com.instabug.library.internal.filestore.SpanDirectoryGroup fileGroup) {
        Intrinsics.checkNotNull(fileGroup, "");
        com.instabug.library.internal.filestore.Directory directory = fileGroup.getCurrentSpanDirectory();
        return directory != null && directory.exists() ? directory : null;
    }

    @Override
    public Object apply(Object obj) {
        return resolveDirectory((com.instabug.library.internal.filestore.SpanDirectoryGroup) obj);
    }
}
