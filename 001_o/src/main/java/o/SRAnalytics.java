/*
 * Holds per-session counters for logs, network logs, user steps, screenshots and drops, plus two
 * flags and a set of error strings, and converts them to and from JSON under matching snake_case
 * keys. toJson writes every field, while Parser.fromJson builds an instance only when session_id
 * is present, starting from defaults and then applying each key that exists. Both conversions
 * catch any Throwable and return null instead of propagating it. The mask-taking constructor and
 * copyWithDefaults pick, per bit, a default or an existing instance's value. Everything but
 * sessionId and the errors set reference can be changed through setters, and equals and hashCode
 * cover all twelve fields.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SRAnalytics implements JsonConvertible {
    /**
     * Shared companion; it carries no members of its own.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Final and null-checked; it is the one value the parser requires before it builds an instance
     * at all.
     */
    private final String sessionId;
    /**
     * These initial values are always overwritten, because both constructors end in the main one,
     * which assigns every field.
     */
    private long ibgLogsCount = 0;
    private long networkLogsCount = 0;
    private long userStepsCount = 0;
    private long screenshotsMetadataCount = 0;
    private long screenshotsCount = 0;
    private long samplingDrops = 0;
    private long sessionStorageViolationDrops = 0;
    private long screenshotsStorageViolationDrops = 0;
    private boolean aggregateStorageViolation = false;
    /**
     * Stored as passed, not copied, so the parser's addAll and any caller holding this set see the
     * same contents; the mask constructor supplies a LinkedHashSet, which keeps insertion order.
     */
    private final Set<String> errors;
    private boolean sdkSampled = false;

    /**
     * Throws on a null sessionId or errors before any assignment, then assigns the fields in
     * parameter order.
     */
    public SRAnalytics(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set<String> errors, boolean sdkSampled) {
        
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(errors, "");
        this.sessionId = sessionId;
        this.ibgLogsCount = ibgLogsCount;
        this.networkLogsCount = networkLogsCount;
        this.userStepsCount = userStepsCount;
        this.screenshotsMetadataCount = screenshotsMetadataCount;
        this.screenshotsCount = screenshotsCount;
        this.samplingDrops = samplingDrops;
        this.sessionStorageViolationDrops = sessionStorageViolationDrops;
        this.screenshotsStorageViolationDrops = screenshotsStorageViolationDrops;
        this.aggregateStorageViolation = aggregateStorageViolation;
        this.errors = errors;
        this.sdkSampled = sdkSampled;
    }

    public final long getIbgLogsCount() {
        return ibgLogsCount;
    }

    public final void setNetworkLogsCount(long networkLogsCount) {
        this.networkLogsCount = networkLogsCount;
    }

    public final long getSessionStorageViolationDrops() {
        return sessionStorageViolationDrops;
    }

    /**
     * Builds a fresh instance only from the arguments, never from this object's fields;
     * copyWithDefaults is what mixes in this instance's values.
     */
    public final SRAnalytics copy(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set<String> errors, boolean sdkSampled) {
        
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(errors, "");
        return new SRAnalytics(sessionId, ibgLogsCount, networkLogsCount, userStepsCount, screenshotsMetadataCount, screenshotsCount, samplingDrops, sessionStorageViolationDrops, screenshotsStorageViolationDrops, aggregateStorageViolation, errors, sdkSampled);
    }

    @Override
    public JSONObject toJson() {
        // Holds either the built JSONObject or a Result failure marker, which the return below
        // tells apart.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JSONObject json = new JSONObject();
            json.put("session_id", sessionId);
            json.put("ibg_logs_count", ibgLogsCount);
            json.put("network_logs_count", networkLogsCount);
            json.put("user_steps_count", userStepsCount);
            json.put("screenshots_metadata_count", screenshotsMetadataCount);
            json.put("screenshots_count", screenshotsCount);
            json.put("sampling_drops", getSamplingDrops());
            json.put("session_storage_violation_drops", sessionStorageViolationDrops);
            json.put("screenshots_storage_violation_drops", getScreenshotsStorageViolationDrops());
            json.put("aggregate_storage_violation", aggregateStorageViolation);
            // The array is built from the set's elements in its iteration order, so a
            // LinkedHashSet keeps the order errors were added.
            json.put("errors", new JSONArray(errors));
            json.put("sdk_sampled", sdkSampled);
            result = (json);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // A failure marker means the catch ran, so the caller gets null; otherwise this is the
        // JSONObject with all twelve keys.
        return (JSONObject) ((result instanceof Result.Failure) ? null : result);
    }

    public final void setScreenshotsMetadataCount(long screenshotsMetadataCount) {
        this.screenshotsMetadataCount = screenshotsMetadataCount;
    }

    public final long getSamplingDrops() {
        return samplingDrops;
    }

    public final long getScreenshotsCount() {
        return screenshotsCount;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final long getScreenshotsMetadataCount() {
        return screenshotsMetadataCount;
    }

    public final void setUserStepsCount(long userStepsCount) {
        this.userStepsCount = userStepsCount;
    }

    public final boolean isSdkSampled() {
        return sdkSampled;
    }

    public final long getUserStepsCount() {
        return userStepsCount;
    }

    // Each bit set in the mask takes the value from the given instance instead of the argument.
    public static SRAnalytics copyWithDefaults(SRAnalytics analytics, String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors, boolean sdkSampled, int i, Object obj) {
        // For example, mask 3 (bits 1 and 2) keeps analytics.sessionId and analytics.ibgLogsCount
        // and takes the arguments for the other ten fields; obj is never read.
        String newSessionId = (i & 1) != 0 ? analytics.sessionId : sessionId;
        long newIbgLogsCount = (i & 2) != 0 ? analytics.ibgLogsCount : ibgLogsCount;
        long newNetworkLogsCount = (i & 4) != 0 ? analytics.networkLogsCount : networkLogsCount;
        long newUserStepsCount = (i & 8) != 0 ? analytics.userStepsCount : userStepsCount;
        long newScreenshotsMetadataCount = (i & 16) != 0 ? analytics.screenshotsMetadataCount : screenshotsMetadataCount;
        long newScreenshotsCount = (i & 32) != 0 ? analytics.screenshotsCount : screenshotsCount;
        long newSamplingDrops = (i & 64) != 0 ? analytics.samplingDrops : samplingDrops;
        // When bit 1024 is set, the copy shares the same errors set object with analytics, because
        // copy does not clone it.
        return analytics.copy(newSessionId, newIbgLogsCount, newNetworkLogsCount, newUserStepsCount, newScreenshotsMetadataCount, newScreenshotsCount, newSamplingDrops, (i & 128) != 0 ? analytics.sessionStorageViolationDrops : sessionStorageViolationDrops, (i & 256) != 0 ? analytics.screenshotsStorageViolationDrops : screenshotsStorageViolationDrops, (i & 512) != 0 ? analytics.aggregateStorageViolation : aggregateStorageViolation, (i & 1024) != 0 ? analytics.errors : errors, (i & 2048) != 0 ? analytics.sdkSampled : sdkSampled);
    }

    public final Set<String> getErrors() {
        return errors;
    }

    public final void setScreenshotsCount(long screenshotsCount) {
        this.screenshotsCount = screenshotsCount;
    }

    public final void setSamplingDrops(long samplingDrops) {
        this.samplingDrops = samplingDrops;
    }

    public final long getNetworkLogsCount() {
        return networkLogsCount;
    }

    public final long getScreenshotsStorageViolationDrops() {
        return screenshotsStorageViolationDrops;
    }

    public final void setScreenshotsStorageViolationDrops(long screenshotsStorageViolationDrops) {
        this.screenshotsStorageViolationDrops = screenshotsStorageViolationDrops;
    }

    public final void setSessionStorageViolationDrops(long sessionStorageViolationDrops) {
        this.sessionStorageViolationDrops = sessionStorageViolationDrops;
    }

    public final void setSdkSampled(boolean sdkSampled) {
        this.sdkSampled = sdkSampled;
    }

    public final void setIbgLogsCount(long ibgLogsCount) {
        this.ibgLogsCount = ibgLogsCount;
    }

    public final boolean isAggregateStorageViolation() {
        return aggregateStorageViolation;
    }

    public final void setAggregateStorageViolation(boolean aggregateStorageViolation) {
        this.aggregateStorageViolation = aggregateStorageViolation;
    }

    // Each bit set in the mask replaces the matching argument (from the second on) with its default.
    public SRAnalytics(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors, boolean sdkSampled, int i, UtilityHolder marker) {
        // Bit 1 is never tested, so sessionId is always taken as given. Bit 1024 swaps in a new
        // empty LinkedHashSet, which lets the parser pass a null errors and still get through the
        // null check. For example, mask 6 (bits 2 and 4) sets ibgLogsCount and networkLogsCount to
        // 0 and keeps every other argument.
        this(sessionId, (i & 2) != 0 ? 0 : ibgLogsCount, (i & 4) != 0 ? 0 : networkLogsCount, (i & 8) != 0 ? 0 : userStepsCount, (i & 16) != 0 ? 0 : screenshotsMetadataCount, (i & 32) != 0 ? 0 : screenshotsCount, (i & 64) != 0 ? 0 : samplingDrops, (i & 128) != 0 ? 0 : sessionStorageViolationDrops, (i & 256) == 0 ? screenshotsStorageViolationDrops : 0L, (i & 512) != 0 ? false : aggregateStorageViolation, (i & 1024) != 0 ? new LinkedHashSet() : errors, (i & 2048) != 0 ? false : sdkSampled);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; the last label is isSDKSampled, which differs
        // from both the field name and the sdk_sampled JSON key.
        return ("SRAnalytics(sessionId=" + sessionId + ", ibgLogsCount=" + ibgLogsCount + ", networkLogsCount=" + networkLogsCount + ", userStepsCount=" + userStepsCount + ", screenshotsMetadataCount=" + screenshotsMetadataCount + ", screenshotsCount=" + screenshotsCount + ", samplingDrops=") + (samplingDrops + ", sessionStorageViolationDrops=" + sessionStorageViolationDrops + ", screenshotsStorageViolationDrops=" + screenshotsStorageViolationDrops + ", aggregateStorageViolation=" + aggregateStorageViolation + ", errors=" + errors + ", isSDKSampled=" + sdkSampled + ")");
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, multiplying by 31 at each step, with
        // booleans counted as 1 or 0, so equal instances hash alike. Because setters change these
        // fields, an instance's hash changes if it is mutated after being put in a hash-based
        // collection.
        return (((((((((((((((((((((sessionId.hashCode() * 31) + Long.hashCode(ibgLogsCount)) * 31) + Long.hashCode(networkLogsCount)) * 31) + Long.hashCode(userStepsCount)) * 31) + Long.hashCode(screenshotsMetadataCount)) * 31) + Long.hashCode(screenshotsCount)) * 31) + Long.hashCode(samplingDrops)) * 31) + Long.hashCode(sessionStorageViolationDrops)) * 31) + Long.hashCode(screenshotsStorageViolationDrops)) * 31) + (aggregateStorageViolation ? 1 : 0)) * 31) + errors.hashCode()) * 31) + (sdkSampled ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SRAnalytics))
            return false;
        SRAnalytics other = (SRAnalytics) obj;
        if (!Intrinsics.areEqual((Object) sessionId, (Object) other.sessionId))
            return false;
        if (ibgLogsCount != other.ibgLogsCount)
            return false;
        if (networkLogsCount != other.networkLogsCount)
            return false;
        if (userStepsCount != other.userStepsCount)
            return false;
        if (screenshotsMetadataCount != other.screenshotsMetadataCount)
            return false;
        if (screenshotsCount != other.screenshotsCount)
            return false;
        if (samplingDrops != other.samplingDrops)
            return false;
        if (sessionStorageViolationDrops != other.sessionStorageViolationDrops)
            return false;
        if (screenshotsStorageViolationDrops != other.screenshotsStorageViolationDrops)
            return false;
        if (aggregateStorageViolation != other.aggregateStorageViolation)
            return false;
        if (!Intrinsics.areEqual(errors, other.errors))
            return false;
        return sdkSampled == other.sdkSampled;
    }

    /**
     * Only the private constructor does anything; the public one ignores its marker and forwards
     * to it.
     */
    public static final class Companion {
        public Companion(UtilityHolder marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Stateless singleton reached through INSTANCE.
     */
    public static final class Parser {
        public static final Parser INSTANCE = new Parser();

        private Parser() {
        }

        /**
         * Returns null when session_id is missing, because analytics then stays null and every
         * setter below is skipped. Also returns null when any Throwable is raised while parsing.
         * Each key that is absent leaves its field at the default from the mask constructor.
         */
        public final SRAnalytics fromJson(JSONObject json) {
            Object result;
            Intrinsics.checkNotNullParameter(json, "");
            try {
                Result.Companion companion = Result.Companion;
                // This has-then-read pattern repeats for each key, so a missing key leaves the
                // field at its default instead of at whatever the opt method's fallback would be.
                JSONObject sessionIdJson = (json.has("session_id") ? json : null);
                String sessionId;
                // 4094 leaves only the session id as given and defaults every other field
                SRAnalytics analytics = (sessionIdJson == null || (sessionId = sessionIdJson.optString("session_id")) == null) ? null : new SRAnalytics(sessionId, 0, 0, 0, 0, 0, 0, 0, 0, false, null, false, 4094, null);
                JSONObject ibgLogsJson = (json.has("ibg_logs_count") ? json : null);
                if (ibgLogsJson != null) {
                    // A key that is present but not readable as a number still sets the count, to
                    // optLong's fallback of 0.
                    long optLong = ibgLogsJson.optLong("ibg_logs_count");
                    if (analytics != null) {
                        analytics.setIbgLogsCount(optLong);
                    }
                }
                JSONObject networkLogsJson = (json.has("network_logs_count") ? json : null);
                if (networkLogsJson != null) {
                    long optLong2 = networkLogsJson.optLong("network_logs_count");
                    if (analytics != null) {
                        analytics.setNetworkLogsCount(optLong2);
                    }
                }
                JSONObject userStepsJson = (json.has("user_steps_count") ? json : null);
                if (userStepsJson != null) {
                    long optLong3 = userStepsJson.optLong("user_steps_count");
                    if (analytics != null) {
                        analytics.setUserStepsCount(optLong3);
                    }
                }
                JSONObject screenshotsMetadataJson = (json.has("screenshots_metadata_count") ? json : null);
                if (screenshotsMetadataJson != null) {
                    long optLong4 = screenshotsMetadataJson.optLong("screenshots_metadata_count");
                    if (analytics != null) {
                        analytics.setScreenshotsMetadataCount(optLong4);
                    }
                }
                JSONObject screenshotsJson = (json.has("screenshots_count") ? json : null);
                if (screenshotsJson != null) {
                    long optLong5 = screenshotsJson.optLong("screenshots_count");
                    if (analytics != null) {
                        analytics.setScreenshotsCount(optLong5);
                    }
                }
                JSONObject samplingDropsJson = (json.has("sampling_drops") ? json : null);
                if (samplingDropsJson != null) {
                    long optLong6 = samplingDropsJson.optLong("sampling_drops");
                    if (analytics != null) {
                        analytics.setSamplingDrops(optLong6);
                    }
                }
                JSONObject sessionDropsJson = (json.has("session_storage_violation_drops") ? json : null);
                if (sessionDropsJson != null) {
                    long optLong7 = sessionDropsJson.optLong("session_storage_violation_drops");
                    if (analytics != null) {
                        analytics.setSessionStorageViolationDrops(optLong7);
                    }
                }
                JSONObject screenshotsDropsJson = (json.has("screenshots_storage_violation_drops") ? json : null);
                if (screenshotsDropsJson != null) {
                    long optLong8 = screenshotsDropsJson.optLong("screenshots_storage_violation_drops");
                    if (analytics != null) {
                        analytics.setScreenshotsStorageViolationDrops(optLong8);
                    }
                }
                JSONObject aggregateJson = (json.has("aggregate_storage_violation") ? json : null);
                if (aggregateJson != null) {
                    // A present value that optBoolean cannot read as a boolean sets the flag to
                    // false, its fallback.
                    boolean optBoolean = aggregateJson.optBoolean("aggregate_storage_violation");
                    if (analytics != null) {
                        analytics.setAggregateStorageViolation(optBoolean);
                    }
                }
                // Unlike the other keys, errors is read with optJSONArray, so a missing key and a
                // non-array value both leave the set untouched.
                JSONArray optJSONArray = json.optJSONArray("errors");
                Set<String> parsedErrors = optJSONArray != null ? JsonArrayUtils.toStringSet(optJSONArray) : null;
                if (parsedErrors != null && analytics != null) {
                    Set<String> errors = analytics.getErrors();
                    if (errors != null) {
                        // The strings are merged into the empty set created by the mask
                        // constructor, so any duplicates in the JSON array collapse into a single
                        // entry.
                        errors.addAll(parsedErrors);
                    }
                }
                JSONObject sdkSampledJson = (json.has("sdk_sampled") ? json : null);
                if (sdkSampledJson != null) {
                    boolean optBoolean2 = sdkSampledJson.optBoolean("sdk_sampled");
                    if (analytics != null) {
                        analytics.setSdkSampled(optBoolean2);
                    }
                }
                // Null here only when session_id was absent.
                result = (analytics);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = (ResultKt.createFailure(th));
            }
            // Same unwrapping as toJson: a failure marker becomes null, otherwise the parsed
            // instance is returned.
            return (SRAnalytics) ((result instanceof Result.Failure) ? null : result);
        }
    }
}
