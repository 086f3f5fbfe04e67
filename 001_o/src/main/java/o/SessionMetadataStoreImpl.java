/*
 * Stores session replay metadata rows (suuid, start time, partial id, status) in the
 * session_replay_metadata table through a DatabaseWrapper that may be null. Each public method
 * runs its database work inside a try block and turns any Throwable into a Kotlin failure result,
 * which is then handed to SafeResult instead of propagating. toValues and toSessionMetadata are
 * the two directions of the row mapping, and readAll drains a query cursor through
 * toSessionMetadata. Reads give SafeResult an empty list as the fallback, and both reads use the
 * same query, close and fallback sequence.
 */
package o;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;

public final class SessionMetadataStoreImpl implements SessionMetadataStore {
    /**
     * May be null; each public method checks it first and, when null, skips the database call, so
     * writes report a null result and reads return an empty list.
     */
    private final DatabaseWrapper database;

    public SessionMetadataStoreImpl(DatabaseWrapper database) {
        this.database = database;
    }

    /**
     * Maps each metadata field to its column, and toSessionMetadata reads back the same column
     * names, so renaming one means changing both; the 0xffffffffL mask turns a partial id of -1
     * into 4294967295, so the column never holds a negative number.
     */
    private SessionValues toValues(SessionMetadata sessionMetadata) {
        SessionValues sessionValues = new SessionValues();
        sessionValues.put("suuid", sessionMetadata.getUuid(), true);
        sessionValues.put("start_time", Long.valueOf(sessionMetadata.getStartTime()), true);
        // partial id is stored as an unsigned 32-bit value
        sessionValues.put("partial_id", Long.valueOf(sessionMetadata.getPartialId() & 0xffffffffL), true);
        sessionValues.put("status", sessionMetadata.getStatus(), true);
        return sessionValues;
    }

