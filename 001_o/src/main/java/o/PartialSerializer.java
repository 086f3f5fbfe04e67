/*
 * Converts a RawEntry into an Entry, but only when its name, start, end and flag are all present;
 * otherwise it returns null. The payload goes through the injected Mapper and must come back as a
 * String.
 */
package o;

public final class PartialSerializer
        implements Mapper {
    private final Mapper serializer;
    @Override
    public Object map(final Object obj) {
        return serialize((RawEntry) obj);
    }

    public Entry serialize(final RawEntry partial) {
        String name;
        Marker start;
        Marker end;
        Boolean flag;
        if (((name = partial.getName()) != null) && ((start = partial.getStart()) != null) && ((end = partial.getEnd()) != null) && ((flag = partial.getFlag()) != null)) {
            // The Entry stores the start value and the span length, computed as
            // end.distanceFrom(start), instead of the end marker itself.
            return new Entry(name, start.getValue(), end.distanceFrom(start), flag.booleanValue(), ((String) this.serializer.map(partial.getPayload())));
        }
        return null;
    }

    public PartialSerializer(final Mapper serializer) {
        super();
        Preconditions.checkNotNullParameter(serializer, "");
        this.serializer = serializer;
    }
}
