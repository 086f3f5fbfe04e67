/*
 * An observable collection of 3D renderable series; the second constructor hands a source
 * collection to the ObservableCollection constructor.
 */
package com.ixvevio.charting3d.model;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import internal.RenderableSeries3D;

public class RenderableSeries3DCollection extends ObservableCollection<RenderableSeries3D> {
    public RenderableSeries3DCollection() { }

    public RenderableSeries3DCollection(Collection<? extends RenderableSeries3D> source) {
        super(source);
    }
}
