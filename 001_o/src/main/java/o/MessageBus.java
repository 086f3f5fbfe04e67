/*
 * In-process publish/subscribe bus. subscribe wraps a delivery action in a strong or weak
 * subscription, files it under its message class and returns a token. publish looks up that class
 * and calls each handler in order. unsubscribe removes the handlers holding that token. The map
 * and its lists are shared state guarded by one lock, and delivery runs inside that lock.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageBus implements MessageChannel
{
    /**
     * Keyed by the exact class given at subscribe time; a list is created on first use and stays
     * in the map after its last handler is removed.
     */
    private final Map<Class<?>, List<ActivityResultHandler>> handlersByType;
    private final Object lock;
    
    public MessageBus() {
        this.lock = new Object();
        this.handlersByType = new HashMap<Class<?>, List<ActivityResultHandler>>();
    }
    
    private <TMessage extends Sender> SubscriptionToken register(final DeliveryAction<TMessage> deliveryAction, final Class<TMessage> clazz, final boolean strong) {
        Checks.checkNotNull(deliveryAction, "deliveryAction");
        Checks.checkNotNull(clazz, "messageType");
        synchronized (this.lock) {
            List<ActivityResultHandler> value;
            if ((value = this.handlersByType.get(clazz)) == null) {
                value = new ArrayList<ActivityResultHandler>();
                this.handlersByType.put(clazz, value);
            }
            // Each registration gets a new token, so the same action subscribed twice yields two
            // tokens that are removed independently.
            final SubscriptionToken subscriptionToken = new SubscriptionToken(this, clazz);
            ActivityResultHandler activityResultHandler;
            if (strong) {
                activityResultHandler = new StrongSubscription<TMessage>(subscriptionToken, deliveryAction, clazz);
            }
            else {
                activityResultHandler = new WeakSubscription<TMessage>(subscriptionToken, deliveryAction, clazz);
            }
            // Handlers are appended, so delivery follows subscription order.
            value.add(activityResultHandler);
            return subscriptionToken;
        }
    }
    
    @Override
    public void unsubscribe(final SubscriptionToken subscriptionToken) {
        this.removeSubscription(subscriptionToken);
    }
    
    @Override
    public <TMessage extends Sender> void publish(final TMessage message) {
        this.dispatch(message);
    }
    
    @Override
    public <TMessage extends Sender> SubscriptionToken subscribe(final Class<TMessage> clazz, final DeliveryAction<TMessage> deliveryAction) {
        // Subscriptions are strong unless the caller asks otherwise.
        return this.register(deliveryAction, clazz, true);
    }
    
    @Override
    public <TMessage extends Sender> SubscriptionToken subscribe(final Class<TMessage> clazz, final DeliveryAction<TMessage> deliveryAction, final boolean strong) {
        return this.register(deliveryAction, clazz, strong);
    }
    
    private void removeSubscription(final SubscriptionToken subscriptionToken) {
        Checks.checkNotNull(subscriptionToken, "subscriptionToken");
        synchronized (this.lock) {
            final Class<?> messageType = subscriptionToken.getMessageType();
            final List<ActivityResultHandler> list = this.handlersByType.get(messageType);
            // Unsubscribing for a type that never had a subscriber does nothing.
            if (list == null) {
                return;
            }
            final Iterator<ActivityResultHandler> iterator = Filters.filter(list, new Predicate() {
                public boolean matches(final ActivityResultHandler activityResultHandler) {
                    // Identity comparison: only handlers built with this very token instance
                    // match.
                    return subscriptionToken == activityResultHandler.getToken();
                }
                
                @Override
                public boolean apply(final Object candidate) {
                    return this.matches((ActivityResultHandler)candidate);
                }
            }).iterator();
            while (iterator.hasNext()) {
                // Each token is created for exactly one handler, so at most one entry is removed.
                list.remove(iterator.next());
            }
        }
    }
    
    // Delivers only to handlers registered for the message's exact class.
    private <TMessage extends Sender> void dispatch(final TMessage message) {
        Checks.checkNotNull(message, "message");
        // Handlers run while the lock is held, so other threads' subscribe, unsubscribe and
        // publish calls wait until every handler returns. A handler must not change subscriptions
        // for the type being delivered, since that list is being iterated.
        synchronized (this.lock) {
            final Class<?> messageType = message.getClass();
            final List<ActivityResultHandler> list = this.handlersByType.get(messageType);
            if (list == null) {
                return;
            }
            final Iterator<ActivityResultHandler> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().handle(message);
            }
        }
    }
    
    // Holds the delivery action with a strong reference.
    final class StrongSubscription<TMessage extends Sender> implements ActivityResultHandler
    {
        /**
         * The action, and whatever it references, stays reachable for as long as this subscription
         * sits in the bus.
         */
        private final DeliveryAction<TMessage> action;
        private final Class<TMessage> type;
        private final SubscriptionToken token;
        
        public StrongSubscription(final SubscriptionToken subscriptionToken, final DeliveryAction<TMessage> deliveryAction, final Class<TMessage> clazz) {
            Checks.checkNotNull(subscriptionToken, "subscriptionToken");
            Checks.checkNotNull(deliveryAction, "deliveryAction");
            Checks.checkNotNull(clazz, "messageType");
            this.token = subscriptionToken;
            this.action = deliveryAction;
            this.type = clazz;
        }
        
        @Override
        public SubscriptionToken getToken() {
            return this.token;
        }
        
        @Override
        public void handle(final Sender sender) {
            // Through dispatch this check always passes, because each list holds only handlers
            // registered for the exact class it is keyed by.
            if (this.type.isAssignableFrom(sender.getClass())) {
                this.action.deliver((TMessage)sender);
                return;
            }
            throw new IllegalArgumentException("Message is not the correct type");
        }
    }
    
    // Holds the delivery action weakly, so it may be collected while subscribed.
    final class WeakSubscription<TMessage extends Sender> implements ActivityResultHandler
    {
        private final WeakReference<DeliveryAction<TMessage>> actionRef;
        private final Class<TMessage> type;
        private final SubscriptionToken token;
        
        public WeakSubscription(final SubscriptionToken subscriptionToken, final DeliveryAction<TMessage> deliveryAction, final Class<TMessage> clazz) {
            Checks.checkNotNull(subscriptionToken, "subscriptionToken");
            Checks.checkNotNull(deliveryAction, "deliveryAction");
            Checks.checkNotNull(clazz, "messageType");
            this.token = subscriptionToken;
            // Only the action is held weakly; the token and type stay strongly referenced.
            this.actionRef = new WeakReference<DeliveryAction<TMessage>>(deliveryAction);
            this.type = clazz;
        }
        
        @Override
        public SubscriptionToken getToken() {
            return this.token;
        }
        
        @Override
        public void handle(final Sender sender) {
            if (this.type.isAssignableFrom(sender.getClass())) {
                // Once the action has been collected, messages are dropped silently and the
                // subscription stays in the list until unsubscribed. The subscriber must keep its
                // own strong reference to keep receiving messages.
                final DeliveryAction deliveryAction = this.actionRef.get();
                if (deliveryAction != null) {
                    deliveryAction.deliver((TMessage)sender);
                }
                return;
            }
            throw new IllegalArgumentException("Message is not the correct type");
        }
    }
}
