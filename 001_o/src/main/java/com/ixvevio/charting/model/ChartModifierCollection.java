/*
 * Holds chart modifiers and fans chart events, render requests, annotation changes and update
 * calls out to each of them in list order. Attaching goes through the base classes first, which
 * attach the items and bind to the host's modifier binder. Only after that, when isReRegister is
 * true, does it subscribe the event and render listeners to the container's MessageChannel.
 * Detaching drops those listeners while the container is still known, and only then do the base
 * classes detach the items and clear it. Numeric codes passed to dispatchChange and dispatchAction
 * pick the handler that runs.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.Collection;
import java.util.Iterator;

import o.ChartAnnotation;
import o.ChannelRegistration;
import o.ChartEvent;
import o.ChartModifier;
import o.CollectionEvents;
import o.MessageHandler;
import o.MessageChannel;
import o.RenderListener;
import o.RenderRequest;
import com.ixvevio.core.IServiceContainer;

/**
 * Defines a collection which contains {@link ChartModifier} instances and forwards chart events,
 * render requests and annotation changes to them.
 */
public class ChartModifierCollection extends ChartModifierCollectionBase<ChartModifier> {
    /**
     * Adapter whose handle call forwards each ChartEvent from the channel to dispatchEvent.
     */
    private final ModifierTypeListener eventListener = new ModifierTypeListener(this);
    private final RenderListener renderListener = new RenderListener(this);

    /**
     * Set by registerListeners and handed back to the channel's sendResult in unregisterListeners;
     * stays null if the listeners were never registered.
     */
    private ChannelRegistration eventRegistration;
    private ChannelRegistration renderRegistration;

    public ChartModifierCollection() {
    }

    public ChartModifierCollection(Collection<ChartModifier> collection) {
        super(collection);
    }

    private void registerListeners(final IServiceContainer typeKey) {
        MessageChannel channel = typeKey.getService(MessageChannel.class);
        this.eventRegistration = channel.get(ChartEvent.class, eventListener, true);
        this.renderRegistration = channel.get(RenderRequest.class, renderListener, true);
    }

    /**
     * Reads the container through getTypeKey, so it must run before the base detach sets that to
     * null.
     */
    private void unregisterListeners() {
        MessageChannel channel = getTypeKey().getService(MessageChannel.class);
        channel.sendResult(eventRegistration);
        channel.sendResult(renderRegistration);
    }

    @Override
    public void detach() {
        // Tests the same flag that attach stored from isReRegister, so listeners are released only
        // when attach registered them.
        if (isRegisteringItems()) {
            unregisterListeners();
        }
        super.detach();
    }

    public final void onAnnotationsChanged(CollectionChangedEventArgs<ChartAnnotation> args) {
        Iterator<ChartModifier> it = iterator();
        while (it.hasNext()) {
            ChartModifier mod = it.next();
            mod.onAnnotationsChanged(args);
        }
    }

    public final void dispatchEvent(final ChartEvent event) {
        Iterator<ChartModifier> it = iterator();
        while (it.hasNext()) {
            ChartModifier mod = it.next();
            mod.onEvent(event);
        }
    }

    public final void dispatchRender(final RenderRequest request) {
        Iterator<ChartModifier> it = iterator();
        while (it.hasNext()) {
            ChartModifier mod = it.next();
            mod.onRender(request);
        }
    }

    @Override
    public void dispatchChange(final int action, final CollectionChangedEventArgs<?> args) {
        // action 3 carries annotation changes, the others are collection changes
        switch(action) {
            // Codes 0, 1, 2 and 4 go to CollectionEvents as added, removed, replaced and moved;
            // any other code is ignored.
            case 0:
                CollectionEvents.onAdded(this, (CollectionChangedEventArgs) args);
                break;
            case 1:
                CollectionEvents.onRemoved(this, (CollectionChangedEventArgs) args);
                break;
            case 2:
                CollectionEvents.onReplaced(this, (CollectionChangedEventArgs) args);
                break;
            case 3:
                onAnnotationsChanged((CollectionChangedEventArgs) args);
                break;
            case 4:
                CollectionEvents.onMoved(this, (CollectionChangedEventArgs) args);
                break;
        }
    }

    @Override
    public void dispatchAction(final int action) {
        // Code 0 clears, 1 updates and 2 refreshes through CollectionEvents, and 3 calls
        // updateItems on every modifier; other codes do nothing.
        switch(action) {
            case 0:
                CollectionEvents.onCleared(this);
                break;
            case 1:
                CollectionEvents.onUpdated(this);
                break;
            case 2:
                CollectionEvents.onRefreshed(this);
                break;
            case 3:
                updateItems();
                break;
        }
    }

    @Override
    public void attach(final IServiceContainer typeKey, boolean isReRegister) {
        super.attach(typeKey, isReRegister);
        // Listeners are subscribed after super.attach, so the items are already attached and bound
        // when the channel starts delivering to this collection.
        if (isReRegister) {
            registerListeners(typeKey);
        }
    }

    public final void updateItems() {
        Iterator<ChartModifier> it = iterator();
        while (it.hasNext()) {
            it.next().onUpdate();
        }
    }

    /**
     * Channel handler that keeps a reference to its owning collection and passes every event on to
     * it.
     */
    static class ModifierTypeListener implements MessageHandler<ChartEvent> {
        private final ChartModifierCollection owner;

        private ModifierTypeListener(ChartModifierCollection owner) {
            this.owner = owner;
        }

        @Override
        public void handle(ChartEvent event) {
            owner.dispatchEvent(event);
        }
    }
}
