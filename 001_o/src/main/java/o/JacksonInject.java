/*
 * apply appends the converter's target to the list, marks the list resolved and returns the same
 * list; both arguments must be non-null.
 */
package o;

import app.ModuleConverter;

import kotlin.jvm.internal.Intrinsics;

public abstract class JacksonInject {

    public static final ModuleList apply(ModuleList modulelist, ModuleConverter moduleConverter) {
        Intrinsics.checkNotNullParameter(modulelist, "");
        Intrinsics.checkNotNullParameter(moduleConverter, "");
        modulelist.add(moduleConverter.getTarget());
        modulelist.setResolved(true);
        return modulelist;
    }
}
