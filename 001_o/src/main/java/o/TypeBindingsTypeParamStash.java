/*
 * Adds a change notification to the parent exception interface.
 */
package o;

public interface TypeBindingsTypeParamStash
extends GooglePlayServicesIncorrectManifestValueException {
    public void notifyChanged();
}
