/*
 * Adds two public flags, hasNulls and ordered, to the long serializer.
 */
package o;

public class ObjectArraySerializer extends NumberSerializersLongSerializer {
    public boolean hasNulls;
    public boolean ordered;
}
