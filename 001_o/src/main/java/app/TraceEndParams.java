/*
 * Immutable value of four fields: a non-null activity class name, a module name that may be null,
 * an integer refresh rate and a long elapsed time. equals and hashCode both use all four fields,
 * so instances act as value keys, and toString prints them under the label UiTraceEndParams.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class TraceEndParams {
    private final String activityClassName;
    private final long elapsedTimeMicro;
    private final String moduleName;
    private final int refreshRate;

    public final int getRefreshRate() {
        return this.refreshRate;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final long getElapsedTimeMicro() {
        return this.elapsedTimeMicro;
    }

    /**
     * Only the first argument is null-checked; moduleName may be null, and the numbers are stored
     * as given.
     */
    public TraceEndParams(String str, String str2, int i, long j) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.activityClassName = str;
        this.moduleName = str2;
        this.refreshRate = i;
        this.elapsedTimeMicro = j;
    }

    public final String getActivityClassName() {
        return this.activityClassName;
    }

    @Override
    public String toString() {
        return "UiTraceEndParams(activityClassName=" + this.activityClassName + ", moduleName=" + this.moduleName + ", refreshRate=" + this.refreshRate + ", elapsedTimeMicro=" + this.elapsedTimeMicro + ')';
    }

    @Override
    public int hashCode() {
        // A null moduleName contributes 0, e.g. name hash h, moduleName null, refresh 60 and
        // elapsed 0 give ((h*31+0)*31+60)*31+0.
        int hashCode = this.activityClassName.hashCode();
        String str = this.moduleName;
        return (((((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.refreshRate)) * 31) + Long.hashCode(this.elapsedTimeMicro);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceEndParams)) {
            return false;
        }
        TraceEndParams traceEndParams = (TraceEndParams) obj;
        // moduleName is compared null-safely, so two instances with null module names are equal
        // when the other fields match.
        if (!Intrinsics.areEqual((Object) this.activityClassName, (Object) traceEndParams.activityClassName) || !Intrinsics.areEqual((Object) this.moduleName, (Object) traceEndParams.moduleName) || this.refreshRate != traceEndParams.refreshRate || this.elapsedTimeMicro != traceEndParams.elapsedTimeMicro) {
            return false;
        }
        return true;
    }
}
