package o;

import kotlin.Metadata;

import com.instabug.library.featuresflags.model.IBGFeatureFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata(d2 = { "featuresFlagsAsExperiments", "", "", "ffArray", "Lorg/json/JSONArray;", "featuresFlagsAsJson", "Lorg/json/JSONObject;", "asJsonObject", "Lcom/instabug/library/featuresflags/model/IBGFeatureFlag;", "toSessionsFeaturesFlags", "", "", "Lcom/instabug/library/internal/storage/cache/dbv2/IBGCursor;", "instabug-core_defaultUiRelease" }, d1 = "\0,\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\t\n\u0002\u0018\u0002\n\0\u001a\u0016\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\0\u001a\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0004\u001a\n\u0010\u0007\u001a\u00020\u0006*\u00020\b\u001a\u0016\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00040\n*\u00020\f\u00a8\u0006\r", k = 2, mv = { 1, 8, 0 }, xi = 48)
final public class FeatureFlagJsonHelper
{
    public static final List<String> describeFlags(final JSONArray jsonArray) {
        final ArrayList list = new ArrayList();
        for (int length = jsonArray.length(), i = 0; i < length; ++i) {
            final JSONObject optJSONObject = jsonArray.optJSONObject(i);
            final String optString = optJSONObject.optString("key");
            final CharSequence charSequence = optJSONObject.optString("value");
            final StringBuilder sb = new StringBuilder();
            sb.append(optString);
            String string;
            if (charSequence.length() == 0) {
                string = "";
            }
            else {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(" -> ");
                sb2.append(optJSONObject.optString("value"));
                string = sb2.toString();
            }
            sb.append(string);
            list.add(sb.toString());
        }
        return (List<String>)list;
    }

    public static final JSONObject featuresToJson(final JSONArray jsonArray) {
        try {
            final JSONObject jsonObject = new JSONObject();
            for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                final JSONObject optJSONObject = jsonArray.optJSONObject(i);
                jsonObject.put(optJSONObject.optString("key"), (Object)optJSONObject.optString("value"));
            }
            return jsonObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final JSONObject toJson(final IBGFeatureFlag ibgFeatureFlag) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", (Object)ibgFeatureFlag.SolveRo());
            jsonObject.put("value", (Object)ibgFeatureFlag.JNIDtsCfgAndr_getNativeLibPath());
            return jsonObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static final Map<Long, JSONArray> toSessionFlagsMap(final DbCursor cursor) throws JSONException {
        final Map<Long, JSONArray> map = new HashMap<>();
        while (cursor.moveToNext()) {
            final long serial = CursorReader.getLong(cursor, "session_serial");
            final String flags = CursorReader.getString(cursor, "features_flags_array");
            final JSONArray array = new JSONArray(flags);
            map.put(serial, array);
        }
        cursor.close();
        return map;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
