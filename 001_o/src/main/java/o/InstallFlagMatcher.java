/*
 * Singleton predicate that accepts a non-null package target whose flags have the lowest bit set.
 */
package o;

public final class InstallFlagMatcher implements TargetPredicate {

    public static final InstallFlagMatcher INSTANCE = new InstallFlagMatcher();

    private InstallFlagMatcher() {}

    @Override
    public boolean matches(PackageTarget target) {
        if (target == null) {
            return false;
        }
        int packageFlags = target.getFlags();
        // For example, flags 5 (binary 101) match, and flags 4 (binary 100) do not.
        return (packageFlags & 1) != 0;
    }
}
