/*
 * Adapts ContextHolder to ValueSource: get() returns context(), which reads
 * ContextHolder.getContext() afresh on every call and caches nothing.
 */
package o;

import android.content.Context;

public final class EquipmentHistoryContext implements ValueSource {
    @Override // o.ValueSource
    public Object get() {
        return context();
    }

    public Context context() {
        return ContextHolder.getContext();
    }
}
