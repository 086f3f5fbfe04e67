/*
 * Jackson-mapped model of a subscription summary: an email, a has-subscription flag, a description
 * and a list of SubscriptionSection entries. They are written in the fixed order Email,
 * HasSubscription, Description, SubscriptionSections, and null fields are left out. Its toString
 * shows only the sections, each rendered by SubscriptionSection.toString, so the email, flag and
 * description never appear in it.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonPropertyOrder({
        "Email",
        "HasSubscription",
        "Description",
        "SubscriptionSections"
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubscriptionManagement implements Serializable, IModelDataOM {

    @JsonProperty("Email")
    private String email;
    @JsonProperty("HasSubscription")
    private boolean hasSubscription;
    // Plain public flag outside the annotated JSON properties, starting false; nothing in this
    // class reads or sets it.
    public boolean isExpired = false;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("SubscriptionSections")
    private List<SubscriptionSection> subscriptionSections = new ArrayList<SubscriptionSection>();

    @JsonProperty("Email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("Email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("HasSubscription")
    public boolean isHasSubscription() {
        return hasSubscription;
    }

    @JsonProperty("HasSubscription")
    public void setHasSubscription(boolean hasSubscription) {
        this.hasSubscription = hasSubscription;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("SubscriptionSections")
    public List<SubscriptionSection> getSubscriptionSections() {
        return subscriptionSections;
    }

    @JsonProperty("SubscriptionSections")
    public void setSubscriptionSections(List<SubscriptionSection> subscriptionSections) {
        this.subscriptionSections = subscriptionSections;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // A null or empty list yields an empty string; otherwise a newline precedes the list's own
        // toString, so for an ArrayList holding one section whose only zero-day entry is named A
        // the result is "\n[A\t:Expired\n]".
        if (subscriptionSections != null && subscriptionSections.size() > 0) {

            sb.append("\n");
            sb.append(subscriptionSections);
        }

        return sb.toString();
    }


}
