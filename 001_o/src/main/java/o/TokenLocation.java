/*
 * A process-wide singleton ContextListProvider whose locations come from
 * LocationRegistry.shared(), and whose reset does nothing. Both static accessors and the nested
 * holder return the same instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class TokenLocation extends ContextListProvider {
    /**
     * The holder only forwards to getInstance, which reads INSTANCE at call time, so it still
     * works even though HOLDER is created first.
     */
    public static final SingletonHolder HOLDER = new SingletonHolder((UtilityHolder) null);
    private static final TokenLocation INSTANCE = new TokenLocation();

    public static final class SingletonHolder {
        public final TokenLocation getInstance() {
            return TokenLocation.getInstance();
        }

        private SingletonHolder() {
        }

        public SingletonHolder(UtilityHolder utilityHolder) {
            this();
        }
    }

    @Override
    protected final void reset() {
    }

    @Override
    protected final List getLocations(Context context) {
        List locations = LocationRegistry.shared().load(context);
        // A null result from load throws a NullPointerException here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(locations, "");
        return locations;
    }

    public static final TokenLocation getInstanceFromHolder() {
        return HOLDER.getInstance();
    }

    public static final TokenLocation getInstance() {
        return INSTANCE;
    }

    private TokenLocation() {
    }
}
