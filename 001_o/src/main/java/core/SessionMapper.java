/*
 * Converts session records between the forms they pass through on the way from storage to the
 * network: Cursor rows and ContentValues, SessionEntity, the domain Session, the attribute-map
 * SessionPayload, SyncPayload batches, JSON and a POST Request. The methods chain as fromCursor,
 * toSession, toSessionPayload, toSyncPayload or newSyncPayload, then toJsonPayload, which builds
 * each session's object with toSessionJson. Every member is static and holds no state; the only
 * outside state read is the session stitching setting in SessionSettings.
 */
package core;

import app.LogUtils;
import o.Session;
import o.SessionSettings;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionMapper {

    private static final Object TAG = SessionMapper.class.getSimpleName();

    private SessionMapper() {
    }

    /**
     * Each top-level key of json becomes one request parameter holding the value as stored, so
     * nested objects are passed whole, not flattened.
     */
    public static Request buildSessionRequest(JSONObject json) {
        Request.Builder builder = new Request.Builder()
                .setEndpoint("/sessions/v2")
                .setRequestMethod("POST");
        // builder.build() in the second argument is evaluated before the block can run, while the
        // builder has only its endpoint and method set.
        return new RequestResponseBuilder().withDefaults().executeOrDefault(() -> {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                builder.addParameter(
                        new RequestParameter(key, json.get(key)));
            }
            return builder.build();
        }, builder.build());
    }

    /**
     * Wraps a single session with no app info, so toJsonPayload on the result adds no app-info
     * keys at the top level.
     */
    public static SyncPayload toSyncPayload(SessionPayload session) {
        return newSyncPayload(
                Collections.emptyMap(),
                Collections.singletonList(session)
        );
    }

    public static List<Session> toSessions(List<SessionEntity> dtos) {
        List<Session> questions = new ArrayList<>();
        for (SessionEntity item : dtos)
            questions.add(toSession(item));
        return questions;
    }

    /**
     * Reads the row the cursor is currently on, so it must already be positioned;
     * getColumnIndexOrThrow throws IllegalArgumentException for a column absent from the query.
     * Integer flags become true only when equal to 1, so 0, 2 or -1 all read as false.
     */
    public static SessionEntity fromCursor(Cursor cursor) {
        String sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
        long startedAt = cursor.getLong(cursor.getColumnIndexOrThrow("started_at"));
        long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        String userAttributes = cursor.getString(cursor.getColumnIndexOrThrow("user_attributes"));
        String userEvents = cursor.getString(cursor.getColumnIndexOrThrow("user_events"));
        String userAttributesKeys = cursor.getString(cursor.getColumnIndexOrThrow("user_attributes_keys"));
        String userEventsKeys = cursor.getString(cursor.getColumnIndexOrThrow("user_events_keys"));
        String userEmail = cursor.getString(cursor.getColumnIndexOrThrow("user_email"));
        String userName = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));
        String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
        String appToken = cursor.getString(cursor.getColumnIndexOrThrow("app_token"));
        String os = cursor.getString(cursor.getColumnIndexOrThrow("os"));
        String device = cursor.getString(cursor.getColumnIndexOrThrow("device"));
        String sdkVersion = cursor.getString(cursor.getColumnIndexOrThrow("sdk_version"));
        String appVersion = cursor.getString(cursor.getColumnIndexOrThrow("app_version"));
        int crashReportingEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("crash_reporting_enabled"));
        int syncStatus = cursor.getInt(cursor.getColumnIndexOrThrow("sync_status"));
        int usersPageEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("users_page_enabled"));
        String productionUsage = cursor.getString(cursor.getColumnIndexOrThrow("production_usage"));
        int stitchedSessionLead = cursor.getInt(cursor.getColumnIndexOrThrow("stitched_session_lead"));
        int v2SessionSent = cursor.getInt(cursor.getColumnIndexOrThrow("v2_session_sent"));

        // The constructor takes fields in its own order, not the read order above, so a new column
        // must go at the matching argument position.
        return new SessionEntity(
                sessionId,
                os,
                device,
                duration,
                startedAt,
                userName,
                userEmail,
                sdkVersion,
                appVersion,
                userAttributes,
                userEvents,
                userAttributesKeys,
                userEventsKeys,
                crashReportingEnabled == 1,
                syncStatus,
                uuid,
                appToken,
                usersPageEnabled == 1,
                productionUsage,
                stitchedSessionLead == 1,
                v2SessionSent == 1
        );
    }

    /**
     * With the users page enabled the session gets full attribute and event values; otherwise it
     * gets only the key columns, e.g. usersPageEnabled false sends getUserAttributesKeys() to
     * setUserAttributes.
     */
    public static Session toSession(SessionEntity dto) {
        return new Session
                .Builder(dto.getId(), dto.getUuid(), dto.getOs())
                .setDevice(dto.getDevice())
                .setDuration(dto.getDuration())
                .setStartedAt(dto.getStartedAt())
                .setUserName(dto.getUserName())
                .setUserEmail(dto.getUserEmail())
                .setSdkVersion(dto.getSdkVersion())
                .setAppVersion(dto.getAppVersion())
                .setUserAttributes(dto.isUsersPageEnabled() ? dto.getUserAttributes() : dto.getUserAttributesKeys())
                .setUserEvents(dto.isUsersPageEnabled() ? dto.getUserEvents() : dto.getUserEventsKeys())
                .setCrashReportingEnabled(dto.isCrashReportingEnabled())
                .setSyncStatus(dto.getSyncStatus())
                .setAppToken(dto.getAppToken())
                .setUsersPageEnabled(dto.isUsersPageEnabled())
                .setProductionUsage(dto.getProductionUsage())
                .setStitchedSessionLead(dto.isStitchedSessionLead())
                .build();
    }

    /**
     * Column names match those fromCursor reads, and booleans are stored as 1 or 0 so its == 1
     * test reads them back unchanged.
     */
    public static ContentValues toContentValues(SessionEntity dto) {
        ContentValues values = new ContentValues();
        values.put("session_id", dto.getId());
        values.put("started_at", dto.getStartedAt());
        values.put("duration", dto.getDuration());
        values.put("user_attributes", dto.getUserAttributes());
        values.put("user_events", dto.getUserEvents());
        values.put("user_attributes_keys", dto.getUserAttributesKeys());
        values.put("user_events_keys", dto.getUserEventsKeys());
        values.put("user_email", dto.getUserEmail());
        values.put("user_name", dto.getUserName());
        values.put("uuid", dto.getUuid());
        values.put("app_token", dto.getAppToken());
        values.put("os", dto.getOs());
        values.put("device", dto.getDevice());
        values.put("sdk_version", dto.getSdkVersion());
        values.put("app_version", dto.getAppVersion());
        values.put("crash_reporting_enabled", dto.isCrashReportingEnabled() ? 1 : 0);
        values.put("users_page_enabled", dto.isUsersPageEnabled() ? 1 : 0);
        values.put("sync_status", dto.getSyncStatus());
        values.put("stitched_session_lead", dto.isStitchedSessionLead() ? 1 : 0);
        values.put("v2_session_sent", dto.isV2SessionSent() ? 1 : 0);

        // A null production usage leaves the column out of the values: an insert falls back to the
        // column default and an update keeps the stored value.
        String productionUsage = dto.getProductionUsage();
        if (productionUsage != null)
            values.put("production_usage", productionUsage);

        return values;
    }

    /**
     * Parses the value to a JSONObject or JSONArray, or leaves it as it is if its content is neither.
     *
     * @param value the value to parse
     * @return JSONObject or JSONArray or the original value.
     */
    private static Object parseJsonIfNeeded(Object value) {
        // Any value whose text has neither a brace nor a bracket, such as 42 or "abc", skips
        // parsing; e.g. "[1,2]" fails as an object and then parses as a JSONArray.
        if (value == null || (!value.toString().contains("{") && !value.toString().contains("[")))
            return value;
        try {
            // convert the string to JSONObject
            return new JSONObject(value.toString());
        } catch (JSONException e) {
            // it's not a JSON Object.
            try {
                // convert the string to JSONArray
                return new JSONArray(value.toString());
            } catch (JSONException e2) {
                // it's not a JSON Array, so return the original value.
                return value;
            }
        }
    }

    public static List<String> getSessionIds(SyncPayload syncPayload) {
        List<String> sessionIds = new ArrayList<>();

        for (SessionPayload session : syncPayload.getSessions())
            sessionIds.add(session.getId());

        return sessionIds;
    }

    /**
     * Keys are the wire names used in the request JSON, e.g. the user name goes under "name" and
     * the app token under "application_token"; the id stays outside the map and goes to the
     * payload separately.
     */
    public static SessionPayload toSessionPayload(Session session) {

        Map<String, Object> attr = new HashMap<>();
        attr.put("os", session.getOs());
        attr.put("device", session.getDevice());
        attr.put("duration", session.getDuration());
        attr.put("started_at", session.getStartedAt());
        attr.put("name", session.getUserName());
        attr.put("email", session.getUserEmail());
        attr.put("sdk_version", session.getSdkVersion());
        attr.put("app_version", session.getAppVersion());

        // The users-page flag, which toSession also uses to choose full values or keys, picks the
        // key name: user_events and custom_attributes when enabled, user_event_keys and
        // custom_attribute_keys when disabled.
        attr.put(
                (session.isUsersPageEnabled() ? "user_events" : "user_event_keys"),
                session.getUserEvents()
        );
        attr.put(
                (session.isUsersPageEnabled() ? "custom_attributes" : "custom_attribute_keys"),
                session.getUserAttributes()
        );
        attr.put("crash_reporting_enabled", session.isCrashReportingEnabled());
        attr.put("uuid", session.getUuid());
        attr.put("application_token", session.getAppToken());
        attr.put("stitched_session_lead", session.isStitchedSessionLead());

        String sessionId = session.getId();

        return newSessionPayload(sessionId, attr);
    }

    /**
     * Sets only id, uuid, os, app version, start time, age and stitching flag; every other field
     * keeps the Session.Builder default.
     */
    public static Session newSession(String sessionId, String os, String uuid, String appVersion, long startedAt, long age, boolean stitchedSessionLead) {
        return new Session
                .Builder(sessionId, uuid, os)
                .setAppVersion(appVersion)
                .setStartedAt(startedAt)
                .setAge(age)
                .setStitchedSessionLead(stitchedSessionLead)
                .build();
    }

    /**
     * Values pass through parseJsonIfNeeded, so values holding JSON text are embedded as nested
     * objects or arrays instead of strings; JSONObject.put with a null value removes the key, so
     * null attributes are absent.
     */
    public static JSONObject toSessionJson(SessionPayload session) {
        return new RequestResponseBuilder().withDefaults().executeOrDefault(() -> {
            JSONObject json = new JSONObject();
            // The stitching setting is read again for each entry; when it is off only the exact
            // key stitched_session_lead is dropped.
            for (Map.Entry<String, Object> entry : session.getAttributes().entrySet()) {
                // the stitching flag is only sent while session stitching is enabled
                if (SessionSettings.getInstance().isSessionStitchingEnabled() || entry.getKey() == null || !entry.getKey().equals("stitched_session_lead"))
                    json.put(entry.getKey(), parseJsonIfNeeded(entry.getValue()));
            }
            return json;
        }, new JSONObject());
    }


    /**
     * Later puts replace earlier ones: an app-info entry named production_usage overwrites the
     * parsed one, and the sessions array overwrites any app-info entry named sessions.
     */
    public static JSONObject toJsonPayload(SyncPayload payload) {

        return new RequestResponseBuilder().withDefaults().executeOrDefault(() -> {
            JSONObject json = new JSONObject();
            String productionUsage = payload.getProductionUsage();
            // A null or empty string skips the field; text that is not a JSON object is logged and
            // skipped while the rest of the payload is still built.
            try {
                if (productionUsage != null && !productionUsage.isEmpty())
                    json.put("production_usage", new JSONObject(productionUsage));
            } catch (JSONException e) {
                LogUtils.error("IBG-Core", e.getClass().getSimpleName(), e);
            }

            for (Map.Entry<String, Object> entry : payload.getAppInfo().entrySet())
                json.put(entry.getKey(), parseJsonIfNeeded(entry.getValue()));

            JSONArray sessions = new JSONArray();

            for (SessionPayload session : payload.getSessions())
                sessions.put(SessionMapper.toSessionJson(session));

            json.put("sessions", sessions);

            return json;
        }, new JSONObject());
    }

    public static SyncPayload newSyncPayload(Map<String, Object> appInfo, List<SessionPayload> sessions) {
        return new SyncPayload(appInfo, sessions);
    }

    public static SessionPayload newSessionPayload(String sessionId, Map<String, Object> attrs) {
        return new SessionPayload(sessionId, attrs);
    }

}
