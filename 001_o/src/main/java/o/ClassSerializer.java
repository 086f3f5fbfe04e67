package o;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;

import java.util.List;

public class ClassSerializer extends ReadOnlyClassToSerializerMapBucket implements UnwrappingBeanPropertyWriter1
{
    public ClassSerializer() {
        this(new NumberSerializersIntegerSerializer(), new _bogusSuperClass(), new ClassStack());
    }

    protected ClassSerializer(final NumberSerializersIntegerSerializer passData, final StdKeySerializersDynamic dynamic, final createSchemaNode node) {
        super(passData, dynamic, node);
        // Any id change reported by the base class invalidates this element so it is drawn again.
        super.setIdListener(id -> this.handleId(id));
    }

    private void applyGrouped(final setStrokeWidthResource resource, final UnwrappingBeanSerializer drawer, final NumberSerializersIntegerSerializer passData) {
        final float strokeWidth = this.getStrokeWidth();
        // A zero stroke width draws nothing. Both styles must be non-null, and drawing goes ahead
        // if at least one of them is visible.
        if (strokeWidth != 0.0f) {
            final setChipIcon chipIcon = this.getChipIcon();
            final setRippleColor fillStyle = this.getFillStyle();
            if (chipIcon != null) {
                if (fillStyle != null) {
                    if (!chipIcon.isVisible() && !fillStyle.isVisible()) {
                        return;
                    }
                    final float thickness = chipIcon.thickness;
                    // The column offset is scale minus pen thickness, e.g. scale 3 with thickness
                    // 1 gives 2.
                    final float offset = passData.scale - thickness;
                    final setChipDrawable pen = resource.createPen(chipIcon, strokeWidth);
                    final setCheckableResource brush = resource.createBrush(fillStyle, this.getTextureMode(), strokeWidth);
                    final setCheckedIconEnabledResource penStyle = StaticListSerializerBase.columnPenStyle();
                    final setCheckedIconEnabledResource brushStyle = StaticListSerializerBase.columnBrushStyle();
                    final TypeBindingsTypeParamStash typeParamStash = this.getTypeParamStash();
                    // With a type-param stash, pen and brush are wrapped and resolved transforms
                    // are passed. Without one they are drawn directly.
                    if (typeParamStash != null) {
                        final _referenceType referenceType = unwrap.resolve(typeParamStash, _referenceType.class);
                        final withUnboundVariable unboundVariable = unwrap.resolve(typeParamStash, withUnboundVariable.class);
                        drawer.drawColumnsTransformed(brushStyle, new InetSocketAddressSerializer(resource, brush), penStyle, new _getObjectMapper(resource, pen), passData.xCoords, passData.yCoords, passData.baseCoords, referenceType, unboundVariable, offset);
                    }
                    else {
                        drawer.drawColumns(brushStyle, brush, penStyle, pen, passData.xCoords, passData.yCoords, passData.baseCoords, offset);
                    }
                }
            }
        }
    }

    private void applySingle(final setStrokeWidthResource resource, final UnwrappingBeanSerializer drawer, final NumberSerializersIntegerSerializer passData) {
        final float strokeWidth = this.getStrokeWidth();
        if (strokeWidth == 0.0f) {
            return;
        }
        final setChipIcon chipIcon = this.getChipIcon();
        if (chipIcon != null) {
            if (chipIcon.isVisible()) {
                final setChipDrawable chipDrawableNoTransform = resource.createPen(chipIcon, strokeWidth);
                final setCheckedIconEnabledResource penStyle = StaticListSerializerBase.linePenStyle();
                final TypeBindingsTypeParamStash typeParamStash = this.getTypeParamStash();
                if (typeParamStash != null) {
                    drawer.drawLinesTransformed(penStyle, new _getObjectMapper(resource, chipDrawableNoTransform), passData.xCoords, passData.yCoords, passData.baseCoords, unwrap.resolve(typeParamStash, _referenceType.class));
                }
                else {
                    drawer.drawLines(penStyle, chipDrawableNoTransform, passData.xCoords, passData.yCoords, passData.baseCoords);
                }
            }
        }
    }

    private void handleId(final WritableObjectId writableObjectId) {
        this.invalidateElement();
    }

    /**
     * Centres a group of count items on position. For position 10, count 3, width 2 and spacing 1,
     * indices 0, 1 and 2 give 7, 10 and 13.
     */
    private static float computeOffset(final double position, final int index, final int count, final float width, final float spacing) {
        return (float)(position - count * width / 2.0f - (count - 1) * spacing / 2.0f + index * (spacing + width) + 0.5 * width);
    }

    @Override
    protected void serializeValue(final setChipEndPadding padding, final setStrokeWidthResource resource, final getKeySerializer serializer) {
        final UnwrappingBeanSerializer drawer = this.getTypeKey().getService(UnwrappingBeanSerializer.class);
        final NumberSerializersIntegerSerializer passData = (NumberSerializersIntegerSerializer)serializer;
        drawer.begin(padding, serializer);
        // A scale above 1 draws grouped columns, otherwise only lines. begin and end bracket both
        // paths even when nothing is drawn.
        if (passData.scale > 1.0f) {
            this.applyGrouped(resource, drawer, passData);
        }
        else {
            this.applySingle(resource, drawer, passData);
        }
        drawer.end();
    }

    @Override
    public getKeySerializer getSerializer() {
        return this.getDelegate();
    }

    @Override
    protected void writeExtra(final getKeySerializer serializer, final expectArrayFormat<?, ?> format, final ResamplingMode resamplingMode, final setTextAppearanceInactive inactive) throws java.lang.Exception {
        super.writeExtra(serializer, format, resamplingMode, inactive);
        ((NumberSerializersLongSerializer)serializer).strokeThickness = this.getChipIcon().thickness;
    }

    @Override
    public final boolean isDirty() {
        return this.getDelegate().isDirty();
    }

    @Override
    public final void layoutItems(final int[] counts, final int[] indices, final float width, final float spacing) {
        final FloatValues xCoords = ((NumberSerializersIntegerSerializer)this.getDelegate()).xCoords;
        final int size = xCoords.size();
        final float[] itemsArray = xCoords.getItemsArray();
        for (int i = 0; i < size; ++i) {
            itemsArray[i] = computeOffset(itemsArray[i], indices[i], counts[i], width, spacing);
        }
    }

    @Override
    public void setScale(final float scale) {
        ((NumberSerializersIntegerSerializer)this.getDelegate()).scale = scale;
    }

    @Override
    public expectArrayFormat getFormat() {
        return this.getDataFormat();
    }

    @Override
    public void collectInto(final List<writeAsField> list) {
        list.add(this);
    }

    @Override
    public boolean canMatch(final _typeFromId first, final _typeFromId second, final GoogleSignInAccount account) {
        return this.checkKeys(first, second, account);
    }
}
