/*
 * Builds a SQL selection pair matching rows whose session_serial is in the given list, pairing the
 * IN clause with the serials as string arguments.
 */
package o;

import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class SessionSerialQuery {

    public static final Pair create(List sessionSerials) {
        return build(sessionSerials);
    }

    private static final Pair build(List sessionSerials) {
        String placeholders = SqlHelper.toSqlList(sessionSerials);
        String selection = "session_serial IN " + placeholders;

        List serials = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) sessionSerials, 10));
        for (Iterator it = sessionSerials.iterator(); it.hasNext(); ) {
            // Each element must be a Number; its long value becomes text, so 7L becomes "7".
            serials.add(String.valueOf(((Number) it.next()).longValue()));
        }

        return TuplesKt.to(selection, SqlHelper.selectionArgs(serials, false, 1, null));
    }
}
