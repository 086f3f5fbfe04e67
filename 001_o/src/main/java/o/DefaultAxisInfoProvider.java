/*
 * Declares no members of its own, so it has only what AxisInfoProvider supplies.
 */
package o;

public class DefaultAxisInfoProvider implements AxisInfoProvider {
}
