/*
 * Contract for objects that report whether they are flagged.
 */
package o;

public interface Flaggable {
    boolean isFlagged();
}
