/*
 * Holds the account-level settings payload as a JSON model: a list of users and the active user's
 * settings, written with "Users" before "ActiveUserSettings" and with null members left out.
 * Reading users through the getter reorders the stored list in place. Afterwards the order is by
 * profile status first and by initials second.
 */
package com.draravel.guidanz.ui.features.settings.model;

import o.Setting;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Users", "ActiveUserSettings"})
public class AccountSettings implements IModelDataOM {

    @JsonProperty("ActiveUserSettings")
    private List<Setting> activeUserSettings = new ArrayList<Setting>();
    @JsonProperty("Users")
    private List<User> users = new ArrayList<User>();

    @JsonProperty("ActiveUserSettings")
    public List<Setting> getActiveUserSettings() {
        return activeUserSettings;
    }

    @JsonProperty("ActiveUserSettings")
    public void setActiveUserSettings(List<Setting> activeUserSettings) {
        this.activeUserSettings = activeUserSettings;
    }

    @JsonProperty("Users")
    public List<User> getUsers() {
        // Sorting by initials first and then by status relies on Collections.sort being stable, so
        // users who share a status keep their alphabetical order. For example, A and C with status
        // 1 and B with status 2 become A, B, C after the first sort and then B, A, C.
        users = sortAlphabetically(users);
        return sortByStatus(users);
    }

    @JsonProperty("Users")
    public void setUsers(List<User> users) {
        this.users = users;
    }


    // Sorts the given list in place by descending profile status, since user2 is compared against
    // user1, and returns that same list. Every user needs a non-null status, and
    // sortAlphabetically likewise needs non-null initials.
    public List<User> sortByStatus(List<User> list) {
        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareStatus((User) o1, (User) o2);
            }
            public int compareStatus(User user1, User user2) {
                return user2.getProfileStatus().compareTo(user1.getProfileStatus());
            }
        });
        return list;
    }

    private List<User> sortAlphabetically(List<User> list) {
        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareInitials((User) o1, (User) o2);
            }
            public int compareInitials(User user1, User user2) {
                return user1.getInitials().compareTo(user2.getInitials());
            }
        });
        return list;
    }
}
