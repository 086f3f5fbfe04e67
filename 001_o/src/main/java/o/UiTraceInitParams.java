/*
 * Immutable value object that holds the inputs for starting a UI trace: two ids and timestamps in
 * microseconds, a start time, battery level, an optional power-save flag, orientation, name, title
 * and a user-defined flag. The constructor rejects null for the three strings, while the
 * power-save flag may be null. equals, hashCode and toString all cover all nine fields, so two
 * instances are equal only when every field matches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UiTraceInitParams {

    private final int batteryLevel;

    private final long traceId;

    private final boolean userDefined;

    private final long startTimeMicro;

    private final String screenOrientation;

    private final String screenTitle;

    private final String name;

    /**
     * Boxed so it can be null when the power-save state is unknown; equals and hashCode both
     * handle null.
     */
    private final Boolean powerSaveModeEnabled;

    private final long timeStampMicros;

    public UiTraceInitParams(long traceId, long timeStampMicros, long startTimeMicro, int batteryLevel, Boolean powerSaveModeEnabled, String screenOrientation, String name, String screenTitle, boolean userDefined) {
        // Each checkParameterIsNotNull call throws if its argument is null, so later code can call
        // methods on these strings without null checks.
        Intrinsics.checkParameterIsNotNull(screenOrientation, "");
        Intrinsics.checkParameterIsNotNull(name, "");
        Intrinsics.checkParameterIsNotNull(screenTitle, "");
        this.traceId = traceId;
        this.timeStampMicros = timeStampMicros;
        this.startTimeMicro = startTimeMicro;
        this.batteryLevel = batteryLevel;
        this.powerSaveModeEnabled = powerSaveModeEnabled;
        this.screenOrientation = screenOrientation;
        this.name = name;
        this.screenTitle = screenTitle;
        this.userDefined = userDefined;
    }

    public final int getBatteryLevel() {
        return this.batteryLevel;
    }

    public final boolean isUserDefined() {
        return this.userDefined;
    }

    public final String getScreenTitle() {
        return this.screenTitle;
    }

    public final String getScreenOrientation() {
        return this.screenOrientation;
    }

    public final Boolean isPowerSaveModeEnabled() {
        return this.powerSaveModeEnabled;
    }

    public final long getStartTimeMicro() {
        return this.startTimeMicro;
    }

    public final long getTraceId() {
        return this.traceId;
    }

    @Override
    public String toString() {
        // Labels the two flags isPowerSaveModeEnabled and isUserDefined, which differ from their
        // field names.
        return "UiTraceInitParams(traceId=" + this.traceId + ", timeStampMicros=" + this.timeStampMicros + ", startTimeMicro=" + this.startTimeMicro + ", batteryLevel=" + this.batteryLevel + ", isPowerSaveModeEnabled=" + this.powerSaveModeEnabled + ", screenOrientation=" + this.screenOrientation + ", name=" + this.name + ", screenTitle=" + this.screenTitle + ", isUserDefined=" + this.userDefined + ")";
    }

    @Override
    public int hashCode() {
        long id = this.traceId;
        long timeStamp = this.timeStampMicros;
        long startTime = this.startTimeMicro;
        // Each long is folded to an int with x ^ (x >>> 32), as Long.hashCode does, and the fields
        // are combined in order with multiplier 31; a null power-save flag adds 0. For example,
        // traceId 1 gives 1 ^ 0 = 1, and traceId 4294967296 (2^32) gives 0 ^ 1 = 1 as well, so
        // these two ids contribute the same term.
        int result = ((((((((((((((((int) (id ^ (id >>> 32))) * 31) + ((int) (timeStamp ^ (timeStamp >>> 32)))) * 31) + ((int) (startTime ^ (startTime >>> 32)))) * 31) + this.batteryLevel) * 31) + (this.powerSaveModeEnabled != null ? this.powerSaveModeEnabled.hashCode() : 0)) * 31) + this.screenOrientation.hashCode()) * 31) + this.name.hashCode()) * 31) + this.screenTitle.hashCode()) * 31;
        // Added after the final multiply by 31: true adds 1, false adds 0, which matches
        // Boolean.hashCode in neither case.
        int userDefinedHash = this.userDefined ? 1 : 0;
        return result + userDefinedHash;
    }

    public final long getTimeStampMicros() {
        return this.timeStampMicros;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise the fields are compared one by one,
        // and areEqual is null-safe, so two null power-save flags count as equal.
        if (this != other) {
            if (other instanceof UiTraceInitParams) {
                UiTraceInitParams params = (UiTraceInitParams) other;
                if (this.traceId == params.traceId) {
                    if (this.timeStampMicros == params.timeStampMicros) {
                        if (this.startTimeMicro == params.startTimeMicro) {
                            if ((this.batteryLevel == params.batteryLevel) && Intrinsics.areEqual(this.powerSaveModeEnabled, params.powerSaveModeEnabled) && Intrinsics.areEqual(this.screenOrientation, params.screenOrientation) && Intrinsics.areEqual(this.name, params.name) && Intrinsics.areEqual(this.screenTitle, params.screenTitle)) {
                                if (this.userDefined == params.userDefined) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
