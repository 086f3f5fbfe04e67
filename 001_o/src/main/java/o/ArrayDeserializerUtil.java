/*
 * Maps a non-null record to an index by handing its identifier to the shared IndexResolver.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayDeserializerUtil {
    public static final int resolveIndex(IndexedRecord record) {
        Intrinsics.checkNotNull(record, "");
        return IndexResolver.getInstance().resolve(record.getIdentifier());
    }
}
