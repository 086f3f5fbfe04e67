/*
 * Serializer that writes a field only when its value is nonzero, with resampling turned off for
 * every instance. It reports its type index from attached schema information.
 */
package app;
import o.SerializerConfig;

import com.ixvevio.data.numerics.ResamplingMode;

public class IndexedShapeWriter extends BaseKeySerializer {

    {
        modeSetter.setResamplingMode(ResamplingMode.None);
    }

    public IndexedShapeWriter() {
        this(new SerializerConfig(), new TypeHandler(), new ClassCacheKey());
    }

    protected IndexedShapeWriter(SerializerConfig serializer,
            BaseTypeHandler factory,
            SchemaNode schemaNode) {
        super(serializer, factory, schemaNode);
    }

    @Override
    protected void serializeValue(RenderContext context, RenderResources resources,
            RenderData renderData) {
        // Zero means nothing to write, so the field name and path are skipped entirely; renderData
        // must be a SerializerConfig or the cast below throws.
        if (getValue() == 0) {
            return;
        }
        SerializerConfig serializer = (SerializerConfig) renderData;
        writeField(context, resources, serializer.propertyName, serializer.propertyPath);
    }

    @Override
    public int getTypeId() {
        TypeInfo schemaInfo = getSchemaInfo();
        final TypeDescriptor descriptor = schemaInfo != null ? schemaInfo.getTypeDescriptor()
                                                             : null;
        // -1 signals that either the schema info or its descriptor is missing.
        return descriptor != null ? descriptor.getTypeIndex() : -1;
    }
}
