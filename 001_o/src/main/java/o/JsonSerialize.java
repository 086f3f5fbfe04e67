/*
 * Tracks integer ids in an insertion-ordered map from id to a done flag, and runs every read and
 * change of that map as a task on the shared keyed executor under the queue name given to the
 * constructor. Ids are registered with false, marked true or removed. After each mark or removal,
 * a check calls the naming object once every remaining flag is true, then resets all flags to
 * false. One query submits its read and blocks the caller for the answer; the three other calls
 * return at once.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class JsonSerialize implements CleanseTracker {
    private final KeyedExecutor JNIDtsCfgAndr_getDtsInstallPath;
    /**
     * Id to done flag; it is only touched inside tasks sent to the executor under the queue name.
     */
    private final Map JNIDtsCfgAndr_getApkName;
    private final String SolveRo;
    private final JsonNaming JNIDtsCfgAndr_getPduApiInstallPath;

    public JsonSerialize(KeyedExecutor executor, JsonNaming naming, String queueName) {
        this.JNIDtsCfgAndr_getDtsInstallPath = executor;
        this.JNIDtsCfgAndr_getPduApiInstallPath = naming;
        this.SolveRo = queueName;
        this.JNIDtsCfgAndr_getApkName = new LinkedHashMap();
    }

    @Override
    public Boolean SolveRo(int i) throws InterruptedException, ExecutionException {
        // Blocks until the read task has run; gives null for an id that was never registered or
        // was removed.
        return (Boolean) this.JNIDtsCfgAndr_getDtsInstallPath.submit(this.SolveRo, () -> JNIDtsCfgAndr_getPduApiTracePath(this, i)).get();
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath(int i) {
        // Has no effect on an unregistered id; otherwise it sets the flag and may trigger the
        // cleanse.
        this.JNIDtsCfgAndr_getDtsInstallPath.execute(this.SolveRo, () -> JNIDtsCfgAndr_getSamtecPduApiOptionStr(this, i));
    }

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(int i) {
        // Registering an id that is already present keeps its current flag rather than resetting
        // it to false.
        this.JNIDtsCfgAndr_getDtsInstallPath.execute(this.SolveRo, () -> JNIDtsCfgAndr_getApkName(this, i));
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath(int i) {
        // Removing an unfinished id can let the cleanse fire if every remaining id is already
        // done.
        this.JNIDtsCfgAndr_getDtsInstallPath.execute(this.SolveRo, () -> JNIDtsCfgAndr_setDtsInstallPath(this, i));
    }

    private final Object JNIDtsCfgAndr_getPduApiInstallPath() {
        Object result;
        try {
            // Cleanse only once every registered id is marked done, then reset them all.
            boolean allDone = true;
            // An empty map leaves allDone true, so removing the last id still runs the cleanse.
            if (!this.JNIDtsCfgAndr_getApkName.isEmpty()) {
                Iterator it = this.JNIDtsCfgAndr_getApkName.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                        allDone = false;
                        break;
                    }
                }
            }
            if (allDone) {
                this.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName();
                // Replacing values of existing keys is not a structural change, so iterating
                // keySet while calling put does not break the iteration. Example: {3=true, 7=true}
                // becomes {3=false, 7=false}.
                for (Object key : this.JNIDtsCfgAndr_getApkName.keySet()) {
                    this.JNIDtsCfgAndr_getApkName.put(Integer.valueOf(((Number) key).intValue()), Boolean.valueOf(false));
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Success yields Unit; a thrown error is wrapped as a failure and passed on with the
        // "Couldn't cleanse" message.
        return StdKeyDeserializerEnumKD.JNIDtsCfgAndr_getNativeLibPath(result, "Couldn't cleanse", false, null, 6, null);
    }

    private static final void JNIDtsCfgAndr_getApkName(JsonSerialize jsonSerialize, int i) {
        if (!jsonSerialize.JNIDtsCfgAndr_getApkName.containsKey(Integer.valueOf(i))) {
            jsonSerialize.JNIDtsCfgAndr_getApkName.put(Integer.valueOf(i), Boolean.valueOf(false));
        }
    }

    private static final Boolean JNIDtsCfgAndr_getPduApiTracePath(JsonSerialize jsonSerialize, int i) {
        return (Boolean) jsonSerialize.JNIDtsCfgAndr_getApkName.get(Integer.valueOf(i));
    }

    private static final void JNIDtsCfgAndr_getSamtecPduApiOptionStr(JsonSerialize jsonSerialize, int i) {
        // The flag is set before the check so that this id counts as done.
        if (jsonSerialize.JNIDtsCfgAndr_getApkName.containsKey(Integer.valueOf(i))) {
            jsonSerialize.JNIDtsCfgAndr_getApkName.put(Integer.valueOf(i), Boolean.valueOf(true));
            jsonSerialize.JNIDtsCfgAndr_getPduApiInstallPath();
        }
    }

    private static final void JNIDtsCfgAndr_setDtsInstallPath(JsonSerialize jsonSerialize, int i) {
        if (jsonSerialize.JNIDtsCfgAndr_getApkName.containsKey(Integer.valueOf(i))) {
            jsonSerialize.JNIDtsCfgAndr_getApkName.remove(Integer.valueOf(i));
            jsonSerialize.JNIDtsCfgAndr_getPduApiInstallPath();
        }
    }
}
