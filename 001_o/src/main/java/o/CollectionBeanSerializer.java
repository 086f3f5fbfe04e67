/*
 * Abstract serializer base that passes its class to the parent and exposes a shared default color.
 */
package o;

public abstract class CollectionBeanSerializer<T extends ValueType> extends BeanSerializerBase<T> implements TypeParamStash
{
    public static final int DEFAULT_COLOR;
    
    static {
        DEFAULT_COLOR = Colors.argb(0, 255, 255, 255);
    }
    
    protected CollectionBeanSerializer(final Class<T> clazz) {
        super(clazz);
    }
}
