/*
 * Holds a record of string, long, int and boolean values and exposes them through plain getters
 * and through the withSharedAttribute methods. Instances come only from the nested Builder: its
 * package-private constructor takes key, uuid and os, each setter stores one value and returns the
 * builder for chaining, and build copies every staged value into a new object. The class itself
 * offers no setters. Most fields carry paired isLong and isIntegralNumber annotations whose string
 * arguments, such as "duration" or "app_version", give the field's name in snake case; tag,
 * elapsed, active, count and key carry none.
 */
package o;

public class nonSharedInstance implements withSharedAttribute {

    /**
     * This annotation gives two strings, "custom_attribute_keys" and "custom_attributes";
     * userEvents below follows the same two-string pattern, while every other annotated field
     * gives only one.
     */
    @isLong(JNIDtsCfgAndr_getNativeLibPath = "custom_attribute_keys", JNIDtsCfgAndr_getApkName = "custom_attributes")
    @isIntegralNumber
    private String customAttributes;

    public String getCustomAttributes() {
        return this.customAttributes;
    }

    /**
     * Interface method that returns elapsed, the long set by Builder.setElapsed, or 0 if it was
     * never set.
     */
    @Override
    public long GetApkName() {
        return this.elapsed;
    }

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }

    public boolean isCrashReportingEnabled() {
        return this.crashReportingEnabled;
    }

    public String getUserEvents() {
        return this.userEvents;
    }

    public boolean isActive() {
        return this.active;
    }

    public String getApplicationToken() {
        return this.applicationToken;
    }

    /**
     * Returns stitchedSessionLead, which stays false unless setStitchedSessionLead(true) was
     * called before build.
     */
    @Override
    public boolean JNIDtsCfgAndr_getDtsInstallPath() {
        return this.stitchedSessionLead;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getDevice() {
        return this.device;
    }

    /**
     * Returns os, which is fixed when the object is constructed.
     */
    @Override
    public String JNIDtsCfgAndr_getPduApiTracePath() {
        return this.os;
    }

    /**
     * Returns appVersion, which is null if setAppVersion was never called.
     */
    @Override
    public String JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        return this.appVersion;
    }

    public String getTag() {
        return this.tag;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Takes no argument and only returns key, the first value passed to the private constructor.
     */
    @Override
    public String JNIDtsCfgAndr_setNativeLibPath() {
        return this.key;
    }

    /**
     * Returns the fixed literal "V2" whatever the builder received; no field backs this value.
     */
    @Override
    public String JNIDtsCfgAndr_setPduApiInstallPath() {
        return "V2";
    }

    /**
     * Takes no argument and returns uuid, either the constructor value or the one passed to
     * setUuid.
     */
    @Override
    public String JNIDtsCfgAndr_setPduApiTracePath() {
        return this.uuid;
    }

    /**
     * Returns startedAt, copied from the builder's startedAtValue, so it is 0 when setStartedAt
     * was never called.
     */
    @Override
    public long JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        return this.startedAt;
    }

    public String getEmail() {
        return this.email;
    }

    @isLong(JNIDtsCfgAndr_getNativeLibPath = "user_event_keys", JNIDtsCfgAndr_getApkName = "user_events")
    @isIntegralNumber
    private String userEvents;
    @isLong(JNIDtsCfgAndr_getApkName = "sdk_version")
    @isIntegralNumber
    private String sdkVersion;
    @isLong(JNIDtsCfgAndr_getApkName = "duration")
    @isIntegralNumber
    private long duration;
    @isLong(JNIDtsCfgAndr_getApkName = "name")
    @isIntegralNumber
    private String name;
    @isLong(JNIDtsCfgAndr_getApkName = "crash_reporting_enabled")
    @isIntegralNumber
    private boolean crashReportingEnabled;
    private String tag;
    @isLong(JNIDtsCfgAndr_getApkName = "started_at")
    @isIntegralNumber
    private long startedAt;
    @isLong(JNIDtsCfgAndr_getApkName = "application_token")
    @isIntegralNumber
    private String applicationToken;
    @isLong(JNIDtsCfgAndr_getApkName = "device")
    @isIntegralNumber
    private String device;
    @isLong(JNIDtsCfgAndr_getApkName = "stitched_session_lead")
    @isIntegralNumber
    private boolean stitchedSessionLead;
    private long elapsed;
    @isLong(JNIDtsCfgAndr_getApkName = "email")
    @isIntegralNumber
    private String email;
    private boolean active;
    private int count;
    @isLong(JNIDtsCfgAndr_getApkName = "os")
    @isIntegralNumber
    private final String os;
    /**
     * key, uuid and os are final, so only the constructor can set them; key has no annotation,
     * unlike uuid and os.
     */
    private final String key;
    @isLong(JNIDtsCfgAndr_getApkName = "uuid")
    @isIntegralNumber
    private final String uuid;
    @isLong(JNIDtsCfgAndr_getApkName = "app_version")
    @isIntegralNumber
    private String appVersion;

    /**
     * Private, so Builder.build is the only way to create an instance. It fixes the three final
     * fields, and build then writes the other fields directly, which a nested class may do with
     * private members.
     */
    private nonSharedInstance(String s, String s1, String s2) {
        this.key = s;
        this.uuid = s1;
        this.os = s2;
    }

    /**
     * Stages values in its own fields until build. Strings left unset stay null, the longs and
     * count stay 0, and the three booleans stay false.
     */
    public static class Builder {

        private String sdkVersion;
        private String customAttributes;
        private long duration;
        private String name;
        private long startedAtValue;
        private boolean crashReportingEnabled = false;
        private String tagValue;
        private String userEventsValue;
        private String applicationTokenValue;
        private String deviceValue;
        private boolean stitchedSessionLead = false;
        private String emailValue;
        private long elapsed;
        private boolean active = false;
        private int count = 0;

        private String appVersion;
        private String uuid;
        private String keyValue;
        private String osValue;

        /**
         * Package-private, so only code in package o can start a builder; setKey, setUuid and
         * setOs can later replace these three values.
         */
        Builder(String s, String s1, String s2) {
            keyValue = s;
            uuid = s1;
            osValue = s2;
        }

        public nonSharedInstance.Builder setStartedAt(long l) {
            startedAtValue = l;
            return this;
        }

        public nonSharedInstance.Builder setDevice(String s) {
            deviceValue = s;
            return this;
        }

        public nonSharedInstance.Builder setName(String s) {
            name = s;
            return this;
        }

        /**
         * Replaces the uuid given to the constructor; whichever value is set last before build is
         * the one used.
         */
        public nonSharedInstance.Builder setUuid(String s) {
            this.uuid = s;
            return this;
        }

        public nonSharedInstance.Builder setCustomAttributes(String s) {
            this.customAttributes = s;
            return this;
        }

        public nonSharedInstance.Builder setCrashReportingEnabled(boolean b) {
            crashReportingEnabled = b;
            return this;
        }

        public nonSharedInstance.Builder setDuration(long l) {
            duration = l;
            return this;
        }

        public nonSharedInstance.Builder setKey(String s) {
            keyValue = s;
            return this;
        }

        public nonSharedInstance.Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state, so one builder can
         * produce several instances, and setter calls after a build leave earlier instances
         * unchanged. Example: setCount(3), build, setCount(5), build gives two instances with
         * counts 3 and 5.
         */
        public nonSharedInstance build() {
            nonSharedInstance instance =
                    new nonSharedInstance(
                            this.keyValue,
                            this.uuid,
                            this.osValue
                    );
            // These assignments happen after the constructor. Every non-final field is copied
            // here, including the unannotated tag, elapsed, active and count.
            instance.device = this.deviceValue;
            instance.applicationToken = this.applicationTokenValue;
            instance.appVersion = this.appVersion;
            instance.duration = this.duration;
            instance.tag = this.tagValue;
            instance.crashReportingEnabled = this.crashReportingEnabled;
            instance.stitchedSessionLead = this.stitchedSessionLead;
            instance.customAttributes = this.customAttributes;
            instance.sdkVersion = this.sdkVersion;
            instance.elapsed = this.elapsed;
            instance.startedAt = this.startedAtValue;
            instance.count = this.count;
            instance.email = this.emailValue;
            instance.userEvents = this.userEventsValue;
            instance.name = this.name;
            instance.active = this.active;
            return instance;
        }

        public nonSharedInstance.Builder setCount(int i) {
            count = i;
            return this;
        }

        public nonSharedInstance.Builder setAppVersion(String s) {
            this.appVersion = s;
            return this;
        }

        public nonSharedInstance.Builder setStitchedSessionLead(boolean b) {
            stitchedSessionLead = b;
            return this;
        }

        public nonSharedInstance.Builder setElapsed(long l) {
            elapsed = l;
            return this;
        }

        public Builder setApplicationToken(String s) {
            applicationTokenValue = s;
            return this;
        }

        public nonSharedInstance.Builder setEmail(String s) {
            emailValue = s;
            return this;
        }

        public nonSharedInstance.Builder setUserEvents(String s) {
            userEventsValue = s;
            return this;
        }

        public nonSharedInstance.Builder setSdkVersion(String s) {
            sdkVersion = s;
            return this;
        }

        /**
         * Replaces the os passed to the Builder constructor; this value goes into the final os
         * field at build.
         */
        public nonSharedInstance.Builder setOs(String s) {
            this.osValue = s;
            return this;
        }

        public nonSharedInstance.Builder setTag(String s) {
            tagValue = s;
            return this;
        }
    }

}
