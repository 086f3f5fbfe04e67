/*
 * Hands out one lazily built AvailableCount per provider object; the static getInstance always
 * goes through the shared INSTANCE. Creation and the null check run under the provider's lock, so
 * concurrent first calls still build only one.
 */
package o;

import android.content.Context;

public class AvailableCountProvider
{
    private static final AvailableCountProvider INSTANCE = new AvailableCountProvider();
    private AvailableCount available;
    
    public AvailableCountProvider() {
        this.available = null;
    }
    
    public static AvailableCount getInstance(final Context context) {
        return AvailableCountProvider.INSTANCE.getAvailable(context);
    }
    
    public final AvailableCount getAvailable(final Context context) {
        synchronized (this) {
            if (this.available == null) {
                Context applicationContext;
                // The stored object keeps the application context when one exists, because it
                // outlives this call; the given context is used only when that is null.
                if (context.getApplicationContext() != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                this.available = new AvailableCount(applicationContext);
            }
            return this.available;
        }
    }
}
