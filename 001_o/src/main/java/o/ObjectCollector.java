/*
 * Gathers objects into one growable list, flattening arrays, collections, iterables and iterators
 * element by element, then copies them out as an array.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectCollector {
    private final ArrayList<Object> data;

    public ObjectCollector(final int capacity) {
        data = new ArrayList<>(capacity);
    }

    /**
     * Null is ignored and the checks run in order, so a Collection goes through addAll before the
     * Iterable branch; any other type throws UnsupportedOperationException, while null elements
     * inside a container are still added.
     */
    public void spread(final Object o) {
        if (o == null) {
            return;
        } else if (o instanceof Object[]) {
            Object[] array = (Object[])o;
            if (array.length > 0) {
                // Grows the list once up front so the copy does not reallocate repeatedly; empty
                // arrays skip this.
                data.ensureCapacity(data.size() + array.length);
                Collections.addAll(data, array);
            }
        } else if (o instanceof Collection) {
            data.addAll((Collection<?>)o);
        } else if (o instanceof Iterable) {
            for (Object arg : (Iterable<?>)o) data.add(arg);
        } else if (o instanceof Iterator) {
            Iterator<?> iter = (Iterator<?>)o;
            while (iter.hasNext()) data.add(iter.next());
        } else {
            throw new UnsupportedOperationException(
                    "Don't know how to spread " + o.getClass());
        }
    }

    public int size() {
        return data.size();
    }

    public void add(final Object value) {
        data.add(value);
    }

    public Object[] toArray(final Object[] array) {
        return data.toArray(array);
    }
}
