/*
 * Finds the cached sessions, collects their IDs, and gives the handler a callback that takes a
 * directory container and picks out the directories whose name matches none of those IDs. The ID
 * list is built once per collectGarbage call, so directories are judged against the sessions found
 * at that moment, not when the callback runs. Both steps log under the IBG-SR tag.
 */
package o;

import com.instabug.library.norlavo.monitoring.u;
import com.instabug.library.norlavo.monitoring.v;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class replace implements JsonNaming {

    private final buildBuilderBasedDeserializer deserializer;
    private final ExternalTypeHandler handler;

    public replace(
            buildBuilderBasedDeserializer sessionCache,
            ExternalTypeHandler ExternalTypeHandler
    ) {
        this.deserializer = sessionCache;
        this.handler = ExternalTypeHandler;
    }

    /**
     * Collects garbage for session directories that no cached session refers to.
     */
    @Override
    public void collectGarbage() {
        StdKeyDeserializerStringCtorKeyDeserializer.logVerbose("[Monitoring] Garbage collector running...", "IBG-SR");
        // The cache is reached through a static member on the deserializer's class, with the
        // instance field passed in; the 3 is handed on as is, alongside the null arguments.
        Iterable<CompositeKey> sessions =
                buildBuilderBasedDeserializer.sessionCache.findSessions(deserializer,
                        null,
                        null, 3,
                        null);

        List<String> sessionIds = new ArrayList<>(sortAnnotations.sizedCopy(sessions, 10));
        // A directory survives the callback only when its name equals one of these ID strings,
        // since List.contains compares with equals.
        for (CompositeKey session : sessions) {
            sessionIds.add(session.getSessionId());
        }

        StdKeyDeserializerStringCtorKeyDeserializer.logDebug("[Monitoring] Found sessions " + sessionIds + " in cache", "IBG-SR");
        // The lambda's argument is cast to u, so anything else passed in throws ClassCastException
        // when the callback runs.
        addValueInstantiators predicate = sessionDirs -> {
            final List<v> irrelevantSessions = deduceIrrelevantDirectories(sessionIds, (u) sessionDirs);
            return irrelevantSessions;
        };

        handler.registerValueInstantiators(predicate);
    }

    private static List<v> deduceIrrelevantDirectories(
            List<String> sessionIds,
            u sessionDirs
    ) {
        // With session IDs [a, b] and directories named a and c, only the directory named c is
        // returned.
        Iterable<v> filterIrrelevantDirs = sessionDirs.JNIDtsCfgAndr_getDtsInstallPath();

        List<v> irrelevantDirs = new ArrayList<v>();
        for (v irrelevantDir : filterIrrelevantDirs) {
            if (!sessionIds.contains(irrelevantDir.JNIDtsCfgAndr_getApkName())) {
                irrelevantDirs.add(irrelevantDir);
            }
        }

        StringBuilder append = new StringBuilder().append("[Monitoring] Deduced irrelevant directories ");
        Iterable<v> iterable = irrelevantDirs;
        // Names are copied into a separate list only for the log message; the returned list still
        // holds the directory objects.
        Collection collection = new ArrayList<String>(sortAnnotations.sizedCopy(iterable, 10));
        Iterator<v> it = iterable.iterator();
        while (it.hasNext()) {
            v sessionDirectory = it.next();
            collection.add(sessionDirectory.JNIDtsCfgAndr_getApkName());
        }

        StdKeyDeserializerStringCtorKeyDeserializer.logDebug(append.append(collection).toString(), "IBG-SR");
        return irrelevantDirs;
    }

}
