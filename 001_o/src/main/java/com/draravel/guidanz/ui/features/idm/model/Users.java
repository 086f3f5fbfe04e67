/*
 * Jackson-mapped wrapper for the AllUsers list. Reading it through getUsers sorts the stored list
 * in place, first by initials and then by profile status.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AllUsers"
})

public class Users implements IModelDataOM {
    @JsonProperty("AllUsers")
    private List<User> users = new ArrayList<User>();

    @JsonProperty("AllUsers")
    public List<User> getUsers() {
        // Collections.sort is stable, so the second sort keeps users alphabetical within each
        // status. For example, ACTIVE Bo, EXPIRED Al, ACTIVE Al come out as ACTIVE Al, ACTIVE Bo,
        // EXPIRED Al.
        users = sortAlphabetically(users);
        return sortByStatus(users);
    }

    private List<User> sortAlphabetically(List<User> users) {
        Collections.sort(users, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByInitials((User) o1, (User) o2);
            }
            public int compareByInitials(User obj1, User obj2) {
                // Initials must be non-null on the users being sorted, or compareTo throws
                // NullPointerException.
                return obj1.getInitials().compareTo(obj2.getInitials());
            }
        });
        return users;
    }

    public List<User> sortByStatus(List<User> users) {

        Collections.sort(users, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByStatus((User) o1, (User) o2);
            }
            public int compareByStatus(User obj1, User obj2) {
                // Arguments are swapped to sort by descending ordinal: UNKNOWN, ACTIVE, INACTIVE,
                // SIGNINREQUIRED, then EXPIRED.
                return obj2.getProfileStatus().compareTo(obj1.getProfileStatus());
            }
        });
        return users;
    }

    @JsonProperty("AllUsers")
    public void setUsers(List<User> users) {
        // Stores the caller's list itself, so later getUsers calls reorder that same list.
        this.users = users;
    }
}
