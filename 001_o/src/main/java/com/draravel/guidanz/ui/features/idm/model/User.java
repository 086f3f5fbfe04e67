/*
 * Jackson-mapped and Parcelable user profile: guest flag, initials, email, profile status,
 * critical-operation fields, EULA flag, registration text, busy flag and id. JSON reads the
 * profile status through ProfileStatus labels, while the parcel path stores its constant name.
 * writeToParcel and the Parcel constructor must keep the same field order, and only ten fields
 * cross the parcel. CriticalOperationText, criticalOperationInProgress, eulaAccepted and isBusy
 * come back at their defaults.
 */
package com.draravel.guidanz.ui.features.idm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "IsGuest",
        "Initials",
        "Email",
        "ProfileStatus",
        "CriticalOperationInProgress",
        "CriticalOperationId",
        "UserMessage",
        "EulaAccepted",
        "RegisteredOn",
        "UserId",
        "ProfileStatusToString",
        "IsBusy",
        "CriticalOperationText"
})

public class User implements IModelDataOM, Parcelable {
    @JsonProperty("CriticalOperationText")
    private String CriticalOperationText;
    @JsonProperty("IsGuest")
    private Boolean isGuest;
    @JsonProperty("Initials")
    private String initials;
    @JsonProperty("Email")
    private String email;
    @JsonProperty("ProfileStatus")
    private ProfileStatus profileStatus;
    // Primitive, so it reads as false when the JSON omits it.
    @JsonProperty("CriticalOperationInProgress")
    private boolean criticalOperationInProgress;
    @JsonProperty("CriticalOperationId")
    private String CriticalOperationId;
    // Bound to the JSON key UserMessage, not to a key named after the field.
    @JsonProperty("UserMessage")
    private String criticalOperationMessage;
    @JsonProperty("EulaAccepted")
    private Boolean eulaAccepted;
    @JsonProperty("RegisteredOn")
    private String registeredOn;
    @JsonProperty("IsBusy")
    private boolean isBusy;
    @JsonProperty("ProfileStatusToString")
    private String profileStatusToString;
    // Not listed in the property order, so it is written after the listed keys.
    @JsonProperty("Status")
    private String status;
    // Primitive int, so a missing UserId reads as 0.
    @JsonProperty("UserId")
    private int userId;

    @JsonProperty("CriticalOperationText")
    public String getCriticalOperationText() {
        return CriticalOperationText;
    }

    @JsonProperty("CriticalOperationText")
    public void setCriticalOperationText(String criticalOperationText) {
        this.CriticalOperationText = criticalOperationText;
    }

    // No-arg constructor for Jackson, which builds an empty User and then fills it through setters
    // or fields.
    public User() {
    }

    // Reads in exactly the order writeToParcel writes; shifting one read misaligns every later
    // field. Profile status comes back through valueOf on the constant name, such as
    // SIGNINREQUIRED, which matches what toString wrote. The guest int 1 becomes true, and
    // anything else becomes false.
    protected User(Parcel in) {
        initials = in.readString();
        email = in.readString();
        criticalOperationMessage = in.readString();
        CriticalOperationId = in.readString();
        registeredOn = in.readString();
        status = in.readString();
        profileStatus = User.ProfileStatus.valueOf(in.readString());
        isGuest = in.readInt() == 1;
        profileStatusToString = in.readString();
        userId = in.readInt();
    }

    @JsonProperty("CriticalOperationId")
    public String getCriticalOperationId() {
        return CriticalOperationId;
    }

    @JsonProperty("CriticalOperationId")
    public void setCriticalOperationId(String criticalOperationId) {
        CriticalOperationId = criticalOperationId;
    }

    @JsonProperty("IsBusy")
    public boolean getBusy() {
        return isBusy;
    }

    @JsonProperty("IsBusy")
    public void setBusy(boolean busy) {
        isBusy = busy;
    }

    @JsonProperty("ProfileStatus")
    public ProfileStatus getProfileStatus() {
        return profileStatus;
    }

