/*
 * Contract that supplies a first and a second ChipColor.
 */
package o;

public interface StringCollectionSerializer extends LocalizedDateFormatter {

    ChipColor getFirstColor();

    ChipColor getSecondColor();
}
