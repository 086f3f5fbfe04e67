/*
 * Provides a NodeValue through its single asNullNode method.
 */
package o;

public interface NullNodeSource {
    NodeValue asNullNode();
}
