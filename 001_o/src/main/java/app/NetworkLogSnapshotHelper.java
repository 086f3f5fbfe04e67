package app;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bJ\u000e\u0010\t\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\n", d2 = {"Lcom/instabug/library/logging/listeners/networklogs/NetworkLogSnapshotHelper;", "", "()V", "applyNetworkLogChanges", "", "networkLog", "Lcom/instabug/library/model/NetworkLog;", "userNetworkLogSnapshot", "Lcom/instabug/library/logging/listeners/networklogs/NetworkLogSnapshot;", "getNetworkLogSnapshot", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class NetworkLogSnapshotHelper {
    public static final NetworkLogSnapshotHelper INSTANCE = new NetworkLogSnapshotHelper();

    private NetworkLogSnapshotHelper() {
    }

    public final void applyNetworkLogChanges(NetworkLog networkLog, NetworkLogSnapshot userNetworkLogSnapshot) throws JSONException {
        if (userNetworkLogSnapshot == null) {
            return;
        }
        // Copy the snapshot back into the log only when it differs from the log's current state.
        if (!Intrinsics.areEqual(userNetworkLogSnapshot, getNetworkLogSnapshot(networkLog))) {
            String secondJson = null;
            Map<String, Object> map = userNetworkLogSnapshot.JNIDtsCfgAndr_setDtsInstallPath();
            JSONObject firstObject;
            String firstJson = (map == null || (firstObject = JsonUtils.toJsonObject(map)) == null) ? null : firstObject.toString();
            Map<String, Object> map2 = userNetworkLogSnapshot.JNIDtsCfgAndr_setPduApiTracePath();
            JSONObject secondObject;
            if (!(map2 == null || (secondObject = JsonUtils.toJsonObject(map2)) == null)) {
                secondJson = secondObject.toString();
            }
            networkLog.JNIDtsCfgAndr_getNativeLibPath(true);
            networkLog.JNIDtsCfgAndr_setApkName(userNetworkLogSnapshot.JNIDtsCfgAndr_setSamtecPduApiOptionStr());
            networkLog.JNIDtsCfgAndr_getDtsInstallPath(firstJson);
            networkLog.JNIDtsCfgAndr_getNativeLibPath(userNetworkLogSnapshot.JNIDtsCfgAndr_setNativeLibPath());
            networkLog.JNIDtsCfgAndr_getPduApiTracePath(secondJson);
            networkLog.JNIDtsCfgAndr_getPduApiInstallPath(userNetworkLogSnapshot.JNIDtsCfgAndr_getPduApiTracePath());
        }
        networkLog.JNIDtsCfgAndr_setPduApiInstallPath();
    }

    public final NetworkLogSnapshot getNetworkLogSnapshot(NetworkLog networkLog) throws JSONException {
        Map map;
        Map map2;
        String firstMapJson = networkLog.JNIDtsCfgAndr_setNativeLibPath();
        if (firstMapJson != null) {
            map = JsonUtils.toMap(new JSONObject(firstMapJson));
        } else {
            map = null;
        }
        String secondMapJson = networkLog.JNIDtsCfgAndr_getPduApiTracePath();
        if (secondMapJson != null) {
            map2 = JsonUtils.toMap(new JSONObject(secondMapJson));
        } else {
            map2 = null;
        }
        String firstValue = networkLog.JNIDtsCfgAndr_setPduApiTracePath();
        String secondValue = networkLog.JNIDtsCfgAndr_getApkName();
        String thirdValue = networkLog.JNIDtsCfgAndr_setDtsInstallPath();
        return new NetworkLogSnapshot(firstValue, map, secondValue, map2, thirdValue, networkLog.JNIDtsCfgAndr_setApkName());
    }
}
