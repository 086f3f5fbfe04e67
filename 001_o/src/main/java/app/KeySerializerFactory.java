/*
 * Picks a key serializer by matching the requested key class against two marker types. It either
 * wraps a standard serializer, returns a plain standard one, or falls back to a default
 * serializer.
 */
package app;

import android.content.Context;

public class KeySerializerFactory
    extends BaseKeySerializerFactory
{
    @Override
    protected KeySerializer findKeySerializer(Context context, KeyType keyType, Class keyClass)
    {
        // Callers must pass a ClassKeyType, because any other KeyType fails this cast.
        return buildKeySerializer(context, (ClassKeyType) keyType, keyClass);
    }

    protected KeySerializer buildKeySerializer(Context context, ClassKeyType classKeyType, Class<?> keyClass)
    {
        // Exact Class identity is compared, so a subclass of either marker type gets the default
        // serializer.
        if (keyClass == WrappedKeySerializerType.class)
        {
            return new WrappingKeySerializer(new StandardKeySerializer(classKeyType));
        }

        if (keyClass == StandardKeySerializerType.class)
        {
            return new StandardKeySerializer(classKeyType);
        }

        return new DefaultKeySerializer(classKeyType);
    }

}
