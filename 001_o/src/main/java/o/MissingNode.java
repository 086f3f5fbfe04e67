/*
 * Joins LongNode and NumericNode into one type without adding members.
 */
package o;

public interface MissingNode extends LongNode, NumericNode {
}
