/*
 * Wraps a raw List in one of two final subtypes that differ only in name. Each subtype null-checks
 * the list through checkedList and passes it to the public constructor. That constructor drops its
 * marker and calls the private one, which stores the list. getList hands back that same reference,
 * so later changes to the list show through.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ListWrapper {

    private final List list;

    /**
     * Both subclasses reject a null list before it is stored; the reference is kept as passed in.
     */
    public static final class Unmodifiable extends ListWrapper {
        public Unmodifiable(List list) {
            // Passing null as the marker works because the public constructor never reads it.
            super(checkedList(list), null);
        }
    }

    public static final class Snapshot extends ListWrapper {
        public Snapshot(List list) {
            super(checkedList(list), null);
        }
    }

    public final List getList() {
        return list;
    }

    /**
     * The marker argument is ignored; this only forwards to the private constructor.
     */
    public ListWrapper(List list, UtilityHolder marker) {
        this(list);
    }

    private ListWrapper(List list) {
        this.list = list;
    }

    // Runs the parameter check before the superclass constructor is invoked
    private static List checkedList(List list) {
        // When list is null, Intrinsics.checkNotNull throws NullPointerException with the empty
        // message, so no wrapper is built.
        Intrinsics.checkNotNull(list, "");
        return list;
    }
}
