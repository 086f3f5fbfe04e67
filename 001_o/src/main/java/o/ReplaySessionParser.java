/*
 * Assembles replay session data behind the ContextualKeyDeserializer methods. It looks session
 * entries up in the SessionStore and fills each with links, launches, events, headers, states and
 * properties from sources fetched from ServiceLocator on every call. It then notifies any
 * listeners and hands the entries to the SessionSink to become a map. getInfo builds a lighter
 * summary for one session from its first launch record and its event list. The store and sink are
 * required through null checks, while the link source and runtime properties are optional and
 * leave null fields when absent.
 */
package o;

import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;

public final class ReplaySessionParser implements ContextualKeyDeserializer {
    
    /**
     * This may be null, in which case populateEntry skips listener notification.
     */
    private final ListenerProvider source;

    private final StateSource getStateSource() {
        return ServiceLocator.getStateSource();
    }

    private final FaultSolutionList getSessionLinkSource() {
        return ServiceLocator.getFaultSolutionList();
    }

    private final SessionSink getSessionSink() {
        SessionSink sink = ServiceLocator.getSessionSink();
        // Fails fast if the locator returns no sink, instead of failing later inside collect.
        Intrinsics.checkNotNullExpressionValue(sink, "");
        return sink;
    }

    private final SessionStore getStateSource2() {
        SessionStore store = ServiceLocator.getSessionStore();
        Intrinsics.checkNotNullExpressionValue(store, "");
        return store;
    }

    private final MetaDataSource getMetaData() {
        return ServiceLocator.getMetaDataSource();
    }

    private final Properties getRuntimeProperties() {
        return ServiceLocator.getProperties();
    }

    private final HeaderFormatter getHeaderFormatter() {
        return ServiceLocator.getHeaderFormatter();
    }

    private final JobSummary getLogPolicy() {
        return ServiceLocator.getJobSummary();
    }

    /**
     * Returns the id of the first stored entry for sessionId, or null when the store has none. An
     * empty result is turned into null so both cases take the same path.
     */
    private final String resolveFirstEvent(SessionStore store, String sessionId) {
        List entries = store.getSessions(CollectionUtils.listOf((String)sessionId));
        Intrinsics.checkNotNullExpressionValue(entries, "");
        if (entries.isEmpty()) {
            entries = null;
        }

        String id = null;
        if (entries != null) {
            Object first = CollectionUtils.firstOrNull(entries);
            if (first != null) {
                id = ((SessionEntry)first).getId();
            }
        }
        
        return id;
    }

    /**
     * Converts each EventRecord into an Event of (name, time, value), keeping their order. Returns
     * null, not an empty list, when the metadata source has no records for the session.
     */
    private final List parseEvents(String sessionId) {
        List events = null;
        Iterable records = this.getMetaData().getEvents(sessionId);
        if (records != null) {
            Collection collected = new ArrayList<>(CollectionUtils.sizeOrDefault(records, 10));
            for (EventRecord record : (Iterable<EventRecord>) records) {
                ValueInstantiatorsBase.Event event = new ValueInstantiatorsBase.Event(record.getName(), record.getTime(), record.getValue());
                collected.add(event);
            }

            events = CollectionUtils.toList(collected);
        }

        return events;
    }

