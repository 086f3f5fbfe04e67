/*
 * Describes how to build a JSON serializer and which retention period applies, with an empty
 * defaults list unless a subclass overrides it.
 */
package o;

import java.util.Collections;
import java.util.List;

public abstract class SerializerSpec {
    public abstract JsonSerializer buildSerializer();

    public abstract com.instabug.library.internal.dataretention.g getRetentionPeriod();

    /**
     * Collections.emptyList returns an immutable list, so callers cannot add to it.
     */
    public List getDefaults() {
        return Collections.emptyList();
    }

    /**
     * The four arguments are captured; buildSerializer makes a new builder and serializer on each
     * call.
     */
    public static SerializerSpec create(final String moduleName, final String logGroup, final String throttleMethod, final com.instabug.library.internal.dataretention.g retentionPeriod) {
        return new SerializerSpec() {
            @Override
            public JsonSerializer buildSerializer() {
                return new JsonSerializer.Builder().build(moduleName, logGroup, throttleMethod);
            }

            @Override
            public com.instabug.library.internal.dataretention.g getRetentionPeriod() {
                return retentionPeriod;
            }
        };
    }
}
