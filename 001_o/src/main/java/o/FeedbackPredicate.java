/*
 * Single-method check that reports whether a given string key is enabled.
 */
package o;

public interface FeedbackPredicate {
    boolean isEnabled(String key);
}
