/*
 * Stores and reads the feature flags of a session in the table session_features_flags_table.
 * saveSessionFlags fetches flags from the provider, maps each to a record and inserts a row keyed
 * by the session serial. When there are no flags, it deletes that session's row instead.
 * queryFeatureFlags runs a query with caller-supplied arguments and maps the cursor to a map.
 * Every database call is wrapped so that a thrown error becomes a Kotlin Result failure, which is
 * logged and reported rather than rethrown.
 */
package app;

import o.QueryBuilder;

import kotlin.collections.MapsKt;

import o.SdkLogger;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.featuresflags.model.IBGFeatureFlag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Result;

public final class SessionFeatureFlagsStore implements SessionDataStore {

    private final FeatureFlagsProvider featureFlagsProvider;
    private final FeatureFlagsDatabase database;

    public SessionFeatureFlagsStore(FeatureFlagsProvider featureFlagsProvider, FeatureFlagsDatabase database) {
        Intrinsics.checkNotNull(featureFlagsProvider, "");
        Intrinsics.checkNotNull(database, "");
        this.featureFlagsProvider = featureFlagsProvider;
        this.database = database;
    }

    @Override
    public void saveSessionFlags(long sessionSerial) {
        Collection<? extends IBGFeatureFlag> featureFlags = featureFlagsProvider.getFeatureFlags(1.0F);

        if (featureFlags != null) {
            // An empty collection is treated like null, so both cases fall through to the delete
            // path below.
            featureFlags = !featureFlags.isEmpty() ? featureFlags : null;

            if (featureFlags != null) {
                Iterable iterable = CollectionUtils.asIterable(featureFlags);
                // A null from asIterable also falls through to deletion.
                if (iterable != null) {

                    Collection collectionToAdd = new ArrayList<>(CollectionUtils.sizeHint(iterable, 10));
                    Iterator iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        IBGFeatureFlag it = (IBGFeatureFlag)iterator.next();
                        collectionToAdd.add(FeatureFlagMapper.toRecord(it));
                    }

                    ValueRecord contentValues = new ValueRecord();
                    contentValues.putLong("session_serial", sessionSerial, true);
                    // The whole mapped list is stored as one string built by List.toString, in the
                    // form [a, b], so its content depends on each record's toString.
                    contentValues.putString("features_flags_array", collectionToAdd.toString(), false);
                    Object result = null;
                    FeatureFlagsDatabase receiver = database;

                    // Anything thrown by insert is caught and turned into a Result failure, so
                    // insert errors never escape this method.
                    try {
                        Result.Companion companion = Result.Companion;
                        result = (
                                receiver.insert("session_features_flags_table",
                                        null,
                                        contentValues));
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        result = (ResultKt.createFailure(e));
                    }

                    // Only a Result.Failure carries a cause. A successful insert leaves the raw
                    // return value in result and skips logging.
                    Throwable cause = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (cause != null) {
                        String messageFormat =
                                MessageFormatter.format("Something went wrong while inserting session features flags", cause);
                        SdkLogger.logError(cause , messageFormat) ;
                        CrashReporter.report("IBG-Core", messageFormat, cause);
                    }
                    // This return keeps the delete path from running once an insert has been
                    // attempted, whether it worked or failed.
                    return;
                }
            }
        }

        // No flags to store: clear the flags saved for this session
        Object result = null;
        FeatureFlagsDatabase receiver = database;

        try {
            Result.Companion companion = Result.Companion;
            List list = new ArrayList<>();
            ( list).add(new QueryArg(String.valueOf(sessionSerial), true));
            result = (
                    receiver.delete("session_features_flags_table", "session_serial=? ", list));

        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }

        Throwable cause = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (cause != null) {
            String messageFormat =
                    MessageFormatter.format("Something went wrong while clearing session features flags", cause);
            SdkLogger.logError(cause , messageFormat) ;
            CrashReporter.report("IBG-Core", messageFormat, cause);
        }

    }

    @Override
    public Map queryFeatureFlags(List params) {
        Intrinsics.checkNotNull(params, "");

        final Map map = null;
        FeatureFlagsDatabase receiver = database;

        Object result = null ;
        try {
            Result.Companion companion = Result.Companion;
            // Apart from the table name, the converted params and the fixed 62, every argument is
            // null.
            QueryCursor cursor = QueryBuilder.query(
                    receiver,
                    "session_features_flags_table",
                    null,
                    null,
                    null,
                    null,
                    null,
                    ArgsConverter.toArray(params),
                    62,
                    null);

            Map m = cursor != null ?FeatureFlagMapper.fromCursor(cursor) : null;
            result = (m);

        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }

        // resultMap starts as null and stays so on failure.
        Map resultMap = map ;
        Throwable cause = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (cause != null) {
            String messageFormat = MessageFormatter.format("Something went wrong while querying features flags", cause);
            SdkLogger.logError(cause , messageFormat) ;
            CrashReporter.report("IBG-Core", messageFormat, cause);
        }

        if (!(result instanceof Result.Failure)) {
            resultMap = (Map)result;
        }

        // A failure, a null cursor or a null mapping all end as an empty map, so callers never
        // receive null.
        return resultMap == null ?MapsKt.emptyMap() : resultMap;
    }
}
