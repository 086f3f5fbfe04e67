/*
 * Connection callbacks that, once ready, hand the AllParameters held in the shared reference,
 * along with the count, to the owning ParameterLoader through its access method with the flag
 * true; suspension does nothing.
 */
package o;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

final class ParameterLoaderCallbacks implements AllParameters.Callbacks
{
    final ParameterCount count;
    final ParameterLoader owner;
    final AtomicReference reference;
    
    ParameterLoaderCallbacks(final ParameterLoader owner, final AtomicReference reference, final ParameterCount count) {
        this.owner = owner;
        this.reference = reference;
        this.count = count;
    }
    
    @Override
    public final void onReady(final Bundle bundle) {
        // The reference is read only when onReady fires, so it must hold the parameters by then.
        final AllParameters parameters = Checks.checkNotNull((AllParameters) this.reference.get());
        final ParameterCount count = this.count;
        ParameterLoader.access$4600(this.owner, parameters, count, true);
    }
    
    @Override
    public final void onSuspended(final int cause) {
    }
}
