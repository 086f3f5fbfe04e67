/*
 * Persists app flows and their key/value attributes in the SQLite tables apm_flow and
 * apm_flow_attribute, asking the provider for the database on every call. Flows are scoped by an
 * app launch id until migrateAppFlows stamps them with a session id; most updates touch only rows
 * of one launch with is_ended = 0, and name-based attribute operations resolve to the newest such
 * row by id. Every public operation catches any Throwable, wraps it as a kotlin Result.Failure,
 * reports it through logError to both the reporter and CrashLogger, and returns a neutral value
 * (-1, 0 or an empty list) instead of throwing. The trim and drop methods bound storage by keeping
 * the newest rows by id.
 */
package o;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

public final class AppFlowStore implements AppFlowRepository {
    public static final Companion Companion = new Companion(null);
    /**
     * Collaborators are fixed at construction; the store keeps no other state, so each call sees
     * whatever the provider's database currently holds.
     */
    private final DatabaseProvider databaseProvider;
    private final ErrorReporter reporter;
    private final ValuesMapper flowMapper;
    private final ValuesMapper attributeMapper;
    private final CursorMapper cursorMapper;

    /**
     * Each dependency is checked with checkNotNullParameter, so a null argument fails here rather
     * than later inside a query's catch block.
     */
    public AppFlowStore(DatabaseProvider databaseProvider, ErrorReporter errorReporter, ValuesMapper flowMapper, ValuesMapper flowAttributeMapper, CursorMapper cursorMapper) {
        Intrinsics.checkNotNullParameter(databaseProvider, "");
        Intrinsics.checkNotNullParameter(errorReporter, "");
        Intrinsics.checkNotNullParameter(flowMapper, "");
        Intrinsics.checkNotNullParameter(flowAttributeMapper, "");
        Intrinsics.checkNotNullParameter(cursorMapper, "");
        this.databaseProvider = databaseProvider;
        this.reporter = errorReporter;
        this.flowMapper = flowMapper;
        this.attributeMapper = flowAttributeMapper;
        this.cursorMapper = cursorMapper;
    }

    /**
     * Every caller invokes this inside its try block, so a null from the provider, which fails the
     * not-null check, is caught and logged like any SQL error.
     */
    private final SqlDatabase database() {
        SqlDatabase database = this.databaseProvider.open();
        Intrinsics.checkNotNullExpressionValue(database, "");
        return database;
    }

    /**
     * Static bridge to database(); endAppFlowWithDuration and endFlowWithReason reach the database
     * through it, with the same effect as calling database() directly.
     */
    public static final SqlDatabase databaseOf(AppFlowStore store) {
        return store.database();
    }

    /**
     * Returns the new row id from insert, or -1 when the insert throws; the failure is only
     * logged, never rethrown.
     */
    @Override // o.AppFlowRepository
    public long insertAppFlow(AppFlow flow) {
        Intrinsics.checkNotNullParameter(flow, "");
        Object result;
        try {
            result = (Long.valueOf(database().insert("apm_flow", null, (ContentValues) this.flowMapper.toValues(flow))));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        // The catch stores a Result.Failure in the same Object slot as the success value, so the
        // type check here separates the error from the Long.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "insert new app flow");
        }
        // A failed result maps to null and then to -1, the same sentinel SQLite's insert uses for
        // a rejected row.
        Long l = (Long) ((result instanceof Result.Failure) ? null : result);
        if (l != null) {
            return l.longValue();
        }
        return -1L;
    }