    @Override
    public void insert(SessionMetadata sessionMetadata) {
        // These checks run outside the try, so a null argument throws at once instead of becoming
        // a failure result.
        Intrinsics.checkNotNull(sessionMetadata, "");
        Object result;
        try {
            DatabaseWrapper database = this.database;
            // A null wrapper gives a null result rather than a failure, so nothing is inserted and
            // no exception is recorded.
            result = database != null ? Long.valueOf(database.insert("session_replay_metadata", null, toValues(sessionMetadata))) : null;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Only the failure case matters here; the row id returned on success is not used further.
        SafeResult.logFailure(result, "Failed to insert SR session metadata", false, null, 6, null);
    }

    /**
     * Advances from the cursor's current position until moveToNext returns false, mapping each
     * row; the caller owns the cursor and must close it.
     */
    private List readAll(DatabaseCursor cursor) {
        List sessions = new ArrayList();
        while (cursor.moveToNext()) {
            sessions.add(toSessionMetadata(cursor));
        }
        return sessions;
    }

    /**
     * Builds the WHERE text for an IN filter over the given statuses and pairs it with the bound
     * values, both computed from the same status list.
     */
    private Pair buildStatusFilter(final String... statuses) {
        final List statusList = ArrayHelper.toList(statuses);
        final String placeholders = SqlUtil.placeholders(statusList);
        return SqlWhere.toPair("status IN " + placeholders, SqlUtil.placeholders$default(statusList, false, 1, null));
    }

    @Override
    public List getAll() {
        Object result;
        try {
            final DatabaseWrapper database = this.database;
            List sessions;
            List cursorSessions;
            if (database != null) {
                final DatabaseCursor cursor;
                // Queries the whole table with no filter; a null cursor is treated the same as a
                // table with no rows.
                if ((cursor = SqlUtil.query$default(database, "session_replay_metadata", null, null, null, null, null, null, 126, null)) != null) {
                    try {
                        cursorSessions = readAll(cursor);
                    }
                    catch (final Throwable t) {
                        // Closes the cursor with the error attached, then rethrows so the outer
                        // catch turns it into a failure result.
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    // On the normal path the cursor is closed before the list is used.
                    CloseableKt.closeFinally(cursor, null);
                    if (cursorSessions == null) {
                        cursorSessions = CollectionsKt.emptyList();
                    }
                }
                else {
                    cursorSessions = CollectionsKt.emptyList();
                }
                sessions = cursorSessions;
            }
            else {
                sessions = CollectionsKt.emptyList();
            }
            result = sessions;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // SafeResult.getOrDefault receives the empty list as the fallback, along with the message
        // used for failures.
        return (List) SafeResult.getOrDefault(result, CollectionsKt.emptyList(), "Failed to query SR sessions", false, null, 12, null);
    }

    @Override
    public List getByStatus(final String... statuses) {
        Intrinsics.checkNotNull(statuses, "");
        Object result;
        try {
            final DatabaseWrapper database = this.database;
            List sessions;
            List cursorSessions;
            if (database != null) {
                final DatabaseCursor cursor;
                // Same read path as getAll but with the status filter; Arrays.copyOf hands
                // buildStatusFilter its own copy of the varargs array.
                if ((cursor = SqlUtil.query$default(database, "session_replay_metadata", null, null, null, null, null, this.buildStatusFilter(Arrays.copyOf(statuses, statuses.length)), 62, null)) != null) {
                    try {
                        cursorSessions = readAll(cursor);
                    }
                    catch (final Throwable t) {
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(cursor, null);
                    if (cursorSessions == null) {
                        cursorSessions = CollectionsKt.emptyList();
                    }
                }
                else {
                    cursorSessions = CollectionsKt.emptyList();
                }
                sessions = cursorSessions;
            }
            else {
                sessions = CollectionsKt.emptyList();
            }
            result = sessions;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (List) SafeResult.getOrDefault(result, CollectionsKt.emptyList(), "Failed to query SR sessions metadata by status", false, null, 12, null);
    }

    @Override
    public void updateStatus(final String suuid, final String status) {
        Intrinsics.checkNotNull(suuid, "");
        Intrinsics.checkNotNull(status, "");
        Object result;
        try {
            final SessionValues sessionValues = new SessionValues();
            sessionValues.put("status", status, true);
            final DatabaseWrapper database = this.database;
            Integer value;
            if (database != null) {
                // Only the status column changes, on the row whose suuid matches; the other
                // columns keep the values written by insert.
                value = Integer.valueOf(database.update("session_replay_metadata", sessionValues, "suuid = ?", CollectionsKt.listOf(new QueryArg(suuid, true))));
            }
            else {
                value = null;
            }
            result = value;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        SafeResult.logFailure(result, "Failed to update SR session metadata status", false, null, 6, null);
    }

    @Override
    public void updateV3SyncStatus(final List suuids, final String currentStatus, final String newStatus) {
        Intrinsics.checkNotNull(suuids, "");
        Intrinsics.checkNotNull(currentStatus, "");
        Intrinsics.checkNotNull(newStatus, "");
        Object result;
        try {
            final SessionValues sessionValues = new SessionValues();
            sessionValues.put("status", newStatus, true);
            // For two suuids the clause is "suuid in " plus the placeholders, then " and status =
            // ?", so a row changes only while it still holds currentStatus.
            final String whereClause = "suuid in " + SqlUtil.placeholders(suuids) + " and status = ?";
            final DatabaseWrapper database = this.database;
            Integer update;
            if (database != null) {
                final Collection<QueryArg> list = new ArrayList<QueryArg>(CollectionsKt.collectionSizeOrDefault((Iterable) suuids, 10));
                for (final String next : (List<String>) suuids) {
                    list.add(new QueryArg(next, true));
                }
                // Bound values must follow the clause order: every suuid first, then currentStatus
                // for the trailing status placeholder; appending it earlier would bind it to the
                // wrong placeholder.
                final List args = CollectionsKt.toMutableList((Collection) list);
                args.add(new QueryArg(currentStatus, true));
                final SqlBind instance = SqlBind.INSTANCE;
                update = database.update("session_replay_metadata", sessionValues, whereClause, args);
            }
            else {
                update = null;
            }
            result = update;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        SafeResult.logFailure(result, "Something went wrong when updating v3 sync status", false, null, 6, null);
    }

    @Override
    public void delete(final String suuid) {
        Intrinsics.checkNotNull(suuid, "");
        Object result;
        try {
            final DatabaseWrapper database = this.database;
            Integer value;
            if (database != null) {
                // Deletes the row with the matching suuid through SqlUtil.delete; with a null
                // wrapper the call is skipped.
                value = Integer.valueOf(SqlUtil.delete(database, "session_replay_metadata", "suuid = ?", CollectionsKt.listOf(new QueryArg(suuid, true))));
            }
            else {
                value = null;
            }
            result = value;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        SafeResult.logFailure(result, "Failed to delete SR session metadata", false, null, 6, null);
    }

    /**
     * Reverses toValues column by column and passes null as the last SessionMetadata constructor
     * argument.
     */
    private SessionMetadata toSessionMetadata(final DatabaseCursor cursor) {
        final String suuid = CursorReader.getString(cursor, "suuid");
        final long startTime = CursorReader.getLong(cursor, "start_time");
        // The int cast keeps only the low 32 bits of the stored value, so 4294967295 written by
        // toValues comes back as -1 before it reaches UnsignedHelper.fromInt.
        final int partialId = UnsignedHelper.fromInt((int) CursorReader.getLong(cursor, "partial_id"));
        final String status = CursorReader.getString(cursor, "status");
        return new SessionMetadata(suuid, startTime, partialId, status, null);
    }
}
