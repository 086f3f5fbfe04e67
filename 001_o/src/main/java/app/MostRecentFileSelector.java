package app;

import kotlin.Metadata;

import java.io.File;

@Metadata(d2 = {"Lcom/instabug/library/internal/filestore/MostRecentFileSelector;", "T",
        "Lcom/instabug/library/internal/filestore/Directory;", "Lcom/instabug/library/internal/filestore/FileSelector;",
        "()V", "invoke", "Ljava/io/File;", "input",
        "(Lcom/instabug/library/internal/filestore/Directory;)Ljava/io/File;", "instabug-core_defaultUiRelease"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0002\u0010\b\u00a8\u0006\t", k = 1, mv = {1,
        8, 0}, xi = 48)
public final class MostRecentFileSelector<T extends com.instabug.library.internal.filestore.Directory> implements FileSelector<T> {
    @Override
    public File invoke(T directory) {
        File[] files = directory.listFiles();
        File file;
        if (files == null || files.length == 0) {
            return null;
        }
        file = files[0];
        int lastIndex = ArrayExtensions.lastIndex(files);
        if (lastIndex != 0) {
            long lastModified = file.lastModified();
            IndexIterator it = new IndexRange(1, lastIndex).iterator();
            while (it.hasNext()) {
                File candidate = files[it.nextIndex()];
                long candidateModified = candidate.lastModified();
                if (lastModified < candidateModified) {
                    file = candidate;
                    lastModified = candidateModified;
                }
            }
        }
        return file;
    }
}