    /**
     * Moves the still-open flows of one launch into a session by setting apm_session_id. Rows that
     * already carry a session id are overwritten too, because the filter checks only launch and
     * is_ended.
     */
    @Override // o.AppFlowRepository
    public int migrateAppFlows(String sessionId, String appLaunchId) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            SqlDatabase db = database();
            ContentValues values = new ContentValues();
            values.put("apm_session_id", sessionId);
            // Returns the number of rows changed; 0 covers both "nothing matched" and a logged
            // failure.
            result = (Integer.valueOf(db.update("apm_flow", values, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "migrate app flows");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // o.AppFlowRepository
    public List getUnreadyCoreSessionIds(List coreSessionIds, String appLaunchId) {
        Intrinsics.checkNotNullParameter(coreSessionIds, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        // Results are added to this list directly by queryStrings, so rows read before a failure
        // stay in the returned list.
        ArrayList arrayList = new ArrayList();
        Object result;
        try {
            String sql = buildUnreadySql(coreSessionIds);
            // Bind arguments must match the order of the ? marks in buildUnreadySql: every core
            // session id for the IN list, then the launch id, then the version string. For two ids
            // a and b and launch L, the array is [a, b, L, "V3"].
            ObjectCollector collector = new ObjectCollector(3);
            collector.addAll(coreSessionIds.toArray(new String[0]));
            collector.add(appLaunchId);
            collector.add("V3");
            result = (queryStrings(arrayList, sql, (String[]) collector.toArray(new String[collector.size()])));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "get unready core session ids");
        }
        // The cursor returned by queryStrings is ignored; the answer is whatever was collected
        // into arrayList, which is empty when the input matches nothing.
        return arrayList;
    }

    /**
     * The IN clause comes from SqlPlaceholders.build, so the number of bound ids has to equal the
     * number of placeholders it produces for the same list.
     */
    private final String buildUnreadySql(List coreSessionIds) {
        return "SELECT DISTINCT apm_session_table.core_session_id FROM apm_session_table INNER JOIN apm_flow ON apm_flow.apm_session_id = apm_session_table.session_id WHERE apm_session_table.core_session_id IN " + SqlPlaceholders.build(coreSessionIds) + " AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND apm_session_table.core_session_version = ? ";
    }

    /**
     * Deletes flows never attached to a session (apm_session_id IS NULL) that either belong to
     * another launch or are already ended. With current launch A, an unattached open flow from
     * launch B is deleted, and an unattached open flow from A is kept.
     */
    @Override // o.AppFlowRepository
    public int dropDanglingFlows(String appLaunchId) {
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            result = (Integer.valueOf(database().delete("apm_flow", "apm_session_id IS NULL AND (app_launch_id != ? OR is_ended == 1)", new String[]{appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "drop dangling flows");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // o.AppFlowRepository
    public int trimSessionFlows(String sessionId, int keepSize) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Object result;
        try {
            // Keeps only the newest keepSize rows of the session by descending id and deletes the
            // rest. With ids 1 to 5 and keepSize 3, the subquery keeps 5, 4 and 3, so 1 and 2 are
            // deleted and 2 is returned; with keepSize 0 the subquery is empty and every row of
            // the session goes.
            result = (Integer.valueOf(database().delete("apm_flow", "apm_session_id = ? AND id NOT IN (SELECT id FROM apm_flow WHERE apm_session_id = ? ORDER BY id DESC LIMIT ?)", new String[]{sessionId, sessionId, String.valueOf(keepSize)})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "trim app flows");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Runs a fixed statement from SqlStatements; execSQL reports no row count, so success is only
     * the absence of a logged error.
     */
    @Override // o.AppFlowRepository
    public void clearFlows() {
        Object result;
        try {
            database().execSQL(SqlStatements.CLEAR_FLOWS.sql());
            result = (Unit.INSTANCE);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "clear app flows");
        }
    }

    /**
     * Closes the open flows of this name in this launch by storing their end time and setting
     * is_ended. If several open flows share the name, all of them are closed, not just the newest.
     */
    @Override // o.AppFlowRepository
    public int endAppFlowWithDuration(String name, long endTimeMu, String appLaunchId) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            SqlDatabase db = databaseOf(this);
            ContentValues values = new ContentValues();
            values.put("end_time_mu", Long.valueOf(endTimeMu));
            // Boolean.TRUE is stored through ContentValues, which SQLite keeps as 1, matching the
            // is_ended = 0 and == 1 tests used elsewhere.
            values.put("is_ended", Boolean.TRUE);
            result = (Integer.valueOf(db.update("apm_flow", values, "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{name, appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logErrorOf(this, error, "end app flow with duration");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Only open flows of this launch whose end_reason already equals endReason are closed; no end
     * time is written here, unlike endAppFlowWithDuration.
     */
    @Override // o.AppFlowRepository
    public int endAbandonedFlows(String appLaunchId, int endReason) {
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            SqlDatabase db = database();
            ContentValues values = new ContentValues();
            values.put("is_ended", Boolean.TRUE);
            // endReason is bound as its decimal string, for example 2 becomes "2", and compared
            // against the stored integer column.
            result = (Integer.valueOf(db.update("apm_flow", values, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND end_reason = ?", new String[]{appLaunchId, String.valueOf(endReason)})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "end abandoned active app flows");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Same matching rule as endAppFlowWithDuration, but it records the end reason instead of an
     * end time.
     */
    @Override // o.AppFlowRepository
    public int endFlowWithReason(String name, int endReason, String appLaunchId) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            SqlDatabase db = databaseOf(this);
            ContentValues values = new ContentValues();
            values.put("end_reason", Integer.valueOf(endReason));
            values.put("is_ended", Boolean.TRUE);
            result = (Integer.valueOf(db.update("apm_flow", values, "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{name, appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logErrorOf(this, error, "end app flow with reason");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Updates the background flag of open flows in this launch, touching only rows whose flag
     * differs, so the returned count is the number that actually changed. For isBackground true
     * the bound value is "1", so only rows holding 0 are rewritten.
     */
    @Override // o.AppFlowRepository
    public int setBackgroundState(boolean isBackground, String appLaunchId) {
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            SqlDatabase db = database();
            ContentValues values = new ContentValues();
            values.put("is_background", Boolean.valueOf(isBackground));
            result = (Integer.valueOf(db.update("apm_flow", values, "is_background != ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{boolToDbString(isBackground), appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "set active flows background state");
        }
        // A failure yields 0 directly; a success is unboxed from the Integer stored in result.
        return ((Number) ((result instanceof Result.Failure) ? Integer.valueOf(0) : result)).intValue();
    }

    /**
     * Gives the same 1 or 0 that ContentValues stores for a Boolean, so the != test compares like
     * with like.
     */
    private final String boolToDbString(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Sets first_core_session_id only on open flows of this launch that have none yet, so a value
     * once set is never replaced by a later call.
     */
    @Override // o.AppFlowRepository
    public int setActiveFlowsCoreSessionId(String coreSessionId, String appLaunchId) {
        Intrinsics.checkNotNullParameter(coreSessionId, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            SqlDatabase db = database();
            ContentValues values = new ContentValues();
            values.put("first_core_session_id", coreSessionId);
            // The IS NULL guard makes the call idempotent: calling it again with another id
            // returns 0 once every open flow has a value.
            result = (Integer.valueOf(db.update("apm_flow", values, "first_core_session_id IS NULL AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "set active flows coreSessionId");
        }
        return ((Number) ((result instanceof Result.Failure) ? Integer.valueOf(0) : result)).intValue();
    }

    /**
     * Records an end reason on every open flow of the launch without ending it; endAbandonedFlows
     * later closes the flows whose reason matches.
     */
    @Override // o.AppFlowRepository
    public int setActiveFlowsEndReason(int endReason, Boolean isBackground, String appLaunchId) {
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            ContentValues values = new ContentValues();
            values.put("end_reason", Integer.valueOf(endReason));
            // A null isBackground leaves that column untouched, so callers can set the reason
            // without knowing the background state.
            if (isBackground != null) {
                values.put("is_background", isBackground);
            }
            result = (Integer.valueOf(database().update("apm_flow", values, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "set active app flows end reason");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Looks up the id of the newest open flow with this name in this launch. Returns null when no
     * row matches, when the cursor is null, or when the query fails, and the failure is logged.
     */
    private final Long findLatestFlowId(String name, String appLaunchId) {
        Object result;
        try {
            Cursor cursor = database().rawQuery("SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1", new String[]{name, appLaunchId});
            Long flowId;
            if (cursor != null) {
                try {
                    // ORDER BY id DESC LIMIT 1 means the first row, if any, is the most recently
                    // inserted match.
                    flowId = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("id"))) : null;
                } finally {
                    cursor.close();
                }
            } else {
                flowId = null;
            }
            result = (flowId);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "get app flow by name");
        }
        return (Long) ((result instanceof Result.Failure) ? null : result);
    }

    /**
     * Adds an attribute row linked to the newest open flow of this name. Returns the attribute's
     * row id, or -1 when no such flow exists or the insert fails; only the insert failure is
     * logged here.
     */
    @Override // o.AppFlowRepository
    public long addFlowAttribute(String name, String key, String value, String appLaunchId) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        // The lookup and the insert are separate statements with no transaction between them, so
        // the flow id is whatever was newest at lookup time.
        Long flowId = findLatestFlowId(name, appLaunchId);
        if (flowId != null) {
            long flowIdValue = flowId.longValue();
            Object result;
            try {
                result = (Long.valueOf(database().insert("apm_flow_attribute", null, (ContentValues) this.attributeMapper.toValues(new FlowAttribute(flowIdValue, key, value)))));
            } catch (Throwable e) {
                result = (ResultKt.createFailure(e));
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                logError(error, "add app flow attribute");
            }
            Long l = (Long) ((result instanceof Result.Failure) ? null : result);
            if (l != null) {
                return l.longValue();
            }
        }
        return -1L;
    }

    /**
     * Changes the value of one key on the newest open flow of this name and returns the number of
     * rows updated; it creates nothing when the key is absent.
     */
    @Override // o.AppFlowRepository
    public int updateFlowAttribute(String name, String key, String value, String appLaunchId) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            ContentValues values = new ContentValues();
            values.put("value", value);
            // The subquery picks one flow id by the same rule as findLatestFlowId, so attribute
            // edits always target the flow that addFlowAttribute would use.
            result = (Integer.valueOf(database().update("apm_flow_attribute", values, "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?", new String[]{name, appLaunchId, key})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "update app flow attribute");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Deletes the key from the newest open flow of this name; returns 0 when the flow or the key
     * is missing.
     */
    @Override // o.AppFlowRepository
    public int removeFlowAttribute(String name, String key, String appLaunchId) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            result = (Integer.valueOf(database().delete("apm_flow_attribute", "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?", new String[]{name, appLaunchId, key})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "remove app flow attribute");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Counts the attributes of the newest open flow with this name, which is 0 when no such flow
     * exists.
     */
    @Override // o.AppFlowRepository
    public int countFlowAttributes(String flowName, String appLaunchId) {
        Intrinsics.checkNotNullParameter(flowName, "");
        Intrinsics.checkNotNullParameter(appLaunchId, "");
        Object result;
        try {
            Cursor cursor = database().rawQuery("SELECT COUNT(*) FROM apm_flow_attribute WHERE flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1)", new String[]{flowName, appLaunchId});
            Integer count;
            if (cursor != null) {
                try {
                    // COUNT(*) always returns one row, so the 0 fallback applies only to a cursor
                    // that cannot move to its first row.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                }
            } else {
                // A null cursor gives a null count, which is turned into 0 below.
                count = null;
            }
            result = (count);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "getting attribute count");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Reads every flow of the session together with its attributes and turns the joined rows into
     * a list through cursorMapper; any failure yields an empty list.
     */
    @Override // o.AppFlowRepository
    public List getFlows(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Object result;
        try {
            // The LEFT JOIN gives one row per attribute, and one row with null key and value for a
            // flow without attributes; ordering by apm_flow.id keeps each flow's rows next to each
            // other for the mapper.
            Cursor cursor = database().rawQuery("SELECT apm_flow.*, apm_flow_attribute.key, apm_flow_attribute.value FROM apm_flow LEFT JOIN apm_flow_attribute ON apm_flow_attribute.flow_id = apm_flow.id WHERE apm_flow.apm_session_id = ? ORDER BY apm_flow.id", new String[]{sessionId});
            List mapped;
            try {
                mapped = (List) this.cursorMapper.map(cursor);
            } finally {
                // The cursor is closed even when the mapper throws, and the null check covers a
                // provider that returns no cursor, which the mapper has already received.
                if (cursor != null) {
                    cursor.close();
                }
            }
            result = (mapped);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "retrieve app flows");
        }
        List flows = (List) ((result instanceof Result.Failure) ? null : result);
        // A null mapping or a logged failure both become an empty list, so callers never get null.
        return flows == null ? CollectionsKt.emptyList() : flows;
    }

    /**
     * Returns how many flows are attached to the session, or 0 on failure or a null cursor.
     */
    @Override // o.AppFlowRepository
    public int countSessionFlows(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Object result;
        try {
            Cursor cursor = database().rawQuery("SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?", new String[]{sessionId});
            Integer count;
            if (cursor != null) {
                try {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                }
            } else {
                count = null;
            }
            result = (count);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "get app flows count");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Trims every flow outside the given session, including unattached ones, down to the newest
     * keepSize rows by id, leaving the session's own flows alone.
     */
    @Override // o.AppFlowRepository
    public int trimOtherSessionFlows(String sessionId, int keepSize) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Object result;
        try {
            // The explicit IS NULL is needed because apm_session_id != ? is not true for a NULL
            // column in SQL, so unattached rows would otherwise never be matched.
            result = (Integer.valueOf(database().delete("apm_flow", "(apm_session_id != ? OR apm_session_id IS NULL)  AND id NOT IN (SELECT id FROM apm_flow WHERE (apm_session_id != ? OR apm_session_id IS NULL) ORDER BY id DESC LIMIT ?)", new String[]{sessionId, sessionId, String.valueOf(keepSize)})));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            logError(error, "trim app flows");
        }
        Integer num = (Integer) ((result instanceof Result.Failure) ? null : result);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Builds one message from a fixed prefix and the action name and sends the same text and
     * throwable to both the reporter and CrashLogger.
     */
    private final void logError(Throwable throwable, String message) {
        // For the action "trim app flows" the text becomes "APM app flow database error : trim app
        // flows".
        String str = "APM app flow database error " + (message != null ? ": " + message : null);
        this.reporter.report(str, throwable);
        CrashLogger.record(throwable, str);
    }

    /**
     * Static bridge to logError, used by endAppFlowWithDuration and endFlowWithReason.
     */
    public static final void logErrorOf(AppFlowStore store, Throwable throwable, String message) {
        store.logError(throwable, message);
    }

    // Collects the first column of every row into results; the returned cursor is already closed.
    private final Cursor queryStrings(List results, String sql, String[] args) {
        // When rawQuery returns null, nothing is added and null is returned; the caller's list
        // stays as it was.
        Cursor cursor = database().rawQuery(sql, args);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String string = cursor.getString(0);
                        Intrinsics.checkNotNullExpressionValue(string, "");
                        results.add(string);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        } else {
            cursor = null;
        }
        return cursor;
    }

    /**
     * Holds no state or members beyond its constructors; the public one ignores its argument and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(UtilityHolder utilityHolder) {
            this();
        }

        private Companion() {
        }
    }
}
