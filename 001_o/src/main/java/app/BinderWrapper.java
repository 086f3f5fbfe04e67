/*
 * Token wrapping an IBinder; equals and hashCode both defer to the binder, so wrappers of equal
 * binders compare equal and hash alike.
 */
package app;

import android.os.IBinder;

class BinderWrapper implements ServiceToken {
    private final IBinder binder;

    BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BinderWrapper)) {
            return false;
        }
        return ((BinderWrapper) obj).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
