/*
 * Holds an addValueInstantiators and a deserializeKey, both required to be non-null, and builds a
 * new insertAnnotationIntrospector from them on each request. The list method reads from a
 * SpanDirectoryGroup through such an introspector and returns null when the reader is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class registerSubtypes {
    private final addValueInstantiators instantiators;
    private final deserializeKey key;

    public registerSubtypes(addValueInstantiators json, deserializeKey type) {
        // Kotlin's parameter check throws when either argument is null.
        Intrinsics.checkNotNullParameter(json, "");
        Intrinsics.checkNotNullParameter(type, "");
        instantiators = json;
        key = type;
    }

    public final insertAnnotationIntrospector SolveRo() {
        return new insertAnnotationIntrospector(instantiators, key);
    }

    public final List JNIDtsCfgAndr_getPduApiInstallPath(com.instabug.library.internal.filestore.SpanDirectoryGroup reader) {
        // A new introspector is built for each read, so no state carries over between calls.
        return reader != null ? SolveRo().JNIDtsCfgAndr_getPduApiInstallPath(reader) : null;
    }
}
