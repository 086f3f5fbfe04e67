/*
 * Supplies the feature controls held by ConnectionStatus.INSTANCE, fetching them afresh on each
 * getValue call.
 */
package o;

public final class UnloadSpecialFeature implements ValueSupplier {
    @Override
    public Object getValue() {
        return getFeature();
    }

    public FeatureControls getFeature() {
        return ConnectionStatus.INSTANCE.getFeatureControls();
    }
}
