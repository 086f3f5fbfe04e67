package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.model.v3Session.m;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

@Metadata(d2 = {"", "", "offlineSessionsIds", "", "shouldSync", "(Ljava/util/List;)Z", "Lcom/instabug/library/sessionV3/configurations/b;", "isSessionsReachedRequestLimit", "(Lcom/instabug/library/sessionV3/configurations/b;Ljava/util/List;)Z", "Lcom/instabug/library/sessionV3/sync/SessionBatchingFilter;", "IntervalAndLimitFilter", "Lcom/instabug/library/sessionV3/sync/SessionBatchingFilter;", "getIntervalAndLimitFilter", "()Lcom/instabug/library/sessionV3/sync/SessionBatchingFilter;", "DataReadinessFilter", "getDataReadinessFilter", "NoneFilter", "getNoneFilter", "AllFilter", "getAllFilter", "Lkotlin/Pair;", "Lcom/instabug/library/model/v3Session/m;", "Lcom/instabug/library/sessionV3/cache/SimpleSession;", "getReadySessions", "(Ljava/util/List;)Ljava/util/List;", "readySessions", "getOfflineSessions", "offlineSessions", "getIdsList", "idsList", "isSyncIntervalPassed", "(Lcom/instabug/library/sessionV3/configurations/b;)Z", "instabug-core_defaultUiRelease"}, d2 = "\u00002\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\u001a\u001d\u0010\u0004\u001a\u00020\u00032\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a!\u0010\u0007\u001a\u00020\u0003*\u00020\u00062\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\u0002\u00a2\u0006\u0004\b\u0007\u0010\b\"\u0017\u0010\n\u001a\u00020\t8\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\r\"\u0017\u0010\u000e\u001a\u00020\t8\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000b\u001a\u0004\b\u000f\u0010\r\"\u0017\u0010\u0010\u001a\u00020\t8\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\u000b\u001a\u0004\b\u0011\u0010\r\"\u0017\u0010\u0012\u001a\u00020\t8\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\u000b\u001a\u0004\b\u0013\u0010\r\"D\u0010\u0019\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00150\u0014j\u0002`\u00160\0*\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00150\u0014j\u0002`\u00160\08BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018\"D\u0010\u001b\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00150\u0014j\u0002`\u00160\0*\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00150\u0014j\u0002`\u00160\08BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001a\u0010\u0018\"4\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00010\0*\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00150\u0014j\u0002`\u00160\08BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001c\u0010\u0018\"\u0018\u0010\u001e\u001a\u00020\u0003*\u00020\u00068BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u001f\u00a8\u0006 ", k = 2, mv = {1, 8, 0})
public final class SessionFilters {
    private static final SessionFilter AllFilter;
    private static final SessionFilter IntervalAndLimitFilter;
    private static final SessionFilter NoneFilter;
    private static final SessionFilter DataReadinessFilter;
    static {
        AllFilter = list -> applyOfflineFilter(list);
        IntervalAndLimitFilter = list -> intervalAndLimit(list);
        NoneFilter = list -> passThrough(list);
        DataReadinessFilter = list -> applyDataReadiness(list);
    }

    public static final SessionFilter getOfflineFilter() {
        return AllFilter;
    }

    private static final List<Pair<String, m>> getReadySessions(List<? extends Pair<String, ? extends m>> list) {
        final Collection destination2 = new ArrayList();
        for (final Object element : list) {
            if (SessionPairs.getSessionState((Pair<String, ? extends m>) element) == m.READY_FOR_SYNC) {
                destination2.add(element);
            }
        }
        return (List<Pair<String, m>>) destination2;
    }

    private static final boolean shouldSync(final List<String> list) {
        final SessionSyncConfig config = SessionSyncSettings.getConfig();
        return hasEnoughSessions(config, list) || isSyncIntervalPassed(config) || config.isRequestLimitReached();
    }

    public static final SessionFilter getDataReadinessFilter() {
        return DataReadinessFilter;
    }

    private static final boolean hasEnoughSessions(final SessionSyncConfig sessionSyncConfig, final List<String> list) {
        return list.size() >= sessionSyncConfig.getMinSessionsCount();
    }

    private static final List applyDataReadiness(final List list) {
        Intrinsics.checkNotNull(list, "");
        final List filter = SessionFilters.AllFilter.filter(list);
        final List filter2 = SessionSyncSettings.batchingFilter.getValue().filter(filter);
        List filter3 = null;
        // Nothing ready for batching: an empty interval/limit result replaces the filtered list
        if (filter2.isEmpty()) {
            final List filter4 = SessionFilters.IntervalAndLimitFilter.filter(filter);
            if (filter4 != null) {
                if (filter4.isEmpty()) {
                    filter3 = filter4;
                }
                if (filter3 != null) {
                    return filter3;
                }
            }
        }
        return filter;
    }

    public static final SessionFilter getNoneFilter() {
        return SessionFilters.NoneFilter;
    }

    public static final SessionFilter getIntervalAndLimitFilter() {
        return SessionFilters.IntervalAndLimitFilter;
    }

    private static final boolean isSyncIntervalPassed(final SessionSyncConfig sessionSyncConfig) {
        final long currentTimeInMillis = Clock.currentTimeMillis();
        final long lastSyncTime = sessionSyncConfig.getLastSyncTime();
        return sessionSyncConfig.getLastSyncTime() == -1L || sessionSyncConfig.getSyncIntervalMinutes() <= TimeUnit.MILLISECONDS.toMinutes(currentTimeInMillis - lastSyncTime);
    }

    private static final List intervalAndLimit(final List list) {
        Intrinsics.checkNotNull(list, "");
        final List list2 = list;
        if (!shouldSync(getIdsList(list2))) {
            return CollectionUtils.emptyList();
        }
        return list2;
    }

    private static final List applyOfflineFilter(final List list) {
        Intrinsics.checkNotNull(list, "");
        final Map checkSyncState = SyncStateChecker.INSTANCE.checkSyncState(getIdsList(getOfflineSessions(list)));
        final Map destination = new LinkedHashMap();
        for (final Map.Entry entry : (Set<Map.Entry>) checkSyncState.entrySet()) {
            if ((Boolean) entry.getValue()) {
                destination.put(entry.getKey(), entry.getValue());
            }
        }
        final Map map = destination;
        final Collection destination2 = new ArrayList<Object>(map.size());
        for (final Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            final Pair item = new Pair<>(entry2.getKey(), m.OFFLINE);
            destination2.add(item);
        }
        return CollectionUtils.plus((Collection<?>)destination2, (Iterable<?>)getReadySessions(list));
    }

    private static final List<Pair<String, m>> getOfflineSessions(final List<? extends Pair<String, ? extends m>> list) {
        final Collection destination = new ArrayList();
        for (final Object element : list) {
            if (SessionPairs.getSessionState((Pair<String, ? extends m>)element) == m.OFFLINE) {
                destination.add(element);
            }
        }
        return (List<Pair<String, m>>)destination;
    }

    private static final List<String> getIdsList(final List<? extends Pair<String, ? extends m>> list) {
        final Collection destination = new ArrayList<Object>(CollectionUtils.collectionSizeOrDefault((Iterable<?>)list, 10));
        final Iterator<? extends Pair<String, ? extends m>> iterator = list.iterator();
        while (iterator.hasNext()) {
            destination.add(SessionPairs.getSessionId((Pair<String, ? extends m>)iterator.next()));
        }
        return (List<String>)destination;
    }

    private static final List passThrough(final List list) {
        Intrinsics.checkNotNull(list, "");
        return list;
    }
}
