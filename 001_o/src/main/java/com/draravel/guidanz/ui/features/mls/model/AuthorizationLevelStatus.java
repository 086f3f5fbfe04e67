/*
 * Holds one domain's lock and password state as a Jackson-mapped model and turns it into one line
 * of share text. Jackson fills the five fields through the annotated setters. toString then joins
 * the domain name with a localized status label, chosen from the lock and password enums. Null
 * fields are left out when serialized, while the two int fields are always written.
 */
package com.draravel.guidanz.ui.features.mls.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * NON_NULL drops a null enum or string field from the output, and the property order fixes the
 * JSON key sequence to the list below.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "LockStatus",
        "PasswordStatus",
        "DomainId",
        "DomainName",
        "DomainStatus"
})
public class AuthorizationLevelStatus implements IModelDataOM {

    // Decides which label branch toString takes; Jackson maps the LockStatus key onto the enum.
    @JsonProperty("LockStatus")
    private MLSArgsConstants.LockStatus lockStatus;
    @JsonProperty("PasswordStatus")
    private MLSArgsConstants.PasswordStatus passwordStatus;
    @JsonProperty("DomainId")
    private int domainId;
    @JsonProperty("DomainName")
    private String domainName;
    @JsonProperty("DomainStatus")
    private int domainStatus;
    /**
     * The Lock status.
     *
     * @return the lock status
     */
    @JsonProperty("LockStatus")
    public MLSArgsConstants.LockStatus getLockStatus() {
        return lockStatus;
    }

    /**
     * Sets lock status.
     *
     * @param lockStatus the lock status
     */
    @JsonProperty("LockStatus")
    public void setLockStatus(MLSArgsConstants.LockStatus lockStatus) {
        this.lockStatus = lockStatus;
    }
    /**
     * The Password status.
     *
     * @return the password status
     */
    @JsonProperty("PasswordStatus")
    public MLSArgsConstants.PasswordStatus getPasswordStatus() {
        return passwordStatus;
    }

    /**
     * Sets password status.
     *
     * @param passwordStatus the password status
     */
    @JsonProperty("PasswordStatus")
    public void setPasswordStatus(MLSArgsConstants.PasswordStatus passwordStatus) {
        this.passwordStatus = passwordStatus;
    }
    /**
     * The Domain id.
     *
     * @return the domain id
     */
    @JsonProperty("DomainId")
    public int getDomainId() {
        return domainId;
    }

    /**
     * Sets domain id.
     *
     * @param domainId the domain id
     */
    @JsonProperty("DomainId")
    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }
    /**
     * The Domain name.
     *
     * @return the domain name
     */
    @JsonProperty("DomainName")
    public String getDomainName() {
        return domainName;
    }

    /**
     * Sets domain name.
     *
     * @param domainName the domain name
     */
    @JsonProperty("DomainName")
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
    /**
     * The Domain status.
     *
     * @return the domain status
     */
    @JsonProperty("DomainStatus")
    public int getDomainStatus() {
        return domainStatus;
    }

    /**
     * Sets domain status.
     *
     * @param domainStatus the domain status
     */
    @JsonProperty("DomainStatus")
    public void setDomainStatus(int domainStatus) {
        this.domainStatus = domainStatus;
    }

    // Builds the domain name, two tabs, then a label. StringBuilder writes a null domainName as
    // the text null. lockStatus must be non-null because toString() is called on it.
    // passwordStatus must be non-null for the three named lock states, but no other branch reads
    // it.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(domainName);
        sb.append("\t\t");
        // Enums are compared by their toString() text, ignoring case. Example: domain D1, UNLOCKED
        // and NOTSET give D1, two tabs and the Unlocked_NotSet label.
        if(lockStatus.toString().equalsIgnoreCase(MLSArgsConstants.LockStatus.UNLOCKED.toString())){
            // For UNLOCKED, only NOTSET picks the not-set label; CANNOTSET and every other
            // password state fall to the plain Unlocked label.
            if(passwordStatus.toString().equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())){
                sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Unlocked_NotSet));
            }else{
                sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Unlocked));
            }
        }else if(lockStatus.toString().equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString())){
            // MASTERLOCKED reuses the two Unlocked labels, but here both NOTSET and CANNOTSET map
            // to the not-set one.
            if(passwordStatus.toString().equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())||
                    passwordStatus.toString().equalsIgnoreCase(MLSArgsConstants.PasswordStatus.CANNOTSET.toString())){
                sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Unlocked_NotSet));
            }else{
                sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Unlocked));
            }
        }else if(lockStatus.toString().equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())){
            // MASTERDISABLED follows the same rule as MASTERLOCKED, with the same two labels.
            if(passwordStatus.toString().equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())||
                    passwordStatus.toString().equalsIgnoreCase(MLSArgsConstants.PasswordStatus.CANNOTSET.toString())){
                sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Unlocked_NotSet));
            }else{
                sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Unlocked));
            }
        }else{
            // Any other lock state gives the Locked label, whatever the password state is.
            sb.append(StringProvider.getString(R.string.str_u1c_auth_status_Locked));
        }
        return sb.toString();
    }
}
