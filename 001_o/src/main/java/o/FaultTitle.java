/*
 * Immutable value object holding an id, a name, a session id and an event list, with equality and
 * hashing over all four fields. The second constructor fills in an empty event list when its
 * default mask asks for one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FaultTitle {
    private final long id;
    private final String name;
    private final long sessionId;
    private final List events;

    public FaultTitle(long id, String name, long sessionId, List events) {
        // A null name or event list throws at construction, so neither is ever null afterwards,
        // which hashCode relies on.
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(events, "");
        this.id = id;
        this.name = name;
        this.sessionId = sessionId;
        this.events = events;
    }

    /**
     * Other mask bits and the marker argument are ignored, and the name is still checked for null.
     */
    public FaultTitle(long j, String str, long j2, List list, int i, UtilityHolder constructorMarker) {
        // bit 3 of the mask means no events list was passed
        this(j, str, j2, (i & 8) != 0 ? new ArrayList() : list);
    }

    @Override
    public String toString() {
        return "FragmentSpansCacheModel(id=" + this.id + ", name=" + this.name + ", sessionId=" + this.sessionId + ", events=" + this.events + ")";
    }

    @Override
    public int hashCode() {
        return (((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.sessionId)) * 31) + this.events.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaultTitle)) {
            return false;
        }
        FaultTitle faultTitle = (FaultTitle) obj;
        if (this.id != faultTitle.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, faultTitle.name)) {
            return false;
        }
        if (this.sessionId != faultTitle.sessionId) {
            return false;
        }
        // Lists compare element by element in order, so the same events in a different order make
        // the objects unequal.
        if (!Intrinsics.areEqual(this.events, faultTitle.events)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so changes made through it also change the results of equals
     * and hashCode.
     */
    public final List getEvents() {
        return this.events;
    }
}
