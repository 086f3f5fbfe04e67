/*
 * Provider whose get returns getTitle(), which wraps the FeatureComponent given at construction in
 * a new DefaultFeatureTitle on each call.
 */
package o;

public final class TitleSupplier
implements Provider {
    final FeatureComponent symptoms;

    @Override
    public Object get() {
        return getTitle();
    }

    public FeatureTitle getTitle() {
        return new DefaultFeatureTitle(this.symptoms);
    }

    TitleSupplier(FeatureComponent symptoms) {
        this.symptoms = symptoms;
    }
}
