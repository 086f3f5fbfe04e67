package com.ixvevio.charting3d.model;

import com.ixvevio.charting.model.ChartModifierCollectionBase;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.Collection;

import internal.ChartModifier3D;
import internal.ChartModifierCore;
import internal.ModifierCollection3D;
import internal.ModifierCollectionChanges;
import internal.ModifierCollectionEvents;

public class ChartModifier3DCollection extends ChartModifierCollectionBase<ChartModifier3D> implements ModifierCollection3D {

    public ChartModifier3DCollection() {
    }

    public ChartModifier3DCollection(Collection<ChartModifier3D> source) {
        super(source);
    }

    /**
     * Only codes 0 (added) and 4 (removed) are handled. Other codes are ignored. The cast is
     * unchecked, so args must hold ChartModifier3D items.
     */
    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(int action, CollectionChangedEventArgs<?> args) {
        switch (action) {
            case 0:
                ModifierCollectionChanges.onItemsAdded(this, (CollectionChangedEventArgs<ChartModifier3D>) args);
                break;

            case 4:
                ModifierCollectionChanges.onItemsRemoved(this, (CollectionChangedEventArgs<ChartModifier3D>) args);
                break;
        }
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath(int action) {
        switch (action) {
            case 0: {
                ModifierCollectionChanges.prepareAdd(this);
                break;
            }
            case 1: {
                ModifierCollectionEvents.prepareRemove(this);
                break;
            }
            case 2: {
                ModifierCollectionEvents.onAdded(this);
                break;
            }
            case 3: {
                ModifierCollectionEvents.onRemoved(this);
                break;
            }
        }
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath(ChartModifierCore item, boolean add) {
        super.JNIDtsCfgAndr_getPduApiInstallPath(item, add);
    }

    @Override
    public final void m_() {
        ModifierCollectionEvents.update(this);
    }
}
