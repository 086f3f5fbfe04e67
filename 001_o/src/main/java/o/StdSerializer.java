/*
 * Contract to write with a TrueCollectionType at an x and y position.
 */
package o;

public interface StdSerializer extends GooglePlayServicesIncorrectManifestValueException {

    void write(TrueCollectionType trueCollectionType, float x, float y);
}
