/*
 * Expands a File into one NamedFile per configured name, keeping the names' order, and returns the
 * list that the wrapped transformer makes from them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChainedFileTransformer implements Transformer {
    private final List<String> names;
    private final Transformer finalTransformer;

    @Override
    public Object transform(Object obj) {
        // A non-File argument fails here with a ClassCastException before any work is done.
        return this.transformFile((File)obj);
    }

    public List<?> transformFile(File directory) {
        Intrinsics.checkNotNull(directory, "");
        // Pair every name with the directory, then hand the list to the next transformer
        Iterable<String> iterable = names;
        // The list is presized from the names' size; an empty name list yields an empty list,
        // which is still passed on.
        Collection<NamedFile> collection = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (String name : iterable) {
            collection.add(new NamedFile(name, directory));
        }
        // The wrapped transformer must return a List, or the cast throws.
        return (List<?>)finalTransformer.transform(collection);
    }

    public ChainedFileTransformer(List<String> names, Transformer finalTransformer) {
        super();
        Intrinsics.checkNotNull(names, "");
        Intrinsics.checkNotNull(finalTransformer, "");
        this.names = names;
        this.finalTransformer = finalTransformer;
    }
}
