/*
 * A WrapperBase view whose setState applies the boolean through the superclass first, then to the
 * wrapped object, which must be a StateTarget or the cast throws.
 */
package o;

import android.content.Context;

public class CampaignInformationView extends WrapperBase {
    public CampaignInformationView(final Context context, final WrappedItem wrappedItem, final WrappedProvider wrappedProvider) {
        super(context, wrappedItem, wrappedProvider);
    }

    @Override
    public void setState(final boolean state) {
        super.setState(state);
        // Forward the state to the wrapped object as well.
        ((StateTarget) this.getWrapped()).applyState(state);
    }
}
