/*
 * Ties the lifecycle of a list of modifiers to the collection's own. Attach stores the service
 * container and attaches every item; when isReRegister is set, it also hands each item, with the
 * container's ItemRegistry, to the ItemRegistrar. A change observer keeps later edits in step,
 * detaching removed items at once and attaching added ones only while the collection is attached.
 * Detach undoes all of this and resets the stored state.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import o.ItemRegistrar;
import o.ItemRegistry;
import o.ModifierHost;
import o.ChartModifier;
import com.ixvevio.core.IServiceContainer;
import o.ServiceHost;

/**
 * Collection of modifiers which attaches and detaches its items together with itself and,
 * when item registration is enabled, registers them with the host's item registry.
 */
public class ChartModifierCollectionCore<T extends ChartModifier>
        extends ObservableCollection<T>
        implements ModifierHost,
        ServiceHost {

    private IServiceContainer typeKey;
    private ItemRegistry itemRegistry;
    private boolean initialized = false;
    private boolean registerItems = false;

    protected ChartModifierCollectionCore() {
        this(Collections.<T>emptyList());
    }

    protected ChartModifierCollectionCore(final Collection<T> wrapped) {
        super(wrapped);

        addObserver(this::onCollectionChanged);
    }

    private void onCollectionChanged(
            final ObservableCollection sender,
            final CollectionChangedEventArgs args
    ) throws Exception {
        // Removed items are detached even before attach; added items wait until attach, which then
        // attaches the whole list.
        final List<T> removed = args.getOldItems();
        final List<T> added = args.getNewItems();

        if (removed != null) {
            detachAll(removed);
        }

        if (added != null && initialized) {
            attachAll(added);
        }
    }

    /**
     * With registration on, each item is removed from the ItemRegistrar before its own detach is
     * called.
     */
    private void detachAll(final Collection<T> collection) {
        for (T modifier : collection) {
            if (registerItems) {
                typeKey.getService(ItemRegistrar.class).remove(modifier);
            }

            modifier.detach();
        }
    }

    @Override
    public void detach() {
        // Items are detached while typeKey and registerItems still hold their attached values,
        // because detachAll needs both to reach the ItemRegistrar.
        detachAll(this);

        itemRegistry = null;
        typeKey = null;
        initialized = false;
        registerItems = false;
    }

    /**
     * The single-argument attach always enables item registration.
     */
    @Override
    public final void attach(final IServiceContainer typeKey) {
        attach(typeKey, true);
    }

    public void attach(final IServiceContainer typeKey, boolean isReRegister) {
        this.typeKey = typeKey;
        this.initialized = true;

        this.registerItems = isReRegister;
        this.itemRegistry = typeKey.getService(ItemRegistry.class);

        attachAll(this);

    }

    protected final boolean isRegisteringItems() {
        return registerItems;
    }

    /**
     * Each item is attached first and then registered, so the registrar receives an already
     * attached modifier.
     */
    private void attachAll(final Collection<T> collection) {
        for (T modifier : collection) {
            modifier.attach(typeKey);
            if (registerItems) {
                typeKey.getService(ItemRegistrar.class).add(itemRegistry, modifier);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public IServiceContainer getTypeKey() {
        return typeKey;
    }

}
