/*
 * Draws a two-part shape, with a fill and a stroke for each part and one icon stroke per part, in
 * a single serializer pass. It reads four color sources from the base class. It returns early when
 * alpha is zero or no source is visible. Otherwise it casts the layout state to NumberSerializers
 * for the geometry of both parts and sends serializeTyped, drawShape, two drawStroke calls and
 * finish to the serializer service. Only after that does it call drawContent once per part height.
 */
package o;

import com.ixvevio.drawing.common.TextureMappingMode;

public class ByteArraySerializer extends PropertySerializerMapTypeAndSerializer {
    public ByteArraySerializer() {
        // The only one-argument constructor takes a BooleanNode, so the fresh ContainerNode is
        // passed through it to build the default NumberSerializers.
        this(new ContainerNode());
    }

    @Override
    protected void serializeFields(RenderContext visitor, PropertyContext context, LayoutState layoutState) {
        float alpha = getAlpha();

        // A fully transparent layer draws nothing, so the method returns before any service
        // lookup.
        if (alpha == 0f) {
            return;
        }

        ColorValue chipTopIcon = getChipIcon();
        ColorRef backgroundColor = getBackgroundColor();
        ColorValue chipTopEndIcon = getStrokeIcon();
        ColorRef strokeColor = getStrokeColor();
        TypedValueRef startColor;
        TypedValueRef endColor;

        // A null source counts as hidden, so if all four are null or invisible no pass runs at
        // all.
        boolean isAnyLayerVisible = (chipTopIcon != null && chipTopIcon.isVisible())
                || backgroundColor != null && backgroundColor.isVisible()
                || chipTopEndIcon != null && chipTopEndIcon.isVisible()
                || strokeColor != null && strokeColor.isVisible();

        if (isAnyLayerVisible) {
            // Any LayoutState other than a NumberSerializers throws ClassCastException here.
            NumberSerializers transaction = (NumberSerializers) layoutState;
            RenderPass childProperty1 = StaticListSerializerBase.startName();
            RenderPass childProperty2 = StaticListSerializerBase.endName();
            UnwrappingBeanSerializer serializer = getServices().getService(UnwrappingBeanSerializer.class);
            // serializeTyped must come before the draw calls and finish after them; drawContent is
            // only called once finish has run.
            serializer.serializeTyped(visitor, transaction);
            boolean isFull = transaction.getOptions().isSet();
            // Background becomes the start color and stroke the end color of drawShape, both with
            // PerScreen mapping and the same alpha.
            startColor = context.resolveColor(backgroundColor, TextureMappingMode.PerScreen, alpha);
            endColor = context.resolveColor(strokeColor, TextureMappingMode.PerScreen, alpha);

            serializer.drawShape(childProperty1, startColor, endColor,
                    transaction.width,
                    transaction.height,
                    transaction.secondHeight,
                    transaction.firstX1,
                    transaction.firstY1,
                    transaction.firstX2,
                    transaction.firstY2,
                    transaction.secondX1,
                    transaction.secondY1,
                    transaction.secondX2,
                    transaction.secondY2,
                    isFull);

            // The chip icon strokes the first part's geometry and the end icon the second part's,
            // each resolved with the layer alpha.
            StrokeRef startIcon = context.resolveDrawable(chipTopIcon, alpha);
            StrokeRef endIcon = context.resolveDrawable(chipTopEndIcon, alpha);

            serializer.drawStroke(childProperty2, startIcon,
                    transaction.width,
                    transaction.height,
                    transaction.firstX1,
                    transaction.firstY1,
                    transaction.firstX2,
                    transaction.firstY2);

            // The second stroke keeps the shared width but uses secondHeight and the second
            // coordinate set, matching the second half of drawShape.
            serializer.drawStroke(childProperty2, endIcon,
                    transaction.width,
                    transaction.secondHeight,
                    transaction.secondX1,
                    transaction.secondY1,
                    transaction.secondX2,
                    transaction.secondY2);

            serializer.finish();
            drawContent(visitor, context, transaction.width, transaction.height);
            drawContent(visitor, context, transaction.width, transaction.secondHeight);
        }
    }

    public ByteArraySerializer(final BooleanNode schemaNode) {
        this(new NumberSerializers(schemaNode), new CompositeDynamic(new DynamicHandler(), new ResolvedRecursiveType()), new DefaultRenderResources());
    }

    protected ByteArraySerializer(final NumberSerializers transaction, final StdKeySerializersDynamic serializersCache, final RenderResources resourceManager) {
        super(transaction, serializersCache, resourceManager);
        // The ReferenceSetter is configured only after the base class holds the transaction, cache
        // and resources.
        this.configure(new ReferenceSetter());
    }
}
