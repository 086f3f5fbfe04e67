/*
 * Computes a bar width from the bound SerializableSerializer's x and y coordinates, its spacing,
 * and the given width factor and bounds, then passes that width to applyBarWidth together with the
 * same arguments.
 */
package o;

public class ClassKey extends addSelfReference<SerializableSerializer> {
    public ClassKey() {
        super(SerializableSerializer.class);
    }

    @Override
    public void applyLayout(final getFallbackKeySerializer serializer, final float widthFactor, final float minWidth, final float maxWidth) {
        final SerializableSerializer classInstance = this.classInstance;
        typeParameterArray.applyBarWidth(serializer, widthFactor, minWidth, maxWidth, this.classInstance, typeParameterArray.computeBarWidth(classInstance.xCoords, classInstance.yCoords, classInstance.getSpacingValue(), widthFactor, minWidth, maxWidth));
    }
}
