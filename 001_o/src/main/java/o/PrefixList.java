/*
 * A SerializedStore of Prefix values that uses DefaultValueSerializer by default.
 */
package o;

public class PrefixList extends SerializedStore<Prefix> {
    public PrefixList() {
        this(new DefaultValueSerializer());
    }
    public PrefixList(final ValueSerializer serializer) {
        super(serializer);
    }
}
