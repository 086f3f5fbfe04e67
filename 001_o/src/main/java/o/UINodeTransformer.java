/*
 * Converts an input of type In into an IBGUINode.
 */
package o;

public interface UINodeTransformer<In> {
    IBGUINode transform(In in);
}
