/*
 * Fluent builder that appends single elements or a whole iterator and returns itself, so calls
 * chain.
 */
package o;

import java.util.Iterator;

public final class ListBuilder extends ArrayBuilderBase {
    public final ListBuilder add(Object element) {
        super.addElement(element);
        return this;
    }

    public final ListBuilder addAll(Iterator elements) {
        // Drains the iterator, so an empty one leaves the builder unchanged.
        while (elements.hasNext()) {
            super.addElement(elements.next());
        }
        return this;
    }

    public ListBuilder() {
        super(4);
    }

    public ListBuilder(int expectedSize) {
        super(4);
    }
}
