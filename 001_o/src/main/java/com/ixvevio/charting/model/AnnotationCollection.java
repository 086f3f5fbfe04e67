/*
 * Holds chart annotations as an observable list and lets one annotation at a time be selected
 * through trySelect, which clears every item's selection before setting the new one.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import o.ChartAnnotation;

public class AnnotationCollection extends ObservableCollection<ChartAnnotation> {

    public AnnotationCollection() {
    }

    public AnnotationCollection(Collection<? extends ChartAnnotation> collection) {
        super(collection);
    }

    /**
     * Returns false and leaves all selections untouched when the annotation is invalid, already
     * selected or disabled.
     */
    public final boolean trySelect(final ChartAnnotation annotation) {
        if (annotation.isValid() && !annotation.isSelected() && annotation.isEnabled() ) {
            deselectAll();
            annotation.setSelected(true);

            return true;
        }

        return false;
    }

    public final void deselectAll() {
        final int n = size();
        for (int i = 0; i < n; i++) {
            get(i).setSelected(false);
        }
    }
}
