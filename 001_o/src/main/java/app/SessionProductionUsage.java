/*
 * Holds a store URL and five production-usage feature flags, built from UsageSettings through the
 * factory. It is written into a map under short keys, and is compared and hashed over all six
 * fields. The crash flag is always written. The URL and the other four flags are written only
 * while the production usage detection flag is on.
 */
package app;

import o.UtilityHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SessionProductionUsage {
    public static final Factory FACTORY = new Factory(null);
    private final String storeUrl;
    private final boolean bugs;
    private final boolean surveys;
    private final boolean featureRequest;
    private final boolean apm;
    private final boolean crashes;

    public static final class Factory {
        /**
         * The marker argument is ignored, and construction goes to the private no-argument
         * constructor.
         */
        public Factory(UtilityHolder marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Copies each setting straight across, so later changes to the settings object do not
         * affect the built instance.
         */
        public final SessionProductionUsage from(UsageSettings user) {
            Intrinsics.checkNotNull(user, "");
            String storeUrl = user.getStoreUrl();
            boolean bugs = user.isBugsEnabled();
            boolean surveys = user.isSurveysEnabled();
            boolean apm = user.isApmEnabled();
            boolean crashes = user.isCrashesEnabled();
            boolean featureRequest = user.isFeatureRequestsEnabled();
            return new SessionProductionUsage(storeUrl, bugs, surveys, featureRequest, apm, crashes);
        }
    }

    public SessionProductionUsage(String storeUrl, boolean bugs, boolean surveys, boolean featureRequest, boolean apm, boolean crashes) {
        // The URL must not be null, which lets hashCode call storeUrl.hashCode() without a check.
        Intrinsics.checkNotNull((Object) storeUrl, "");
        this.storeUrl = storeUrl;
        this.bugs = bugs;
        this.surveys = surveys;
        this.featureRequest = featureRequest;
        this.apm = apm;
        this.crashes = crashes;
    }

    // Crash usage is always added; the other entries only when production usage detection is enabled.
    public Map appendTo(Map map) {
        Intrinsics.checkNotNull(map, "");
        if (FeatureFlags.isEnabled("PRODUCTION_USAGE_DETECTION")) {
            map.put("su", this.storeUrl);
            map.put("pub", Boolean.valueOf(this.bugs));
            map.put("pufr", Boolean.valueOf(this.featureRequest));
            map.put("pus", Boolean.valueOf(this.surveys));
            map.put("pua", Boolean.valueOf(this.apm));
        }
        map.put("puc", Boolean.valueOf(this.crashes));
        return map;
    }

    @Override
    public String toString() {
        return "SessionProductionUsage(storeURL=" + this.storeUrl + ", bugs=" + this.bugs + ", surveys=" + this.surveys + ", featureRequest=" + this.featureRequest + ", apm=" + this.apm + ", crashes=" + this.crashes + ")";
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 after the running total is multiplied by 31. With URL hash h
        // and every flag true, the result is ((((h*31+1)*31+1)*31+1)*31+1)*31+1.
        int result = this.storeUrl.hashCode() * 31;
        int i = this.bugs ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        result = (result + i) * 31;
        i = this.surveys ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        result = (result + i) * 31;
        i = this.featureRequest ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        result = (result + i) * 31;
        i = this.apm ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        i = (result + i) * 31;
        int i2 = this.crashes ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        return i + i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionProductionUsage)) {
            return false;
        }
        SessionProductionUsage sessionProductionUsage = (SessionProductionUsage) obj;
        // areEqual treats two nulls as equal, though the constructor already forbids a null URL.
        if (!Intrinsics.areEqual((Object) this.storeUrl, (Object) sessionProductionUsage.storeUrl)) {
            return false;
        }
        // The flags are compared in the same order as in hashCode, and the first difference ends
        // the check.
        if (this.bugs != sessionProductionUsage.bugs) {
            return false;
        }
        if (this.surveys != sessionProductionUsage.surveys) {
            return false;
        }
        if (this.featureRequest != sessionProductionUsage.featureRequest) {
            return false;
        }
        if (this.apm != sessionProductionUsage.apm) {
            return false;
        }
        return this.crashes == sessionProductionUsage.crashes;
    }
}
