/*
 * Resolves a display name for an invocation through a subclass-supplied deserializer, with "NA" as
 * the fallback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeWrappedDeserializer implements UnwrappedPropertyHandler {
    @Override
    public final String getName(DateDeserializersDateBasedDeserializer invocation) {
        String deserializer;
        Intrinsics.checkNotNull(invocation, "");
        DateDeserializersDateDeserializer it = getDeserializer(invocation);
        // Falls back to "NA" when getDeserializer returns null or the deserializer's name is null.
        // A null invocation fails checkNotNull before the subclass is asked.
        if (!(it == null || (deserializer = it.getName()) == null)) {
            return deserializer;
        }
        return "NA";
    }

    protected abstract DateDeserializersDateDeserializer getDeserializer(DateDeserializersDateBasedDeserializer hand);
}
