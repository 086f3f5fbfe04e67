/*
 * Has no members, and its private constructor prevents creating instances.
 */
package o;

public class RemainingCount {
    private RemainingCount() {
    }
}
