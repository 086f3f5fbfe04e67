/*
 * Holds a trace-id record built either by the seven-argument constructor or by the masked
 * constructor, which replaces chosen arguments with null before delegating to it. Getters expose
 * the fields, and equals, hashCode and toString treat the object as a value over all seven of
 * them. Comparison is null-aware through Kotlin's Intrinsics.areEqual. No field is reassigned
 * after construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable record of one trace id set. equals and hashCode cover the same seven fields and must
 * change together.
 */
public final class W3CExternalNetworkTraceIdInfo {

    /**
     * captured is the only primitive field, so it alone can never be null.
     */
    private final boolean captured;
    private final Long pid;
    private final Long timestampSeconds;
    private final String fullyGeneratedId;
    private final String syncableGeneratedTraceId;
    private final String syncableCapturedTraceId;
    private final List headers;

    /**
     * Takes each value as given, with no checks, so all six object fields may be null.
     */
    public W3CExternalNetworkTraceIdInfo(
            boolean captured,
            Long pid,
            Long timestampSeconds,
            String fullyGeneratedId,
            String syncableGeneratedTraceId,
            String syncableCapturedTraceId,
            List headers
    ) {
        this.captured = captured;
        this.pid = pid;
        this.timestampSeconds = timestampSeconds;
        this.fullyGeneratedId = fullyGeneratedId;
        this.syncableGeneratedTraceId = syncableGeneratedTraceId;
        this.syncableCapturedTraceId = syncableCapturedTraceId;
        // The headers list is stored by reference, so changing it later changes equality and the
        // hash.
        this.headers = headers;
    }

    // Parameters whose bit is set in the mask are replaced by null.
    public W3CExternalNetworkTraceIdInfo(boolean captured, Long pid, Long timestampSeconds, String fullyGeneratedId,
                             String syncableGeneratedTraceId, String syncableCapturedTraceId, List headers,
                             int defaultsMask, UtilityHolder marker) {
        // Bit 1 is never tested, so captured is always kept. Mask 6 nulls pid and
        // timestampSeconds, and mask 64 nulls headers.
        this(captured, (defaultsMask & 2) != 0 ? null : pid, (defaultsMask & 4) != 0 ? null : timestampSeconds,
                (defaultsMask & 8) != 0 ? null : fullyGeneratedId,
                (defaultsMask & 16) != 0 ? null : syncableGeneratedTraceId,
                (defaultsMask & 32) != 0 ? null : syncableCapturedTraceId,
                (defaultsMask & 64) == 0 ? headers : null);
    }

    /**
     * The text form lists all seven fields as they are, with nulls printed as "null".
     */
    public String toString() {
        // headers is printed through the list's own toString, so its format depends on the list
        // type passed in.
        return "W3CExternalNetworkTraceIdInfo(isCaptured=" + this.captured + ", pid=" +
                this.pid + ", timestampSeconds=" + this.timestampSeconds +
                ", fullyGeneratedId=" + this.fullyGeneratedId +
                ", syncableGeneratedTraceId=" + this.syncableGeneratedTraceId +
                ", syncableCapturedTraceId=" + this.syncableCapturedTraceId +
                ", headers=" + this.headers + ")";
    }

    /**
     * For example, captured true with all other fields null gives 1 multiplied by 31 six times,
     * which is 887503681. All fields false or null give 0.
     */
    public int hashCode() {
        // This is a 31-multiplier hash in field declaration order, and a null field adds 0.
        int result = this.captured ? 1 : 0;
        // Long.hashCode is the value XORed with its upper 32 bits, so a pid of 5 adds 5.
        int pidHash = this.pid == null ? 0 : this.pid.hashCode();
        int timestampHash = this.timestampSeconds == null ? 0 : this.timestampSeconds.hashCode();
        int fullyGeneratedHash = this.fullyGeneratedId == null ? 0 : this.fullyGeneratedId.hashCode();
        int generatedTraceHash = this.syncableGeneratedTraceId == null ? 0 : this.syncableGeneratedTraceId.hashCode();
        int capturedTraceHash = this.syncableCapturedTraceId == null ? 0 : this.syncableCapturedTraceId.hashCode();
        List list = this.headers;
        // int overflow wraps, so large field hashes still give a defined result.
        return (((((result * 31 + pidHash) * 31 + timestampHash) * 31 + fullyGeneratedHash) * 31
                + generatedTraceHash) * 31 + capturedTraceHash) * 31
                + (list != null ? list.hashCode() : 0);
    }

    public final boolean isCaptured() {
        return this.captured;
    }

    public final Long getTimestampSeconds() {
        return this.timestampSeconds;
    }

    public boolean equals(Object obj) {
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        // Headers are checked last.
        boolean equal = true;
        // An identity match returns at once and skips every field check.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof W3CExternalNetworkTraceIdInfo)) {
            return false;
        }
        W3CExternalNetworkTraceIdInfo other = (W3CExternalNetworkTraceIdInfo) obj;
        if (this.captured != other.captured) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.pid, other.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestampSeconds, other.timestampSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullyGeneratedId, other.fullyGeneratedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncableGeneratedTraceId, other.syncableGeneratedTraceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncableCapturedTraceId, other.syncableCapturedTraceId)) {
            return false;
        }
        // List equality compares elements in order, so the same headers in a different order make
        // two records unequal.
        if (!Intrinsics.areEqual(this.headers, other.headers)) {
            equal = false;
        }
        return equal;
    }

    public final String getSyncableGeneratedTraceId() {
        return this.syncableGeneratedTraceId;
    }

    public final String getSyncableCapturedTraceId() {
        return this.syncableCapturedTraceId;
    }

    public final Long getPid() {
        return this.pid;
    }

    /**
     * Hands out the stored list itself, so every holder shares one list and a change through any
     * of them alters this record's equality and hash.
     */
    public final List getHeaders() {
        return this.headers;
    }

    public final String getFullyGeneratedId() {
        return this.fullyGeneratedId;
    }
}
