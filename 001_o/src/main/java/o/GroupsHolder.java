/*
 * Pairs the DataMonitorGroups passed to the constructor with its own new Initials instance, and
 * exposes both through getters.
 */
package o;

final class GroupsHolder {
    private final Initials initials = new Initials<>();
    private final DataMonitorGroups groups;

    public GroupsHolder(DataMonitorGroups monitorGroups) {
        this.groups = monitorGroups;
    }

    public final Initials getInitials() {
        return this.initials;
    }

    public final DataMonitorGroups getGroups() {
        return this.groups;
    }
}