    /**
     * Reads only the first launch record for the session and returns a pair of (launch type,
     * duration); either element may be null.
     */
    private final Pair parseStateAndDuration(String sessionId) {
        String launchType = null;
        LaunchRecord launch;
        List launches = this.getLogPolicy().getBySession(sessionId);
        if (launches != null) {
            if (launches.isEmpty()) {
                launches = null;
            }

            if (launches != null) {
                launch = (LaunchRecord) CollectionUtils.firstOrNull(launches);
            } else {
                launch = null;
            }
        } else {
            launch = null;
        }

        Long duration;
        if (launch != null) {
            String rawType = launch.getType();
            if (rawType != null) {
                int kind = -1;
                // Matches on hashCode and then confirms with equals, so a string with a colliding
                // hash still ends at kind -1. Only lowercase values map: "warm" gives kind 2 and
                // then "Warm", while "WARM" leaves the type null.
                switch (rawType.hashCode()) {
                    case 3059428: {
                        if (rawType.equals("cold")) {
                            kind = 0;
                        }
                        break;
                    }
                    case 3641989: {
                        if (rawType.equals("warm")) {
                            kind = 2;
                        }
                        break;
                    }
                    case 103501: {
                        if (rawType.equals("hot")) {
                            kind = 1;
                        }
                        break;
                    }
                }

                switch (kind) {
                    case 0: {
                        launchType = "Cold";
                        break;
                    }
                    case 1: {
                        launchType = "Hot";
                        break;
                    }
                    case 2: {
                        launchType = "Warm";
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            // The duration is kept even when the type string was unrecognised or null.
            duration = launch.getDuration();
        }
        else {
            duration = null;
        }

        return new Pair<>(launchType, duration);
    }

    @Override
    public void handle(List sessionIds) {
        Intrinsics.checkNotNullParameter(sessionIds, "");
        this.getStateSource2().handle(sessionIds);
    }

    @Override
    public SessionInfo getInfo(String sessionId) {
        Intrinsics.checkNotNullParameter((Object) sessionId, "");
        // The stored entry's id, not the caller's sessionId, keys the event and launch lookups
        // below; with no stored entry, the result is null.
        String id = this.resolveFirstEvent(this.getStateSource2(), sessionId);

        SessionInfo.Details info;
        if (id != null) {
            List events = this.parseEvents(id);
            Pair stateAndDuration = this.parseStateAndDuration(id);
            // The casts follow the (type, duration) order built by parseStateAndDuration.
            info = new SessionInfo.Details(((String)stateAndDuration.SolveRo()), (Long)stateAndDuration.JNIDtsCfgAndr_getPduApiInstallPath(), events);
        } else {
            info = null;
        }

        return info;
    }

    @Override
    public Map collect(List sessionIds) throws JSONException {
        Intrinsics.checkNotNullParameter(sessionIds, "");

        SessionStore store = this.getStateSource2();
        Map result = null;
        // An empty id list skips the store query and yields an empty map.
        if (sessionIds.isEmpty()) {
            store = null;
        }

        if (store != null) {
            List entries = store.getSessions(sessionIds);
            if (entries != null) {
                for (SessionEntry entry : (List<SessionEntry>) entries) {
                    Intrinsics.checkNotNullExpressionValue(entry, "");
                    // Entries are filled in place before conversion, so the sink receives them
                    // with links, launches, events and the other fields set.
                    this.populateEntry(entry);
                }

                result = this.getSessionSink().toMap(entries);
            }
        }

        // A null entries list also ends here as an empty map, so callers never receive null.
        return result == null ? MapsKt.emptyMap() : result;
    }

    /**
     * Sets every related field on the entry for its id, then calls listeners last so they see a
     * fully populated entry. A null link source or null runtime properties leave those fields
     * null. A null listener array or null elements in it are skipped.
     */
    private final void populateEntry(SessionEntry entry) {
        FaultSolutionList linkSource = this.getSessionLinkSource();
        List properties = null;
        entry.setLinks(linkSource != null ? linkSource.getBySession(entry.getId()) : null);
        entry.setLaunches(this.getLogPolicy().getBySession(entry.getId()));
        entry.setEvents(this.getMetaData().getEvents(entry.getId()));
        entry.setHeaders(this.getHeaderFormatter().getBySession(entry.getId()));
        entry.setStates(this.getStateSource().getBySession(entry.getId()));
        Properties runtimeProperties = this.getRuntimeProperties();
        if (runtimeProperties != null) {
            String id = entry.getId();
            Intrinsics.checkNotNullExpressionValue(id, "");
            properties = runtimeProperties.getBySession(id);
        }

        entry.setProperties(properties);
        ListenerProvider provider = this.source;
        if (provider != null) {
            SessionEntryListener[] listeners = (SessionEntryListener[]) provider.get();
            if (listeners != null) {
                for (SessionEntryListener listener : listeners) {
                    if (listener != null) {
                        String id = entry.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "");
                        listener.onEntry(id, entry);
                    }
                }
            }
        }
    }

    public ReplaySessionParser(ListenerProvider source) {
        super();
        this.source = source;
    }
}
