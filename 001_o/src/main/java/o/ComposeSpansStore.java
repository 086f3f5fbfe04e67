/*
 * Stores span rows in the apm_compose_spans table, reads them back by session and trims old ones.
 * Each public method does its database work inside a try block and turns a thrown error into a
 * kotlin Result failure. That failure is logged and reported through logError, and the method then
 * returns a fallback instead of throwing: -1 for insert, null for getBySessionId and 0 for the
 * per-session trim. The writable database is fetched again through getDatabase on every call, and
 * rows are converted in and out by the injected ContentValuesMapper and CursorMapper.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import kotlin.Pair;
import kotlin.Result;

public final class ComposeSpansStore implements SpanStore {
    private final CursorMapper cursorMapper;
    private final SqlDatabaseOpenHelper dbHelper;
    private final Logger logger;
    private final ContentValuesMapper valuesMapper;

    @Override
    public void clear() {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            // A null where clause deletes every row in the table, and the returned row count is
            // discarded.
            obj = (Integer.valueOf(getDatabase().delete("apm_compose_spans", (String) null, (String[]) null)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (exceptionOrNull != null) {
            logError(exceptionOrNull);
        }
    }

    @Override
    public long insert(SpanKey spanKey, String spanId) {
        Object result;
        Intrinsics.checkNotNull(spanKey, "");
        Intrinsics.checkNotNull(spanId, "");
        try {
            Result.Companion companion = Result.Companion;
            // The key and span id are handed to the mapper together as a single Pair to build the
            // row; if anything here throws, the code below returns -1.
            result = (Long.valueOf(getDatabase().insert("apm_compose_spans", null, (ContentValues) this.valuesMapper.map(new Pair<>(spanKey, spanId)))));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            logError(exceptionOrNull);
        }
        Long l = (Long) ((result instanceof Result.Failure) ? null : result);
        if (l != null) {
            return l.longValue();
        }
        return -1L;
    }

    private final void logError(Throwable th) {
        this.logger.error("ComposeSpans Database error", th);
        ErrorReporter.report(th, "ComposeSpans Database error");
    }

    @Override
    public List getBySessionId(String sessionId) {
        Object result;
        Intrinsics.checkNotNull(sessionId, "");
        try {
            Result.Companion companion = Result.Companion;
            // The cursor is closed in the finally block even when mapping throws; that mapping
            // error then reaches the outer catch, so the method returns null.
            Cursor query = getDatabase().query("apm_compose_spans", null, "session_id = ?", new String[]{sessionId}, null, null, null);
            List list;
            try {
                list = (List) this.cursorMapper.map(query);
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            result = (list);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            logError(exceptionOrNull);
        }
        return (List) ((result instanceof Result.Failure) ? null : result);
    }

    @Override
    public int deleteOld(String sessionId, int i) {
        Object valueOf;
        Intrinsics.checkNotNull(sessionId, "");
        try {
            Result.Companion companion = Result.Companion;
            String[] strArr = {sessionId, sessionId, String.valueOf(i)};
            // Keeps the i rows of this session with the highest span_id and deletes its other
            // rows; for example, with span_ids 1 to 5 and i = 3, rows 1 and 2 are deleted. The
            // session id is bound twice, once for the outer filter and once inside the subquery,
            // and the count returned by delete is passed back to the caller.
            valueOf = (Integer.valueOf(getDatabase().delete("apm_compose_spans", "session_id = ? AND span_id NOT IN (SELECT span_id FROM apm_compose_spans WHERE session_id = ? ORDER BY span_id DESC  LIMIT ?)", strArr)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            valueOf = (ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = (valueOf instanceof Result.Failure ? ((Result.Failure) valueOf).exception : null);
        if (exceptionOrNull != null) {
            logError(exceptionOrNull);
        }
        Integer num = (Integer) ((valueOf instanceof Result.Failure) ? null : valueOf);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public void deleteOld(int i) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            String[] strArr = {String.valueOf(i)};
            // The same trim across all sessions: only the i highest span_id values in the whole
            // table survive, and the count is discarded.
            obj = (Integer.valueOf(getDatabase().delete("apm_compose_spans", "span_id NOT IN (SELECT span_id FROM apm_compose_spans ORDER BY span_id DESC  LIMIT ?)", strArr)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (exceptionOrNull != null) {
            logError(exceptionOrNull);
        }
    }

    private final DatabaseWrapper getDatabase() {
        DatabaseWrapper writableDatabase = this.dbHelper.getWritableDatabase();
        // Throws if the helper returns no database; every caller catches that exception and logs
        // it like any other database error.
        Intrinsics.checkNotNullExpressionValue(writableDatabase, "");
        return writableDatabase;
    }

    public ComposeSpansStore(SqlDatabaseOpenHelper sqlDatabaseOpenHelper, ContentValuesMapper contentValuesMapper, CursorMapper cursorMapper, Logger logger) {
        Intrinsics.checkNotNull(sqlDatabaseOpenHelper, "");
        Intrinsics.checkNotNull(contentValuesMapper, "");
        Intrinsics.checkNotNull(cursorMapper, "");
        Intrinsics.checkNotNull(logger, "");
        this.dbHelper = sqlDatabaseOpenHelper;
        this.valuesMapper = contentValuesMapper;
        this.cursorMapper = cursorMapper;
        this.logger = logger;
    }
}
