/*
 * Answers three separate path-presence questions for a given ConfigTarget.
 */
package o;

public interface ConfigChecker {
	boolean	hasDtsInstallPath	(ConfigTarget target);
	boolean	hasNativeLibPath	(ConfigTarget target);
	boolean	hasPduApiInstallPath(ConfigTarget target);
}
