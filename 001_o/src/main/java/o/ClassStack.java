/*
 * Stacked variant of the bar layout: applyLayout reads the bound instance's x, y and base
 * coordinates and its spacing, has computeStackedBarWidth derive a width from them and the given
 * factor and bounds, then applies that width through applyBarWidth.
 */
package o;

public class ClassStack extends addSelfReference<NumberSerializersIntegerSerializer> {
    public ClassStack() {
        super(NumberSerializersIntegerSerializer.class);
    }

    @Override
    public void applyLayout(final getFallbackKeySerializer serializer, final float widthFactor, final float minWidth, final float maxWidth) {
        final NumberSerializersIntegerSerializer classInstance = this.classInstance;
        typeParameterArray.applyBarWidth(serializer, widthFactor, minWidth, maxWidth, this.classInstance, typeParameterArray.computeStackedBarWidth(classInstance.xCoords, classInstance.yCoords, classInstance.baseCoords, classInstance.getSpacingValue(), widthFactor, minWidth, maxWidth));
    }
}
