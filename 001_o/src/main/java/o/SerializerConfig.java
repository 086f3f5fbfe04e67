/*
 * Configuration contract for looking up serializers by class, attaching serializer modifiers and
 * obtaining a key serializer.
 */
package o;

import java.util.List;

public interface SerializerConfig extends ConfigComponent {
    SerializerEntry findSerializer(Class<?> cls);

    void addSerializerModifiers(List<SerializerModifier> list);

    SerializerEntry getSerializerConfig();

    KeySerializer withKeySerializer();
}
