package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

// Orders files by last modification time, newest first.
public final class NewestFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped, so later lastModified times sort first.
        return Intrinsics.compare(Long.valueOf(((File) second).lastModified()), Long.valueOf(((File) first).lastModified()));
    }
}
