/*
 * Supplies at most one Provider by asking ServiceLocator with the application context, returning
 * an empty list when the context or the provider is null.
 */
package o;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;

public class ProviderCollector implements ProviderSource {

    private Provider findProvider() {
        final Context context = AppContext.getContext();
        return context == null ? null : ServiceLocator.getProvider(context);
    }

    @Override
    public Collection getProviders() {
        final Provider provider = findProvider();
        return provider == null ? Collections.emptyList() : Collections.singleton(provider);
    }
}
