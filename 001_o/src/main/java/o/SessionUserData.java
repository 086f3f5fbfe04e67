/*
 * Holds the user details tied to a session as an immutable value and copies them into a map under
 * short keys. The nested Builder assembles an instance from a SessionDataMatch, reading events and
 * custom attributes through that match's read methods, and populateMap then writes only the fields
 * that carry data. equals and hashCode cover all six fields, so two instances with the same values
 * behave as one key in maps and sets.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SessionUserData {

    /**
     * Shared builder; its constructor ignores the marker argument, so the null passed here has no
     * effect.
     */
    public static final Builder BUILDER = new Builder(null);

    private final String uuid;

    private final String userName;

    private final String userEmail;

    private final String customAttributes;

    private final boolean usersPageEnabled;

    private final String userEvents;

    public SessionUserData(String uuid, String userName, String userEmail, String customAttributes, boolean usersPageEnabled, String userEvents) {
        Intrinsics.checkNotNull(uuid, "");
        this.uuid = uuid;
        this.userName = userName;
        this.userEmail = userEmail;
        this.customAttributes = customAttributes;
        this.usersPageEnabled = usersPageEnabled;
        this.userEvents = userEvents;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getUserEvents() {
        return this.userEvents;
    }

    public final String getCustomAttributes() {
        return this.customAttributes;
    }

    public final boolean isUsersPageEnabled() {
        return this.usersPageEnabled;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Callers must make sure customAttributes is non-null; populateMap calls this only after that
     * check, so the inner check then always passes.
     */
    private final void putCustomAttributes(Map<String, Object> map) {
        String str = this.customAttributes;
        Intrinsics.checkNotNull(str);
        map.put("ca", str);
    }

    private final Object putUserEvents(Map<String, Object> map) {
        String str = this.userEvents;
        Intrinsics.checkNotNull(str);
        return map.put("ue", str);
    }

    // Writes the non-empty user fields into the map under their short keys.
    public Map<String, Object> populateMap(Map<String, Object> map) {
        Intrinsics.checkNotNull(map, "");
        // The uu entry is written unconditionally and replaces any earlier value under that key.
        map.put("uu", this.uuid);
        String email = this.userEmail;
        // An empty email is turned into null so it is skipped like a missing one; only a non-empty
        // value reaches uem, and when skipped any existing uem entry in the map is left untouched.
        if (email != null) {
            if (email.length() == 0) {
                email = null;
            }
            if (email != null) {
                map.put("uem", this.userEmail);
            }
        }
        String name = this.userName;
        // Same rule for the user name under un.
        if (name != null) {
            if (name.length() == 0) {
                name = null;
            }
            if (name != null) {
                map.put("un", this.userName);
            }
        }
        String events = this.userEvents;
        // Events are skipped when null or exactly "[]" or "{}"; for example "[{}]" is written
        // under ue while "{}" is not.
        if (events != null && (isEmptyJson(events) ? null : events) != null) {
            putUserEvents(map);
        }
        String attributes = this.customAttributes;
        // Same test for custom attributes, written under ca.
        if (attributes != null && (isEmptyJson(attributes) ? null : attributes) != null) {
            putCustomAttributes(map);
        }
        return map;
    }

    /**
     * Exact string match only: "[ ]" or "{ }" with spaces counts as non-empty and gets written.
     */
    private final boolean isEmptyJson(String str) {
        if (Intrinsics.areEqual((Object)str, (Object)"[]") || Intrinsics.areEqual((Object)str, (Object)"{}")) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "SessionUserData(uuid=" + this.uuid + ", userName=" + this.userName + ", userEmail=" + this.userEmail + ", customAttributes=" + this.customAttributes + ", usersPageEnabled=" + this.usersPageEnabled + ", userEvents=" + this.userEvents + ")";
    }

    /**
     * Folds the six fields with the multiply-by-31 chain, using 0 for a null string and 1 or 0 for
     * the flag, so it covers exactly the fields that equals compares.
     */
    public int hashCode() {
        int _result = this.uuid.hashCode();
        int userName = this.userName == null ? 0 : this.userName.hashCode();
        int userEmail = this.userEmail == null ? 0 : this.userEmail.hashCode();
        int customAttributes = this.customAttributes == null ? 0 : this.customAttributes.hashCode();
        int usersPageEnabled = this.usersPageEnabled ? 1 : 0;
        int userEvents = this.userEvents == null ? 0 : this.userEvents.hashCode();
        return ((((_result * 31 + userName) * 31 + userEmail) * 31 + customAttributes) * 31 + usersPageEnabled) * 31 + userEvents;
    }

    /**
     * Equal only when the other object is a SessionUserData with the same values in all six
     * fields; areEqual treats two nulls as equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionUserData)) {
            return false;
        }
        SessionUserData data = (SessionUserData) object;
        if (!Intrinsics.areEqual(this.uuid, data.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, data.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmail, data.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customAttributes, data.customAttributes)) {
            return false;
        }
        if (this.usersPageEnabled != data.usersPageEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEvents, data.userEvents)) {
            return false;
        }
        return true;
    }

    public static final class Builder {
        private Builder() {
            super();
        }

        /**
         * Takes a marker argument it never reads and delegates to the private constructor.
         */
        public Builder(UtilityHolder marker) {
            this();
        }

        /**
         * Copies uuid, name, email and the flag directly, and reads events and custom attributes
         * through the match's read methods, each given the source that the same match returns.
         */
        public final SessionUserData build(SessionDataMatch sessionDataMatch) {
            Intrinsics.checkNotNull(sessionDataMatch, "");
            String uuid = sessionDataMatch.getUuid();
            String userName = sessionDataMatch.getUserName();
            String userEmail = sessionDataMatch.getUserEmail();
            boolean usersPageEnabled = sessionDataMatch.isUsersPageEnabled();
            String userEvents = sessionDataMatch.readUserEvents(sessionDataMatch.getUserEventsSource());
            String customAttributes = sessionDataMatch.readCustomAttributes(sessionDataMatch.getCustomAttributesSource());

            return new SessionUserData(uuid, userName, userEmail, customAttributes, usersPageEnabled, userEvents);
        }
    }
}
