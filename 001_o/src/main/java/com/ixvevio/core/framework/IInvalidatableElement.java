/*
 * Single-method contract for a part that can ask for its own redraw.
 */
package com.ixvevio.core.framework;

/**
 * A chart part that can be asked to redraw.
 */
public interface IInvalidatableElement {
    void invalidateElement();
}
