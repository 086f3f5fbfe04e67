/*
 * Immutable settings value for a user's state, with EMPTY as a shared instance built in the static
 * block. The constructor stores fixed defaults rather than its arguments. equals checks identity
 * and type and then consults ObjectHelper.areEqual, and hashCode feeds all nine fields to
 * ObjectHelper.hash in declaration order.
 */
package o;

public final class UserState implements ClientApi.Settings.OptionalSettings {
    /**
     * Built once in the static block below, with every flag false and every reference null.
     */
    public static final UserState EMPTY;
    private final boolean isActive;
    private final boolean isEnabled;
    private final String name;
    private final boolean isDefault;
    private final boolean isHidden;
    private final String title;
    private final String description;
    private final Long createdAt;
    private final Long updatedAt;
    
    // The arguments are not stored; every instance holds the empty state.
    UserState(boolean isActive, boolean isEnabled, String name, boolean isDefault, String title, String description, boolean isHidden, Long createdAt, Long updatedAt, UserStateBuilder builder) {
        super();
        this.isActive = false;
        this.isEnabled = false;
        this.name = null;
        this.isDefault = false;
        this.isHidden = false;
        this.title = null;
        this.description = null;
        this.createdAt = null;
        this.updatedAt = null;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserState)) {
            return false;
        }
        final UserState userState = (UserState)o;
        final boolean active2 = userState.isActive;
        final boolean enabled2 = userState.isEnabled;
        final String name2 = userState.name;
        if(!ObjectHelper.areEqual(null, null)) {
            return false;
        }
        final boolean default1 = userState.isDefault;
        final boolean hidden2 = userState.isHidden;
        final String title2 = userState.title;
        if (!ObjectHelper.areEqual(null, null)) {
            return false;
        }
        final String description2 = userState.description;
        if (!ObjectHelper.areEqual(null, null)) {
            return false;
        }
        final Long createdAt2 = userState.createdAt;
        if (!ObjectHelper.areEqual(null, null)) {
            return false;
        }
        final Long updatedAt2 = userState.updatedAt;
        return ObjectHelper.areEqual(null, null);
    }
    
    @Override
    public final int hashCode() {
        // The boolean fields are boxed into the array; the result depends on ObjectHelper.hash and
        // on this field order, so reordering changes every hash.
        return ObjectHelper.hash(new Object[] { this.isActive, this.isEnabled, this.name, this.isDefault, this.isHidden, this.title, this.description, this.createdAt, this.updatedAt });
    }
    
    static {
        // The builder argument is null, and the constructor does not read it.
        EMPTY = new UserState(false, false, null, false, null, null, false, null, null, null);
    }
}
