/*
 * Narrows a SpanDirectoryGroup to the directories whose file name appears in the configured name
 * list, serving as a Transformer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DirectoryNameFilter implements Transformer {
    private final List names;

    public DirectoryNameFilter(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.names = list;
    }

    @Override
    public Object transform(Object obj) {
        return filter((com.instabug.library.internal.filestore.SpanDirectoryGroup) obj);
    }

    /**
     * Matches on the bare file name and keeps source order; an empty names list gives an empty
     * result, and a directory listed twice in the source is kept twice.
     */
    public List filter(com.instabug.library.internal.filestore.SpanDirectoryGroup source) {
        Intrinsics.checkNotNullParameter(source, "");
        Iterable directories = source.getDirectories();
        ArrayList arrayList = new ArrayList();
        for (Object obj : directories) {
            File file = (File) obj;
            if (this.names.contains(file.getName())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
