/*
 * Value object that pairs an int id and an event id with a composable name and a TimeCapture, all
 * held in final fields. Equality, hash and string form all cover the same four fields, so two
 * events built from equal values are interchangeable as map keys.
 */
package o;

public final class ComposeSpanEvent {
    private final int id;
    private final String composableName;
    private final int eventId;
    private final TimeCapture timeCapture;

    public String toString() {
        return "ComposeSpanEvent(id=" + this.id + ", composableName=" + this.composableName + ", eventId=" + this.eventId + ", timeCapture=" + this.timeCapture + ')';
    }

    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, the same fields equals
        // compares, so equal events hash alike. It calls hashCode on the name and timeCapture
        // directly, which depends on both being set.
        return (((Integer.hashCode(this.id) * 31 + this.composableName.hashCode()) * 31 + Integer.hashCode(this.eventId)) * 31) + this.timeCapture.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposeSpanEvent)) {
            return false;
        }
        ComposeSpanEvent composeSpanEvent = (ComposeSpanEvent) other;
        // The two ints are compared with plain != first, and the reference fields then go through
        // Preconditions.equal.
        if (this.id != composeSpanEvent.id){
            return false;
        }
        if (!Preconditions.equal(this.composableName, composeSpanEvent.composableName)) {
            return false;
        }
        if (this.eventId != composeSpanEvent.eventId){
            return false;
        }
        return Preconditions.equal(this.timeCapture, composeSpanEvent.timeCapture);
    }

    public final TimeCapture getTimeCapture() {
        return this.timeCapture;
    }

    public final int getId() {
        return this.id;
    }

    public final int getEventId() {
        return this.eventId;
    }

    public final String getComposableName() {
        return this.composableName;
    }

    public ComposeSpanEvent(int id, String composableName, int eventId, TimeCapture timeCapture) {
        // The name and timeCapture are checked before any field is assigned, because hashCode
        // calls methods on both of them.
        Preconditions.checkNotNull(composableName, "");
        Preconditions.checkNotNull(timeCapture, "");
        this.id = id;
        this.composableName = composableName;
        this.eventId = eventId;
        this.timeCapture = timeCapture;
    }
}
