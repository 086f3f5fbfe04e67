/*
 * Serializer that sets up a builder from the type key and then chooses between a range and a
 * simple pass. The choice depends on whether the NullSerializer's scale exceeds 1.
 * serializeContents always calls finish on the builder after either pass. The default constructor
 * wires in a NullSerializer style, an int-array axis and an IntAppender.
 */
package o;
import app.SchemaNode;

public class StringArraySerializer extends ArraySerializerBase {

    public StringArraySerializer() {
        this(new NullSerializer(), new StdArraySerializersIntArraySerializer(), new IntAppender());
    }

    @Override
    protected void serializeContents(ChipPadding padding, ResourceWriter resource, SerializerContext serializer) {
        // The serializer argument must be a NullSerializer, or the cast fails.
        final NullSerializer param = (NullSerializer) serializer;
        final UnwrappingBeanSerializer builderX = getTypeKey().findBuilder(UnwrappingBeanSerializer.class);
        builderX.init(padding, param);

        if (param.scale > 1.f)
            serializeRange(resource, builderX, param);
        else
            serializeSimple(resource, builderX, param);

        builderX.finish();
    }

    private void serializeRange(ResourceWriter resource, UnwrappingBeanSerializer builder, NullSerializer serializer) {
        final float strokeWidth = getStrokeWidth();
        // A zero stroke width means nothing is drawn, so no drawables are created.
        if (strokeWidth == 0f) {
            return;
        }

        final ChipIcon startIcon = getStartIcon();
        final ChipIcon endIcon = getEndIcon();
        if (startIcon == null || endIcon == null) {
            return;
        }

        // The range pass is skipped only when both icons are empty; if one of them has content,
        // the pass goes ahead.
        if (startIcon.isEmpty() && endIcon.isEmpty()) return;

        final ChipDrawable startDrawable = resource.createDrawable(startIcon, strokeWidth);
        final ChipDrawable endDrawable = resource.createDrawable(endIcon, strokeWidth);
        final ChipResource strokePaint = StaticListSerializerBase.getResource();
        final TypeBindingsTypeParamStash seriesInfo = getTypeParam();

        // When a type parameter is present it must be a ReferenceType, and the drawables are
        // wrapped in a FileSerializer. The end drawable is passed twice. Without a type parameter,
        // the plain build gets the start and end drawables directly.
        if (seriesInfo != null) {
            final ReferenceType dataSeries = Preconditions.castTo(seriesInfo, ReferenceType.class);
            builder.buildWithType(strokePaint, new FileSerializer(resource, startDrawable, endDrawable, endDrawable),
                    serializer.minX, serializer.maxX, serializer.minY, serializer.maxY, serializer.minZ, serializer.maxZ,
                    serializer.step, dataSeries, serializer.scale);
        } else {
            builder.build(strokePaint, startDrawable, endDrawable,
                    serializer.minX, serializer.maxX, serializer.minY, serializer.maxY, serializer.minZ, serializer.maxZ,
                    serializer.step, serializer.scale);
        }
    }

    protected StringArraySerializer(NullSerializer style, StdKeySerializersDynamic axis, SchemaNode builder) {
        super(style, axis, builder);
    }
}
