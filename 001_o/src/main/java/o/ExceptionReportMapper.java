/*
 * Turns ANR records and crash records into ReaderBasedJsonParser metadata. Each mapper parses the
 * record's metadata string as JSON and reads fields from its "error" object. It takes a display
 * name from Incident.Type, flattens the State with StateMapper and passes the id through
 * IncidentIdChecker. Any Throwable, including a JSONException from malformed metadata, is rethrown
 * unchecked through sneakyThrow.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.commons.models.Incident;

import java.util.Map;

import org.json.JSONObject;

public final class ExceptionReportMapper implements IncidentMetadataMapper {
    @Override
    public ReaderBasedJsonParser mapAnr(GraphChartItems anr) {
        try {
            String metadata = anr.getMetadata();
            // A null metadata string or a missing "error" key leaves error null. Non-JSON text
            // throws instead.
            JSONObject error = metadata == null ? null : this.optError(new JSONObject(metadata));
            String exception = error == null ? null : this.optException(error);
            // org.json's optString returns "" for a missing key, so the blank check also covers an
            // absent "exception". For example, {"error":{"exception":"  "}} falls back to the
            // fixed timeout message.
            if(exception == null || TooltipPosition.isBlank(exception)) {
                exception = null;
            }
            String message = exception == null ? "Application Not Responding for at least 5000 ms." : exception;
            com.instabug.library.model.State state = anr.getState();
            // Only a state whose value equals "foreground" gives ANR. A null state or any other
            // value gives BG_ANR.
            Incident.Type type = Intrinsics.areEqual(state != null ? (Object) state.JNIDtsCfgAndr_getSamtecPduApiOptionStr() : null, (Object) "foreground")
                    ? Incident.Type.ANR : Incident.Type.BG_ANR;
            String id = anr.getId();
            String typeName = this.typeName(type);
            com.instabug.library.model.State currentState = anr.getState();
            Map stateMap = currentState != null ? StateMapper.toMap(currentState) : null;
            String incidentId = anr.getId();
            boolean checked = IncidentIdChecker.check(incidentId);
            return new ReaderBasedJsonParser(id, "ANRError", typeName, message, stateMap, checked);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ReaderBasedJsonParser mapCrash(com.instabug.crash.models.a crash) {
        try {
            String id = String.valueOf(crash.GetDtsInstallPath());
            String metadata = crash.JNIDtsCfgAndr_getDtsInstallPath();
            JSONObject error = metadata == null ? null : this.optError(new JSONObject(metadata));
            // Unlike the ANR path, the message has no fallback text and stays null when there is
            // no error object.
            String message = error == null ? null : this.optMessage(error);
            String name = error == null ? null : this.optName(error);
            // optString never returns null, so name is null only when error is null. That case
            // becomes an empty exception name.
            String exceptionName = name == null ? "" : name;
            Incident.Type type = crash.JNIDtsCfgAndr_setApkName();
            String typeName = this.typeName(type);
            com.instabug.library.model.State state = crash.JNIDtsCfgAndr_getSamtecPduApiOptionStr();
            Map stateMap = state != null ? StateMapper.toMap(state) : null;
            boolean checked = IncidentIdChecker.check(id);
            return new ReaderBasedJsonParser(id, exceptionName, typeName, message, stateMap, checked);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final String optName(JSONObject jsonObject) {
        return jsonObject.optString("name");
    }

    private final JSONObject optError(JSONObject jsonObject) {
        return jsonObject.optJSONObject("error");
    }

    private final String optException(JSONObject jsonObject) {
        return jsonObject.optString("exception");
    }

    private final String optMessage(JSONObject jsonObject) {
        return jsonObject.optString("message");
    }

    /**
     * NonFatalCrash maps to "Non-Fatal" and FatalCrash to "Crash". Any other constant uses its
     * enum name, so ANR gives "ANR" and BG_ANR gives "BG_ANR".
     */
    private final String typeName(Incident.Type type) {
        switch(type) {
            case NonFatalCrash: {
                return "Non-Fatal";
            }
            case FatalCrash: {
                return "Crash";
            }
            default: {
                return type.name();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
