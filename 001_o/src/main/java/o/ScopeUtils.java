/*
 * Turns a set of Scope objects into an array of their URI strings, in the set's iteration order.
 */
package o;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Set;

public final class ScopeUtils {
    public static String[] getScopeStrings(Set<Scope> scopes) {
        // A null set throws with this message, while an empty set yields an empty array.
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
        String[] scopeStrings = new String[scopes.size()];
        Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
        Preconditions.checkNotNull(scopeArray, "scopes can't be null.");
        for (int i = 0; i < scopeArray.length; i++) {
            // Slot i holds the URI of the i-th element of the set as iterated.
            scopeStrings[i] = scopeArray[i].getScopeUri();
        }
        return scopeStrings;
    }

    private ScopeUtils() {
    }
}
