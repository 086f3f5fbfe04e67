/*
 * Stores and reads web view trace rows in a database table linked to UI trace rows through
 * ui_trace_id. Each operation wraps its work in a Kotlin Result-style failure object: any
 * Throwable is caught, logged and reported as non-fatal. The method then returns a fallback (null,
 * -1 or 0) instead of throwing. Mapping between traces and rows is delegated to the value and
 * cursor mappers, which callers can replace through the second constructor.
 */
package o;

import kotlin.TuplesKt;

import kotlin.ResultKt;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

import kotlin.Result;

/**
 * Database access for APM web view trace records.
 */
public final class WebViewTraceStore implements WebViewTraceCache {
    /**
     * The store keeps no database reference of its own; each operation asks this provider through
     * database().
     */
    private final DatabaseProvider databaseProvider;
    private final ApmLogger logger;
    private final ValuesMapper valuesMapper;
    private final CursorMapper cursorMapper;
    
    public WebViewTraceStore(DatabaseProvider databaseProvider, ApmLogger logger) {
        this(databaseProvider, logger, new WebViewTraceValuesMapper(), new WebViewTraceCursorMapper());
    }
    
    public WebViewTraceStore(DatabaseProvider databaseProvider, ApmLogger logger, ValuesMapper valuesMapper,
            CursorMapper cursorMapper) {
        this.databaseProvider = databaseProvider;
        this.logger = logger;
        this.valuesMapper = valuesMapper;
        this.cursorMapper = cursorMapper;
    }
    
    private DatabaseWrapper database() {
        return databaseProvider.getDatabase();
    }
    
    @Override
    public void deleteAll() {
        DatabaseWrapper database = database();
        Object result;
        try {
            // A null selection with null arguments deletes every row, and the deleted count is
            // discarded.
            result = (Integer.valueOf(database.delete("apm_web_view_trace",
                    (String) null, (String[]) null)));
        } catch (Throwable e) {
            // Storing the failure in the same Object slot as the success value lets the shared
            // check below tell the two apart.
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error);
        }
    }
    
    private String readSessionId(Cursor cursor) {
        String sessionId;
        try {
            boolean moveToFirst = cursor.moveToFirst();
            sessionId = null;
            // Yields null when the cursor has no rows or lacks a session_id column (getColumnIndex
            // gives -1). Only the first row is read, and the finally block closes the cursor
            // either way.
            if ((moveToFirst ? cursor : null) != null) {
                Integer index = cursor.getColumnIndex("session_id");
                if (index.intValue() < 0) {
                    index = null;
                }
                if (index != null) {
                    sessionId = cursor.getString(index.intValue());
                }
            }
        } finally {
            cursor.close();
        }
        return sessionId;
    }
    
    @Override
    public String getUiTraceSessionId(long uiTraceId) {
        DatabaseWrapper database = database();
        Object result;
        try {
            Cursor cursor = database.query("apm_ui_traces", new String[]{"session_id"}, "id = ?",
                    new String[]{String.valueOf(uiTraceId)}, null, null, null);
            // A null cursor yields null, the same as no matching UI trace.
            result = (cursor != null ? readSessionId(cursor) : null);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error);
        }
        // Failures also map to null, so callers cannot tell an error from a missing UI trace.
        return (String) ((result instanceof Result.Failure) ? null : result);
    }
    
    @Override
    public long insert(WebViewTrace trace, long uiTraceId) {
        DatabaseWrapper database = database();
        Object result;
        try {
            // The mapper receives a Kotlin Pair of the trace and its UI trace id and must return
            // ContentValues, or the cast throws and is logged.
            result = (Long.valueOf(database.insert("apm_web_view_trace", null,
                    (ContentValues) valuesMapper.map(TuplesKt.to(trace, Long.valueOf(uiTraceId))))));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error);
        }
        Long id = (Long) ((result instanceof Result.Failure) ? null : result);
        // Returns -1 on failure, and otherwise passes insert's own return value through unchanged.
        return id != null ? id.longValue() : -1L;
    }
    
    private void logError(Throwable throwable) {
        logger.logError("APM WebViewTraces Database error", throwable);
        DiagnosticsReporter.reportNonFatal(throwable, "APM WebViewTraces Database error");
    }
    
    @Override
    public List getByUiTraceId(long uiTraceId) {
        DatabaseWrapper database = database();
        Object result;
        try {
            Cursor cursor = database.query("apm_web_view_trace", null, "ui_trace_id = ?",
                    new String[]{String.valueOf(uiTraceId)}, null, null, null);
            List list;
            try {
                // The cursor is closed even if mapping throws, and a null cursor is handed to the
                // mapper as is.
                list = (List) cursorMapper.map(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            result = (list);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error);
        }
        // Failure yields null rather than an empty list.
        return (List) ((result instanceof Result.Failure) ? null : result);
    }
    
    @Override
    public int trimToLimitForSession(String sessionId, int count) {
        database();
        Object result;
        try {
            // The session id fills both session placeholders of the selection and count fills the
            // LIMIT. This keeps that session's newest count traces by id and deletes its older
            // ones; with count 0, every trace of the session is deleted.
            String[] args = {sessionId, sessionId, String.valueOf(count)};
            result = (Integer.valueOf(database().delete("apm_web_view_trace",
                    webViewTraceSelection(), args)));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error);
        }
        Integer deleted = (Integer) ((result instanceof Result.Failure) ? null : result);
        return deleted != null ? deleted.intValue() : 0;
    }
    
    @Override
    public int trimToLimit(int count) {
        database();
        Object result;
        try {
            // Keeps the count highest ids across the whole table and deletes the rest: with ids 1
            // to 10 and count 3, rows 1 to 7 are deleted.
            String[] args = {String.valueOf(count)};
            result = (Integer.valueOf(database().delete("apm_web_view_trace",
                    "id NOT IN (SELECT id FROM apm_web_view_trace ORDER BY id DESC  LIMIT ?)", args)));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error);
        }
        Integer deleted = (Integer) ((result instanceof Result.Failure) ? null : result);
        // Errors return 0, the same as deleting nothing.
        return deleted != null ? deleted.intValue() : 0;
    }
    
    // Selects the web view traces of a session except the newest ones up to the given limit.
    private String webViewTraceSelection() {
        // The first subquery restricts deletion to traces of the session, and the second picks
        // that session's newest traces to keep.
        return "ui_trace_id IN (SELECT id FROM apm_ui_traces WHERE session_id = ? ) AND id NOT IN (SELECT apm_web_view_trace.id FROM apm_web_view_trace INNER JOIN apm_ui_traces ON apm_web_view_trace.ui_trace_id = apm_ui_traces.id WHERE apm_ui_traces.session_id = ? ORDER BY apm_web_view_trace.id DESC  LIMIT ?)";
    }
    
}
