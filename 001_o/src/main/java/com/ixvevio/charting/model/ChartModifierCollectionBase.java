package com.ixvevio.charting.model;

import java.util.Collection;

import internal.Attachable;
import internal.ModifierBinder;
import internal.ModifierItem;
import internal.ServiceContainer;

/**
 * Modifier collection that binds itself to the host's {@link ModifierBinder} while attached.
 */
public abstract class ChartModifierCollectionBase<T extends ModifierItem>
        extends ChartModifierCollectionCore<T>
        implements Attachable {
    protected ModifierBinder binder;


    public ChartModifierCollectionBase() {
    }

    public ChartModifierCollectionBase(final Collection<T> wrapped) {
        super(wrapped);
    }

    @Override
    public void detach() {
        // binder is set only by attach, so detach must follow an attach.
        binder.unbind(this);
        binder = null;
        super.detach();
    }

    @Override
    public void attach(final ServiceContainer typeKey, final boolean isReRegister) {
        // Items are attached before the collection binds itself to the ModifierBinder.
        super.attach(typeKey, isReRegister);
        binder = typeKey.getService(ModifierBinder.class);
        binder.bind(this);
    }
}
