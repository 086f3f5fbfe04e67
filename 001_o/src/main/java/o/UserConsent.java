/*
 * Holds one consent item shown to a user: a key, a description, whether it is mandatory, whether
 * it is checked and an action type. Only the checked state can change after construction. It
 * follows Kotlin data-class structure: copy and copy$default build modified copies, and equals,
 * hashCode and toString cover all five fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UserConsent {

    private final String key;

    private final String description;

    private final boolean isMandatory;

    /**
     * The only mutable field. Because equals and hashCode include it, toggling it through
     * setChecked changes both the equality and the hash of the instance.
     */
    private boolean isChecked;

    private String actionType;

    public UserConsent(String key, String description, boolean isMandatory, boolean isChecked, String actionType) {
        super();
        
        this.key = key;
        this.description = description;
        this.isMandatory = isMandatory;
        this.isChecked = isChecked;
        this.actionType = actionType;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isMandatory() {
        return this.isMandatory;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public final UserConsent copy(String key, String description, boolean isMandatory, boolean isChecked, String actionType) {
        return new UserConsent(key, description, isMandatory, isChecked, actionType);
    }

    /**
     * Each set mask bit keeps the field from consent instead of the passed value: 1 key, 2
     * description, 4 isMandatory, 8 isChecked, 16 actionType. For example, mask 23 (all bits but
     * 8) with isChecked true yields a copy that differs only in isChecked.
     */
    public static UserConsent copy$default(UserConsent consent, String key, String description, boolean isMandatory, boolean isChecked, String actionType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = consent.key;
        }
        if ((mask & 2) != 0) {
            description = consent.description;
        }
        if ((mask & 4) != 0) {
            isMandatory = consent.isMandatory;
        }
        if ((mask & 8) != 0) {
            isChecked = consent.isChecked;
        }
        if ((mask & 16) != 0) {
            actionType = consent.actionType;
        }
        return consent.copy(key, description, isMandatory, isChecked, actionType);
    }

    @Override
    public String toString() {
        return "UserConsent(key=" + this.key + ", description=" + this.description + ", isMandatory=" + this.isMandatory + ", isChecked=" + this.isChecked + ", actionType=" + this.actionType + ")";
    }

    @Override
    public int hashCode() {
        String keyValue = this.key;
        int actionTypeHash = 0;
        // Uses a 31-multiplier chain over the fields in declaration order; null strings contribute
        // 0, and booleans contribute 1 or 0. With null strings, isMandatory true and isChecked
        // false, the result is ((0+1)*31+0)*31 = 961.
        int keyHash = (keyValue != null ? keyValue.hashCode() : 0) * 31;
        String descriptionValue = this.description;
        int descriptionHash = (keyHash + (descriptionValue != null ? descriptionValue.hashCode() : 0)) * 31;
        boolean mandatory = this.isMandatory;
        int mandatoryHash = mandatory ? 1 : 0;
        int mandatoryResult = (descriptionHash + mandatoryHash) * 31;
        boolean checked = this.isChecked;
        int checkedHash = checked ? 1 : 0;
        int checkedResult = (mandatoryResult + checkedHash) * 31;
        String actionTypeValue = this.actionType;
        if (actionTypeValue != null) {
            actionTypeHash = actionTypeValue.hashCode();
        }
        return checkedResult + actionTypeHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserConsent) {
                UserConsent other = (UserConsent) obj;
                // Intrinsics.areEqual compares the strings null-safely, so two null keys count as
                // equal.
                if (!Intrinsics.areEqual((Object) this.key, (Object) other.key) || !Intrinsics.areEqual((Object) this.description, (Object) other.description) || this.isMandatory != other.isMandatory || this.isChecked != other.isChecked || !Intrinsics.areEqual((Object) this.actionType, (Object) other.actionType)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
