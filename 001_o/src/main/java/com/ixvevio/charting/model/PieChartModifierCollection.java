/*
 * Holds pie-chart modifiers and forwards pie events and segment additions and removals to each of
 * them by index. Attaching runs the base attach and binding first. Then, when isReRegister is
 * true, it registers a pie event listener and a render listener on the container's MessageChannel.
 * Detaching unregisters them while the container is still known and then runs the base detach.
 * Numeric codes given to dispatchChange and dispatchAction choose the handler.
 */
package com.ixvevio.charting.model;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.Collection;

import o.ChannelRegistration;
import o.CollectionEvents;
import internal.Listener;
import o.MessageChannel;
import internal.PieEvent;
import internal.PieModifier;
import internal.PieSegment;
import o.RenderListener;
import o.RenderRequest;
import o.ServiceContainer;

/**
 * Collection of {@link PieModifier} instances which forwards pie events and segment changes to them.
 */
public class PieChartModifierCollection extends ChartModifierCollectionBase<PieModifier> {
    /**
     * Wraps this collection so that events from the channel reach dispatchEvent.
     */
    private final PieEventListener eventListener = new PieEventListener(this);
    private final RenderListener renderListener = new RenderListener(this);

    /**
     * Returned by channel.register and passed back to channel.unregister on detach; null while the
     * listeners are unregistered.
     */
    private ChannelRegistration eventRegistration;
    private ChannelRegistration renderRegistration;

    public PieChartModifierCollection() {
    }

    public PieChartModifierCollection(Collection<PieModifier> collection) {
        super(collection);
    }

    private void registerListeners(final ServiceContainer typeKey) {
        MessageChannel channel = typeKey.getService(MessageChannel.class);
        this.eventRegistration = channel.register(PieEvent.class, eventListener);
        this.renderRegistration = channel.register(RenderRequest.class, renderListener);
    }

    /**
     * Must run before super.detach, which clears the container that getTypeKey returns.
     */
    private void unregisterListeners() {
        MessageChannel channel = getTypeKey().getService(MessageChannel.class);
        channel.unregister(eventRegistration);
        channel.unregister(renderRegistration);
    }

    /**
     * Checks the flag stored from isReRegister at attach, so listeners are unregistered only when
     * attach registered them.
     */
    @Override
    public void detach() {
        if (isRegisteringItems()) {
            unregisterListeners();
        }
        super.detach();
    }

    @Override
    public void dispatchChange(final int action, final CollectionChangedEventArgs<?> args) {
        // actions 2 and 3 carry pie segment changes, the others are collection changes
        switch(action) {
            // Code 0 reports additions and code 1 reports moves through CollectionEvents; codes
            // outside 0 to 3 are ignored.
            case 0:
                CollectionEvents.onAdded(this, (CollectionChangedEventArgs) args);
                break;
            case 1:
                CollectionEvents.onMoved(this, (CollectionChangedEventArgs) args);
                break;
            case 2:
                onSegmentsRemoved((CollectionChangedEventArgs) args);
                break;
            case 3:
                onSegmentsAdded((CollectionChangedEventArgs) args);
                break;
        }
    }

    @Override
    public void dispatchAction(final int action) {
        // Only code 0 (cleared) and code 2 (resetItems) act; codes 1 and 3 and all other codes are
        // ignored.
        switch(action) {
            case 0:
                CollectionEvents.onCleared(this);
                break;
            case 2:
                resetItems();
                break;
        }
    }

    /**
     * Like onSegmentsRemoved, dispatchEvent and resetItems, this reads the size once and calls
     * each modifier by index in list order.
     */
    public final void onSegmentsAdded(final CollectionChangedEventArgs<PieSegment> args) {
        final int n = size();
        for (int i = 0; i < n; i++) {
            get(i).onSegmentsAdded(args);
        }
    }

    public final void onSegmentsRemoved(final CollectionChangedEventArgs<PieSegment> args) {
        final int n = size();
        for (int i = 0; i < n; i++) {
            get(i).onSegmentsRemoved(args);
        }
    }

    @Override
    public void attach(final ServiceContainer typeKey, boolean isReRegister) {
        // Registration happens after super.attach, so items are attached and bound before pie
        // events or render requests are delivered to this collection.
        super.attach(typeKey, isReRegister);
        if (isReRegister) {
            registerListeners(typeKey);
        }
    }

    public final void dispatchEvent(final PieEvent event) {
        final int n = size();
        for (int i = 0; i < n; i++) {
            get(i).onEvent(event);
        }
    }

    public final void resetItems() {
        final int n = size();
        for (int i = 0; i < n; i++) {
            get(i).onReset();
        }
    }

    /**
     * Channel listener whose onEvent casts its argument to PieEvent, so any other event type makes
     * the cast throw ClassCastException.
     */
    static class PieEventListener implements Listener {
        private final PieChartModifierCollection owner;

        PieEventListener(PieChartModifierCollection owner) {
            this.owner = owner;
        }

        public void handleEvent(PieEvent event) {
            owner.dispatchEvent(event);
        }

        @Override
        public void onEvent(Object event) {
            handleEvent((PieEvent) event);
        }
    }

}