    @JsonProperty("ProfileStatus")
    public void setProfileStatus(ProfileStatus profileStatus) {
        this.profileStatus = profileStatus;
    }

    public Boolean getEulaAccepted() {
        return eulaAccepted;
    }

    public void setEulaAccepted(Boolean eulaAccepted) {
        this.eulaAccepted = eulaAccepted;
    }

    public String getRegisteredOn() {
        return registeredOn;
    }

    public void setRegisteredOn(String registeredOn) {
        this.registeredOn = registeredOn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.initials);
        dest.writeString(this.email);
        dest.writeString(this.criticalOperationMessage);
        dest.writeString(this.CriticalOperationId);
        dest.writeString(this.registeredOn);
        dest.writeString(this.status);
        // Requires profileStatus to be set, since toString on null throws NullPointerException;
        // ProfileStatus.toString gives the constant name, not the label.
        dest.writeString(this.profileStatus.toString());
        // Unboxing a null isGuest throws NullPointerException, so the flag must be set before
        // parceling.
        dest.writeInt(this.isGuest ? 1 : 0);
        dest.writeString(this.profileStatusToString);
        dest.writeInt(this.userId);
    }

    // Android rebuilds User objects from a parcel through this CREATOR field, which delegates to
    // the protected Parcel constructor.
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @JsonProperty("Initials")
    public String getInitials() {
        return initials;
    }

    @JsonProperty("Initials")
    public void setInitials(String initials) {
        this.initials = initials;
    }

    @JsonProperty("Email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("Email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("isGuest")
    public Boolean getIsGuest() {
        return isGuest;
    }

    @JsonProperty("isGuest")
    public void setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
    }

    @JsonProperty("ProfileStatusToString")
    public String getProfileStatusToString() {
        return profileStatusToString;
    }

    @JsonProperty("ProfileStatusToString")
    public void setProfileStatusToString(String profileStatusToString) {
        this.profileStatusToString = profileStatusToString;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // Declaration order sets the ordinals that Users.sortByStatus compares, so reordering
    // constants changes the order the list comes out in.
    public enum ProfileStatus {

        EXPIRED("Expired"),
        SIGNINREQUIRED("SignInRequired"),
        INACTIVE("InActive"),
        ACTIVE("Active"),
        UNKNOWN("Unknown"),
        ;

        /**
         * Maps each label to its constant and is filled by the static block once the constants
         * exist.
         */
        private final static Map<String, ProfileStatus> BY_LABEL = new HashMap<String, ProfileStatus>();


        private String label;

        static {
            for (ProfileStatus u : values()) {
                BY_LABEL.put(u.label, u);
            }
        }

        ProfileStatus(String label) {
            this.label = label;
        }


        /**
         * Used by Jackson on reading: the text must match a label exactly, so InActive gives
         * INACTIVE and Inactive throws IllegalArgumentException.
         */
        @JsonCreator
        public static ProfileStatus fromValue(String value) {
            ProfileStatus u = BY_LABEL.get(value);
            if (u == null) {
                throw new IllegalArgumentException(value);
            }
            return u;
        }

        /**
         * Returns the label, for example SignInRequired, unlike toString.
         */
        public String getValue() {
            return label;
        }

        /**
         * Gives the constant name, which the parcel code writes and later reads back with valueOf.
         * Returning the label here would make that valueOf call throw.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }


    @JsonProperty("CriticalOperationInProgress")
    public boolean getCriticalOperationInProgress() {
        return criticalOperationInProgress;
    }

    @JsonProperty("CriticalOperationInProgress")
    public void setCriticalOperationInProgress(boolean criticalOperationInProgress) {
        this.criticalOperationInProgress = criticalOperationInProgress;
    }

    @JsonProperty("UserMessage")
    public String getCriticalOperationMessage() {
        return criticalOperationMessage;
    }

    @JsonProperty("UserMessage")
    public void setCriticalOperationMessage(String criticalOperationMessage) {
        this.criticalOperationMessage = criticalOperationMessage;
    }
}
