/*
 * Singleton predicate that accepts a package target only when it is non-null and active.
 */
package o;

public final class ApkNameMatcher implements TargetPredicate {

	public static final ApkNameMatcher INSTANCE = new ApkNameMatcher();

	private ApkNameMatcher() {
	}

	@Override
	public boolean matches(PackageTarget target) {
		return target != null && target.isActive();
	}

}
