package com.draravel.guidanz.ui.features.about.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * JSON model of app state. NON_NULL drops only null token status and LastUsed; the int fields are
 * primitives, so they are always written and read as 0 when the key is absent. Properties are
 * written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RegisteredProfileCount",
        "ActiveUserId",
        "ActiveUserTokenExpired",
        "LastUsed"
})
public class AppState implements IModelDataOM {

    // region/** Registered profile count. **/
    @com.fasterxml.jackson.annotation.JsonProperty("RegisteredProfileCount")
    private int registeredProfileCount;
    // endregion

    // region/** Active user id. **/
    @com.fasterxml.jackson.annotation.JsonProperty("ActiveUserId")
    private int activeUserId;
    // endregion

    // region/** Active user token status. **/
    @com.fasterxml.jackson.annotation.JsonProperty("ActiveUserTokenExpired")
    private Boolean activeUserTokenExpired;
    // endregion

    // region/** Last used profile. **/
    @com.fasterxml.jackson.annotation.JsonProperty("LastUsed")
    private LastUsed lastUsed;
    // endregion

    /**
     * Get registered profile count.
     *
     * @return Registered profile count.
     */
    public int getRegisteredProfileCount() {
        return registeredProfileCount;
    }

    /**
     * Set registered profile count.
     */
    public void setRegisteredProfileCount(int registeredProfileCount) {
        this.registeredProfileCount = registeredProfileCount;
    }

    /**
     * Get active user id.
     *
     * @return Active user id.
     */
    public int getActiveUserId() {
        return activeUserId;
    }

    /**
     * Set active user id.
     */
    public void setActiveUserId(int activeUserId) {
        this.activeUserId = activeUserId;
    }

    /**
     * Get active user token status.
     *
     * @return Active User Token Status.
     */
    public Boolean getActiveUserTokenExpired() {
        // Stays null when the key was absent, so this is three-valued: null, true or false.
        // Callers should not unbox it unchecked.
        return activeUserTokenExpired;
    }

    /**
     * Set active user token status.
     */
    public void setActiveUserTokenExpired(Boolean activeUserTokenExpired) {
        this.activeUserTokenExpired = activeUserTokenExpired;
    }

    /**
     * Get last used profile.
     *
     * @return Last used profile.
     */
    public LastUsed getLastUsed() {
        return lastUsed;
    }

    /**
     * Set last used profile.
     */
    public void setLastUsed(LastUsed lastUsed) {
        this.lastUsed = lastUsed;
    }

}
