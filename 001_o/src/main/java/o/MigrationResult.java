/*
 * Holds the outcome of a migration as three lists: incidents, migrated sessions and migrated
 * timestamps. equals, hashCode and toString all cover the three lists in that order, so two
 * results are equal when each pair of lists matches.
 */
package o;

import java.util.List;

public final class MigrationResult {
    private final List incidents;
    private final List migratedSessions;
    private final List migratedTimeStamps;

    public MigrationResult(List incidents, List migratedSessions, List migratedTimeStamps) {
        // Each list goes through Preconditions.checkNotNullParameter before the reference is
        // stored as passed.
        Preconditions.checkNotNullParameter(incidents, "");
        Preconditions.checkNotNullParameter(migratedSessions, "");
        Preconditions.checkNotNullParameter(migratedTimeStamps, "");
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;
        this.migratedTimeStamps = migratedTimeStamps;
    }

    public final List getIncidents() {
        return incidents;
    }

    public final List getMigratedSessions() {
        return migratedSessions;
    }

    public final List getMigratedTimeStamps() {
        return migratedTimeStamps;
    }

    @Override
    public String toString() {
        return "MigrationResult(incidents=" + incidents + ", migratedSessions=" + migratedSessions
                + ", migratedTimeStamps=" + migratedTimeStamps + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: list hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (incidents.hashCode() * 31 + migratedSessions.hashCode()) * 31 + migratedTimeStamps.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationResult)) {
            return false;
        }
        MigrationResult other = (MigrationResult) obj;
        // Lists are compared in field order, and the first mismatch returns false.
        if (!Preconditions.areEqual(incidents, other.incidents)) {
            return false;
        }
        if (!Preconditions.areEqual(migratedSessions, other.migratedSessions)) {
            return false;
        }
        if (!Preconditions.areEqual(migratedTimeStamps, other.migratedTimeStamps)) {
            return false;
        }
        return true;
    }
}
