/*
 * Draws one rectangle layer with an icon outline and exposes its ObjectArraySerializer layout
 * state through the AtomicReferenceSerializer methods. serializeFields draws a fill between
 * serializeTyped and finish, then either a reference shape or a plain outline, chosen by the type
 * bindings. setReferenceValues copies the helper's readiness into hasNulls, which drawing reads as
 * isFull, and forces sortKeys to false. Any callback from the base class leads to notifyChanged.
 */
package o;

import java.util.List;

public class ByteBufferSerializer extends PropertySerializerMapSerializerAndMapResult implements AtomicReferenceSerializer {
    /**
     * Field initializers run after the superclass constructor, so propertyHost is already set when
     * the helper is built.
     */
    protected final ApiException helper = new ConfigHelper(propertyHost);

    public ByteBufferSerializer() {
        this(new ObjectArraySerializer(), new TypeBase(), new ClassKey());
    }

    /**
     * The callback argument is ignored; every callback simply reports a change.
     */
    private void refresh(WritableObjectId callback) {
        notifyChanged();
    }

    @Override
    public void collectInto(List<RenderLayer> layers) {
        // Adds itself as a single layer, without checking whether it is already in the list.
        layers.add(this);
    }

    @Override
    protected void serializeFields(RenderContext visitor, PropertyContext context, LayoutState layoutState) {
        float alpha = getAlpha();

        if (alpha == 0f) {
            return;
        }

        ColorValue chipTopIcon = getChipIcon();
        ColorRef backgroundColor = getColor();

        // Drawing needs at least one of the two sources to be non-null and visible.
        boolean isAnyLayerVisible = (chipTopIcon != null && chipTopIcon.isVisible()) || (backgroundColor != null && backgroundColor.isVisible());

        if (isAnyLayerVisible) {
            // Any LayoutState other than an ObjectArraySerializer throws ClassCastException here.
            ObjectArraySerializer transaction = (ObjectArraySerializer) layoutState;
            UnwrappingBeanSerializer serializer = getServices().getService(UnwrappingBeanSerializer.class);
            serializer.serializeTyped(visitor, transaction);
            RenderPass childProperty1 = StaticListSerializerBase.startName();
            TypedValueRef textColor = context.resolveColor(backgroundColor, getMappingMode(), alpha);
            // Both flags are read from the layout state; once setReferenceValues has run, sortKeys
            // is false, so isFaded is false too.
            boolean isFull = transaction.hasNulls;
            boolean isFaded = transaction.sortKeys;
            TypeBindingsTypeParamStash typeInfo = getTypeBindings();

            // The same resolved color serves as both start and end of the fill, and the last flag
            // is always false here.
            serializer.drawRect(childProperty1, textColor, textColor,
                    transaction.width,
                    transaction.height,
                    transaction.cornerRadius,
                    isFull,
                    isFaded,
                    false);

            RenderPass childProperty2 = StaticListSerializerBase.endName();
            StrokeRef chipIcon = context.resolveDrawable(chipTopIcon, alpha);

            // A ReferenceShape binding wraps the icon together with the context and draws it along
            // that shape; any other binding, null included, gets a plain outline.
            if (typeInfo instanceof ReferenceShape) {
                serializer.drawReference(childProperty2, new ObjectMapperRef(context, chipIcon),
                        transaction.width,
                        transaction.height,
                        (ReferenceShape) typeInfo,
                        isFull,
                        isFaded);
            } else {
                serializer.drawOutline(childProperty2, chipIcon,
                        transaction.width,
                        transaction.height,
                        isFull,
                        isFaded);
            }

            serializer.finish();

            drawContent(visitor, context, transaction.width, transaction.height);
        }
    }

    @Override
    public boolean matches(TypeId thisType, TypeId refType, GoogleSignInAccount patternType) {
        return isSameType(thisType, refType, patternType);
    }

    @Override
    public LayoutState getValueSerializer() {
        return getSerializer();
    }

    @Override
    protected void setReferenceValues(PropertyContext values, LayoutInfo typeInfo) {
        super.setReferenceValues(values, typeInfo);
        ObjectArraySerializer transaction = (ObjectArraySerializer) getSerializer();
        // This takes the helper's readiness at the moment of the call, and the next draw uses it
        // as isFull.
        transaction.hasNulls = isHelperReady();
        transaction.sortKeys = false;
    }

    public final void setHelperEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    @Override
    public TypeSchema getTypeSchema() {
        return getSchema();
    }

    @Override
    public final boolean hasTypeInfo() {
        // The result comes directly from the layout state's isEmptyArray.
        return getSerializer().isEmptyArray();
    }

    public final boolean isHelperReady() {
        return helper.isReady();
    }

    protected ByteBufferSerializer(ObjectArraySerializer transaction, StdKeySerializersDynamic serializersCache, RenderResources resourceManager) {
        super(transaction, serializersCache, resourceManager);
        // Registered in the constructor, so every callback from the base class routes to refresh.
        this.setCallback(callback -> ByteBufferSerializer.this.refresh(callback));
    }
}
