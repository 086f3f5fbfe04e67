/*
 * Routes touch and generic motion events from sources to registered targets. addTarget wraps each
 * target in a TouchHandler that listens on its source, records the target under that source and by
 * itself, and adds grouped targets to a static list shared by all managers. When an event arrives,
 * the handler stores it in its TouchState, delivers it to its own target and then to every other
 * listed target with the same non-empty group key, and reports whether the state was marked
 * handled. addTarget calls removeTarget first, so adding a target again replaces its old binding.
 */
package app;

import o.Checks;
import o.TouchListener;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MotionEventManager implements TouchTargetRegistry {
    protected static final String TAG = "MotionEventManager";
    /**
     * This list is static, so grouped targets registered through any manager instance are visible
     * to every handler's findGroup scan.
     */
    private static final List<GroupedTarget> listeners = new ArrayList();
    /**
     * Holds each source's targets in the order they were added, so removeRequest can unbind them
     * all; removeTarget drops a source's entry once its last target is gone.
     */
    private final HashMap<MotionEventSource, List<TouchTarget>> pendingByRequest = new HashMap();
    /**
     * Holds at most one handler per target; unbindTarget uses this map to find which listener to
     * detach from the source.
     */
    private final HashMap<TouchTarget, TouchHandler> handlersByTarget = new HashMap();

    static class TouchHandler implements TouchListener {
        /**
         * Delivers to the handler's own target first and then to each group member, all sharing
         * one state, so later targets see a handled flag set by earlier ones.
         */
        private final UntypedBiConsumer<TouchTarget, List<GroupedTarget>> genericMotionCallback = new UntypedBiConsumer<TouchTarget, List<GroupedTarget>>() {
            public void accept(TouchTarget target, List<GroupedTarget> groupedTargets) {
                TouchHandler.raiseGenericMotion(TouchHandler.this.state, target);
                int size = groupedTargets.size();
                for (int i = 0; i < size; i++) {
                    TouchHandler.raiseGenericMotion(TouchHandler.this.state, groupedTargets.get(i));
                }
            }

            @Override
            public void acceptUntyped(Object input0, Object input1) {
                accept((TouchTarget) input0, (List) input1);
            }
        };
        private final List<GroupedTarget> groupedTargets = new ArrayList();
        private final TouchState state;
        /**
         * Same delivery order as the generic motion callback, but it calls the touch dispatch on
         * each target.
         */
        private final UntypedBiConsumer<TouchTarget, List<GroupedTarget>> touchCallback = new UntypedBiConsumer<TouchTarget, List<GroupedTarget>>() {
            public void accept(TouchTarget target, List<GroupedTarget> groupedTargets) {
                TouchHandler.raiseTouch(TouchHandler.this.state, target);
                int size = groupedTargets.size();
                for (int i = 0; i < size; i++) {
                    TouchHandler.raiseTouch(TouchHandler.this.state, groupedTargets.get(i));
                }
            }

            @Override
            public void acceptUntyped(Object input0, Object input1) {
                accept((TouchTarget) input0, (List) input1);
            }
        };

        public TouchHandler(MotionEventSource source, TouchTarget target) {
            this.state = new TouchState(source, target);
        }

        /**
         * A detached target is skipped. An invisible target still gets the event unless the state
         * is already handled; for example, an invisible group member is skipped once a visible
         * target before it has set handled.
         */
        private static void raiseTouch(TouchState state, TouchTarget target) {
            if (target.isAttached() && (target.isVisible() || !state.handled)) {
                LoggerProvider.getLogger().d(MotionEventManager.TAG, "Raising onTouchEvent on %s", target.getIdString());
                target.dispatchTouchEvent(state);
            }
        }

        private static void raiseGenericMotion(TouchState state, TouchTarget target) {
            if (target.isAttached() && (target.isVisible() || !state.handled)) {
                LoggerProvider.getLogger().d(MotionEventManager.TAG, "Raising onGenericMotionEvent on %s", target.getIdString());
                target.dispatchGenericMotionEvent(state);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return dispatch(event, this.touchCallback);
        }

        @Override
        public boolean onGenericMotionEvent(MotionEvent event) {
            return dispatch(event, this.genericMotionCallback);
        }

        // Collects the other registered targets that share the given target's group key.
        private List<GroupedTarget> findGroup(GroupedTarget groupTarget) {
            // The list is reused by this handler, so a returned result is valid only until the
            // next call. A null or empty key yields an empty group, and the target itself is never
            // included.
            this.groupedTargets.clear();
            String groupKey = groupTarget.getGroupKey();
            if (!(groupKey == null || groupKey.isEmpty())) {
                for (GroupedTarget listener : MotionEventManager.getListeners()) {
                    if (!(listener == groupTarget || !groupKey.equals(listener.getGroupKey()))) {
                        this.groupedTargets.add(listener);
                    }
                }
            }
            return this.groupedTargets;
        }

        // Delivers the event to the target and its group, then resets the shared state.
        private boolean dispatch(MotionEvent event, UntypedBiConsumer<TouchTarget, List<GroupedTarget>> untypedBiConsumer) {
            boolean handled = false;
            try {
                // The event is placed in the shared state before delivery, because targets read it
                // from the state rather than as an argument.
                this.state.event = event;
                TouchTarget target = this.state.target;
                GroupedTarget groupedTarget = Checks.tryCast(target, GroupedTarget.class);
                untypedBiConsumer.acceptUntyped(target, groupedTarget != null ? findGroup(groupedTarget) : Collections.emptyList());
                if (this.state.handled) {
                    handled = true;
                }
                // The state is cleared on both the normal and the error path, so the next event
                // does not inherit a stale event or handled flag.
                this.state.clear();
                return handled;
            } catch (Throwable error) {
                if (this.state.handled) {
                }
                this.state.clear();
                throw error;
            }
        }
    }

    static List<GroupedTarget> getListeners() {
        return listeners;
    }

    @Override
    public void removeRequest(MotionEventSource source) {
        // The source's whole entry is removed first, so unbindTarget only detaches listeners and
        // grouped entries and does not touch this map.
        List<TouchTarget> targets = this.pendingByRequest.remove(source);
        if (targets != null) {
            for (TouchTarget target : targets) {
                unbindTarget(target);
            }
        }
    }

    @Override
    public void addTarget(MotionEventSource source, TouchTarget target) {
        Checks.checkNotNull(source, "source is null");
        Checks.checkNotNull(target, "target is null");
        // Dropping any earlier binding keeps a target from having two handlers, possibly on
        // different sources, both delivering events.
        removeTarget(target);
        TouchHandler handler = new TouchHandler(source, target);
        source.addListener(handler);
        this.handlersByTarget.put(target, handler);
        List<TouchTarget> targets = this.pendingByRequest.get(source);
        if (targets == null) {
            targets = new LinkedList();
            this.pendingByRequest.put(source, targets);
        }
        targets.add(target);
        if (target instanceof GroupedTarget) {
            listeners.add((GroupedTarget) target);
        }
    }

    private void unbindTarget(TouchTarget target) {
        TouchHandler handler = this.handlersByTarget.remove(target);
        if (handler != null) {
            // Detaches from the source stored in the handler's state, which is the source the
            // target was bound to in addTarget.
            handler.state.request.removeListener(handler);
            if (target instanceof GroupedTarget) {
                listeners.remove(target);
            }
        }
    }

    @Override
    public void removeTarget(TouchTarget target) {
        TouchHandler handler = this.handlersByTarget.get(target);
        if (handler != null) {
            unbindTarget(target);
            // The handler was fetched before unbindTarget removed it from the map, so its source
            // is still available for the cleanup below.
            MotionEventSource source = handler.state.request;
            List<TouchTarget> targets = this.pendingByRequest.get(source);
            if (targets != null) {
                targets.remove(target);
                if (targets.isEmpty()) {
                    this.pendingByRequest.remove(source);
                }
            }
        }
    }
}
