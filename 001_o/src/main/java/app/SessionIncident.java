/*
 * An immutable record that links an incident to a session, with a validation status and a numeric
 * id. Equality and hashing compare all five fields, and the incident id is the only reference
 * field left unchecked for null.
 */
package app;

import o.UtilityHolder;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.commons.models.Incident;

public final class SessionIncident {
    private final String sessionId;
    private final String incidentId;
    private final Incident.Type incidentType;
    private final int validationStatus;
    private final long id;

    public SessionIncident(String sessionId, String incidentId, Incident.Type incidentType, int validationStatus, long id) {
        // The session id and the type are required, while the incident id may be null, which
        // hashCode and equals both handle.
        Intrinsics.checkNotNull(((Object)sessionId), "");
        Intrinsics.checkNotNull(incidentType, "");
        this.sessionId = sessionId;
        this.incidentId = incidentId;
        this.incidentType = incidentType;
        this.validationStatus = validationStatus;
        this.id = id;
    }

    // bit 8 of the mask defaults the status to 0, bit 0x10 defaults the id to the current time
    public SessionIncident(String sessionId, String incidentId, Incident.Type incidentType, int validationStatus, long id, int defaultsMask, UtilityHolder marker) {
        // For example, a mask of 0x18 with status 3 and id 42 yields status 0 and the current time
        // as the id, while a mask of 0 keeps both values as passed. The marker argument is never
        // read.
        this(sessionId, incidentId, incidentType, (defaultsMask & 8) != 0 ? 0 : validationStatus, (defaultsMask & 0x10) != 0 ? System.currentTimeMillis() : id);
    }

    public final Incident.Type getIncidentType() {
        return this.incidentType;
    }

    public final String getIncidentId() {
        return this.incidentId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getValidationStatus() {
        return this.validationStatus;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isValidated() {
        // Zero and negative statuses both count as not validated.
        boolean validated = this.validationStatus > 0 ? true : false;
        return validated;
    }

    @Override
    public String toString() {
        return "SessionIncident(sessionId=" + this.sessionId + ", incidentId=" + this.incidentId + ", incidentType=" + this.incidentType + ", validationStatus=" + this.validationStatus + ", id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 31 and uses 0 for a null incident
        // id, so objects that are equal under equals get equal hashes.
        int result = this.sessionId.hashCode() * 31;
        String incident = this.incidentId;
        int incidentHash = incident == null ? 0 : incident.hashCode();

        return (((result + incidentHash) * 31 + this.incidentType.hashCode()) * 31 + Integer.hashCode(this.validationStatus)) * 31 + Long.hashCode(this.id);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SessionIncident)) {
            return false;
        }

        if(!Intrinsics.areEqual(((Object)this.sessionId), ((Object)((SessionIncident)other).sessionId))) {
            return false;
        }

        if(!Intrinsics.areEqual(((Object)this.incidentId), ((Object)((SessionIncident)other).incidentId))) {
            return false;
        }

        // Enum constants are compared by identity.
        if(this.incidentType != ((SessionIncident)other).incidentType) {
            return false;
        }

        if(this.validationStatus != ((SessionIncident)other).validationStatus) {
            return false;
        }

        if(this.id != ((SessionIncident)other).id) {
            return false;
        }

        return true;
    }
}
