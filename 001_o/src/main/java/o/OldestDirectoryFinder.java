/*
 * Acts as a DirectorySelector that applies a count limit before choosing. With index 3 and four
 * old directories it returns the one with the smallest lastModified; with only three it returns
 * null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.SpanDirectoryGroup;

import java.util.Iterator;
import java.util.List;

public final class OldestDirectoryFinder implements DirectorySelector {

    private final int index;

    public OldestDirectoryFinder(int index) {
        this.index = index;
    }

    @Override
    public Object select(Object listing) {
        return this.findOldest((SpanDirectoryGroup) listing);
    }

    // Returns the least recently modified directory, but only when there are more than index directories.
    public Directory findOldest(SpanDirectoryGroup listing) {
        Intrinsics.checkNotNull(listing, "");

        List directories = listing.getOldSpanDirectories();
        // For example, index 2 with two directories gives null, while a negative index never
        // blocks the search here.
        if (directories.size() <= index) {
            return null;
        }

        Iterator it = directories.iterator();
        // Reached only when index is negative and the list is empty.
        if (!it.hasNext()) {
            return null;
        }

        Object oldest = it.next();
        if (it.hasNext()) {
            long oldestModified = ((Directory) oldest).lastModified();

            do {
                Object next = it.next();
                long modified = ((Directory) next).lastModified();

                // The comparison is strict, so on equal timestamps the directory earlier in list
                // order is kept.
                if (oldestModified > modified) {
                    oldest = next;
                    oldestModified = modified;
                }
            } while (it.hasNext());
        }

        return (Directory) oldest;
    }
}
