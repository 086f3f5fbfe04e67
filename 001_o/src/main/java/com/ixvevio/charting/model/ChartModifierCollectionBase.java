/*
 * Adds binding to the host's ModifierBinder on top of the core attach and detach. Attach binds
 * after the items are attached, and detach unbinds and drops the binder before the items are
 * detached.
 */
package com.ixvevio.charting.model;

import java.util.Collection;

import o.ModifierHost;
import o.ModifierBinder;
import o.ChartModifier;
import com.ixvevio.core.IServiceContainer;

/**
 * Modifier collection that binds itself to the host's {@link ModifierBinder} while attached.
 */
public abstract class ChartModifierCollectionBase<T extends ChartModifier>
        extends ChartModifierCollectionCore<T>
        implements ModifierHost {
    protected ModifierBinder binder;


    public ChartModifierCollectionBase() {
    }

    public ChartModifierCollectionBase(final Collection<T> wrapped) {
        super(wrapped);
    }

    @Override
    public void detach() {
        // Depends on attach having set the binder, so detach must follow a matching attach.
        binder.unbind(this);
        binder = null;
        super.detach();
    }

    @Override
    public void attach(final IServiceContainer typeKey, final boolean isReRegister) {
        super.attach(typeKey, isReRegister);
        binder = typeKey.getService(ModifierBinder.class);
        binder.bind(this);
    }
}
