/*
 * Holds a session's uuid, start time, partial id and mutable status, with equality and hashing
 * over all four fields. Instances come from the public constructor taking a ConstructorMarker,
 * which delegates to the private one; uuid and status are checked non-null there, and status again
 * in setStatus.
 */
package o;

public final class SessionMetadata {
    private final String uuid;
    private final long startTime;
    /**
     * Rendered and hashed through PartialId rather than directly.
     */
    private final int partialId;
    private String status;

    public final String getUuid() {
        return this.uuid;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getPartialId() {
        return this.partialId;
    }

    public final String getStatus() {
        return this.status;
    }

    private SessionMetadata(String uuid, long startTime, int partialId, String status) {
        KotlinChecks.checkParameterNotNull((Object)uuid, "");
        KotlinChecks.checkParameterNotNull((Object)status, "");
        this.uuid = uuid;
        this.startTime = startTime;
        this.partialId = partialId;
        this.status = status;
    }

    /**
     * Status takes part in equals and hashCode, so changing it while the object is a key in a
     * hash-based collection leaves it in the wrong bucket.
     */
    public final void setStatus(String status) {
        KotlinChecks.checkParameterNotNull((Object)status, "");
        this.status = status;
    }

    @Override
    public String toString() {
        return "SRSessionMetadata(uuid=" + this.uuid + ", startTime=" + this.startTime + ", partialId=" + PartialId.describe(this.partialId) + ", status=" + this.status + ')';
    }

    @Override
    public int hashCode() {
        // Folds the same four fields equals compares with multiplier 31, so equal objects hash
        // equally.
        int result = this.uuid.hashCode();
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + PartialId.hash(this.partialId);
        result = result * 31 + this.status.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionMetadata)) {
            return false;
        }
        SessionMetadata other = (SessionMetadata)object;
        if (!KotlinChecks.objectsEqual((Object)this.uuid, (Object)other.uuid)) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.partialId != other.partialId) {
            return false;
        }
        if (!KotlinChecks.objectsEqual((Object)this.status, (Object)other.status)) {
            return false;
        }
        return true;
    }

    public SessionMetadata(String uuid, long startTime, int partialId, String status, ConstructorMarker marker) {
        this(uuid, startTime, partialId, status);
    }
}
