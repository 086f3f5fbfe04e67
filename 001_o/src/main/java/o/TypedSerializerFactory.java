/*
 * Chooses a serializer by the requested class: WrappedSerializerType gets a ModelSerializer
 * wrapped in a WrappingSerializer, DirectSerializerType gets a plain ModelSerializer, and any
 * other class gets a DefaultModelSerializer.
 */
package o;

import android.content.Context;

public class TypedSerializerFactory extends SerializerFactory {
    protected Serializer createSerializer(Context context, TypedModelItem item, Class<?> cls) {
        if (cls == WrappedSerializerType.class) {
            return new WrappingSerializer(new ModelSerializer(item));
        }
        if (cls == DirectSerializerType.class) {
            return new ModelSerializer(item);
        }
        return new DefaultModelSerializer(item);
    }

    @Override
    protected Serializer create(Context context, ModelItem item, Class cls) {
        // The item must be a TypedModelItem, or the cast throws.
        return createSerializer(context, (TypedModelItem) item, cls);
    }
}
