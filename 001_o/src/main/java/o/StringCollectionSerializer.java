package o;

/**
 * Supplies the two colors used by a two-color serializer.
 */
public interface StringCollectionSerializer extends TypeSerializerBase {

    ChipColor getFirstColor();

    ChipColor getSecondColor();
}
