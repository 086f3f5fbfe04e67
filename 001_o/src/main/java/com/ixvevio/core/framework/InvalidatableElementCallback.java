/*
 * Adapter from property-change notices to invalidateElement; ColumnRenderableSeries3D hands one to
 * each of its properties so that every property setter ends in a redraw request.
 */
package com.ixvevio.core.framework;

import o.OnPropertyChangeListener;

/**
 * Asks its element to redraw whenever one of the element's properties changes.
 */
public class InvalidatableElementCallback implements OnPropertyChangeListener {
    private final IInvalidatableElement element;

    public InvalidatableElementCallback(IInvalidatableElement element) {
        this.element = element;
    }

    @Override
    public void onPropertyChanged() {
        element.invalidateElement();
    }
}
