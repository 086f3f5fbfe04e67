package o;

import kotlin.Metadata;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010$\n\u0002\u0010\t\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\"\u0010\u0002\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u0007H&J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0004H&\u00a8\u0006\u000b", d2 = {"Lcom/instabug/library/sessionV3/cache/SessionFeaturesFlagsCacheManager;", "", "getFeaturesFlags", "", "", "Lorg/json/JSONArray;", "sessionsSerials", "", "saveFeaturesFlags", "", "sessionSerial", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface SessionFeaturesFlagsCache {
    Map<Long, JSONArray> getFeaturesFlags(List<Long> list);

    void saveFeaturesFlags(long sessionSerial);
}
