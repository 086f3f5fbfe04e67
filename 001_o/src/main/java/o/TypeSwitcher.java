/*
 * Restricts which candidates a switcher accepts by rotating through types. Each candidate may be
 * given a type, and types queue up in the order they were first assigned. A candidate passes only
 * if it has no type or its type is at the front of the queue, and the superclass also accepts it.
 * onSwitch rotates the queue and shows the new front type in a toast.
 */
package o;

import android.widget.Toast;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;

public class TypeSwitcher extends BaseSwitcher implements CycleGuard.Callback {
    private final CycleGuard guard = new CycleGuard(this);
    protected final Rotation rotation = new Rotation();

    public static class Rotation {
        /**
         * The queue holds each type once; the assigned map is keyed by item key.
         */
        private final Deque<String> queue = new LinkedList<>();
        private final HashMap<String, String> assigned = new HashMap<>();

        public void assign(KeyedItem item, String type) {
            assigned.put(item.getKey(), type);
            // A type is never removed from the queue, not even by unassign. So once any item has a
            // type, the queue is non-empty and getFirst in isAllowed cannot fail.
            if (!queue.contains(type)) {
                queue.addLast(type);
            }
        }

        public final boolean isAllowed(KeyedItem item) {
            String type = assigned.get(item.getKey());
            return type == null || type.equals(queue.getFirst());
        }

        public String next() {
            // Moves the front to the back, so [a, b, c] becomes [b, c, a] and b is returned. An
            // empty queue gives null.
            if (!queue.isEmpty()) {
                queue.addLast(queue.removeFirst());
            }
            return queue.peekFirst();
        }

        public void unassign(KeyedItem item) {
            assigned.remove(item.getKey());
        }
    }

    @Override
    public void onEvent(Event e) {
        super.onEvent(e);

        // the event stays handled once the guard accepts its target
        e.handled |= guard.accept(e.target);
    }

    public void removeCandidate(Candidate candidate) {
        getCandidates().remove(candidate);
        // Dropping the mapping makes the candidate unrestricted again, even if it is added back
        // later.
        rotation.unassign(candidate);
    }

    public void assign(Candidate candidate, String type) {
        addCandidate(candidate);
        rotation.assign(candidate, type);
    }

    @Override
    protected boolean accepts(Event event, Candidate candidate) {
        return rotation.isAllowed(candidate) && super.accepts(event, candidate);
    }

    public void addCandidate(Candidate candidate) {
        getCandidates().add(candidate);
    }

    @Override
    public void onSwitch() {
        String type = rotation.next();

        Toast.makeText(getContext(), "Switching to: " + type, Toast.LENGTH_SHORT).show();
    }
}
