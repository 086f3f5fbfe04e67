/*
 * Jackson-mapped section of a subscription with a type, name, description and a list of
 * SubscriptionSectionInfo entries. Entries stored through setSubscriptionSectionInfos are sorted
 * by days to expire, soonest first, and toString then reports only the entries at zero days as
 * expired.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonPropertyOrder({
        "SectionType",
        "Name",
        "Description",
        "SubscriptionSectionInfos"
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubscriptionSection implements Serializable, IModelDataOM {

    @JsonProperty("SectionType")
    private String sectionType;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("SubscriptionSectionInfos")
    private List<SubscriptionSectionInfo> SubscriptionSectionInfos = new ArrayList<SubscriptionSectionInfo>();


    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SubscriptionSectionInfo> getSubscriptionSectionInfos() {
        return SubscriptionSectionInfos;
    }

    public void setSubscriptionSectionInfos(List<SubscriptionSectionInfo> subscriptionSectionInfos) {
        // Sorts the caller's list in place and keeps that same list object, so the caller sees the
        // new order too; passing null makes Collections.sort throw NullPointerException.
        SubscriptionSectionInfos = sortByDays(subscriptionSectionInfos);
    }

    private List<SubscriptionSectionInfo> sortByDays(List<SubscriptionSectionInfo> subscriptionSectionInfoList) {

        // Collections.sort is stable, so entries with equal days to expire keep the order they
        // arrived in.
        Collections.sort(subscriptionSectionInfoList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByDaysToExpire((SubscriptionSectionInfo) o1, (SubscriptionSectionInfo) o2);
            }

            public int compareByDaysToExpire(SubscriptionSectionInfo subscriptionSectionInfo, SubscriptionSectionInfo subscriptionSectionInfo1) {

                // Uses explicit greater and less checks instead of subtracting the two values,
                // which avoids overflow on extreme values; days 30, 0 and 7 come out as 0, 7, 30.
                if (subscriptionSectionInfo.getDaysToExpire() > subscriptionSectionInfo1.getDaysToExpire()) {

                    return 1;
                }

                if (subscriptionSectionInfo.getDaysToExpire() < subscriptionSectionInfo1.getDaysToExpire()) {

                    return -1;
                }

                return 0;
            }
        });

        return subscriptionSectionInfoList;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only entries at exactly zero days are written, each as its name, a tab, a colon and
        // "Expired" ending in a newline; with none at zero the result is an empty string.
        for (SubscriptionSectionInfo subscriptionSectionInfo : SubscriptionSectionInfos) {

            if (subscriptionSectionInfo.getDaysToExpire() == 0) {

                sb.append(subscriptionSectionInfo.getName() + "\t:");
                sb.append("Expired" + "\n");
            }


        }

        return sb.toString();
    }
}
