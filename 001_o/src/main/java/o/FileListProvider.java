/*
 * Maps a span directory group to its old span directories; invoke casts its argument to
 * SpanDirectoryGroup first.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.instabug.library.internal.filestore.SpanDirectoryGroup;

public final class FileListProvider implements FileStoreKey {

    public List getFiles(SpanDirectoryGroup info) {
        Intrinsics.checkNotNull(info, "");
        return info.getOldSpanDirectories();
    }

    @Override
    public Object invoke(Object obj) {
        return getFiles((SpanDirectoryGroup) obj);
    }
}
