/*
 * Restricts the extended interface to Comparable type arguments and adds no members.
 */
package o;

public interface ClassUtilCtor<T extends Comparable<T>> extends untypedValueSerializer<T> {
}
