/*
 * Holds the 3D chart modifiers and translates numeric change and action codes into
 * CollectionEvents callbacks on this collection.
 */
package com.ixvevio.charting3d.model;

import com.ixvevio.charting.model.ChartModifierCollectionBase;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.Collection;

import internal.ChartModifier3D;
import internal.ModifierCollection3D;
import o.CollectionEvents;

public class ChartModifier3DCollection extends ChartModifierCollectionBase<ChartModifier3D> implements ModifierCollection3D {

    public ChartModifier3DCollection() {
    }

    public ChartModifier3DCollection(Collection<ChartModifier3D> source) {
        super(source);
    }

    /**
     * Only codes 0 (added) and 4 (removed) are handled. Other codes are ignored.
     */
    @Override
    public void dispatchChange(int action, CollectionChangedEventArgs<?> args) {
        switch (action) {
            case 0:
                CollectionEvents.onAdded(this, args);
                break;

            case 4:
                CollectionEvents.onRemoved(this, args);
                break;
        }
    }

    @Override
    public void dispatchAction(int action) {
        switch (action) {
            case 0: {
                CollectionEvents.onCleared(this);
                break;
            }
            case 1: {
                CollectionEvents.onUpdated(this);
                break;
            }
            case 2: {
                CollectionEvents.onRefreshed(this);
                break;
            }
            case 3: {
                CollectionEvents.onUpdated(this);
                break;
            }
        }
    }

    @Override
    public void registerItem(ChartModifier3D item, boolean add) {
        ModifierCollection3D.super.registerItem(item, add);
    }

    @Override
    public final void update() {
        CollectionEvents.onUpdated(this);
    }
}
