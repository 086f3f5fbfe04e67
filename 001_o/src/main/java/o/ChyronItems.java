/*
 * Gives each thread its own Boolean flag, which starts as false.
 */
package o;

final class ChyronItems extends ThreadLocal<Boolean> {
    @Override
    protected final Boolean initialValue() {
        return false;
    }
}
