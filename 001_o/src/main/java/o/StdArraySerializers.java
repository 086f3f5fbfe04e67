/*
 * Array serializer that reads flag and scale from the context's config once, at construction. For
 * each requested index it builds a new SerializerContext that pairs an IndexedSerializer with an
 * ElementContext, both given that index.
 */
package o;

final class StdArraySerializers extends ArraySerializerBase {
    private final boolean flag;
    private final float scale;

    protected SerializerContext createContext(int index) {
        ElementContext elementContext = new ElementContext(index, this.flag, this.scale, null);
        IndexedSerializer indexedSerializer = new IndexedSerializer(index);
        return new SerializerContext(indexedSerializer, elementContext);
    }

    public StdArraySerializers(SerializerContext context) {
        super(context);
        SerializerConfig config = context.config;
        this.flag = config.flag;
        this.scale = config.scale;
    }

    @Override
    protected Serializer getSerializer(int index) {
        return this.createContext(index);
    }
}
