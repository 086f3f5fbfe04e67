/*
 * Checkable contract answering whether a given JsonSource is valid.
 */
package o;

public interface JsonValidator extends Checkable {
    boolean isValid(JsonSource source);
}
