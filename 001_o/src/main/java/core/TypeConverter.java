/*
 * Factory subclass that builds DefaultSettings over the instance held by its base class, and
 * DefaultHandle objects for a context. newSettings and newHandle forward to the protected hooks
 * createCanonicalName and createType, so a subclass can override those hooks to change either
 * product.
 */
package core;
import o.ArraySerializerBase;
import o.Handle;
import o.JsonSerializableSchema;
import o.MapLikeType;
import o.Settings;

import android.content.Context;

public class TypeConverter extends MapLikeType
{
    public TypeConverter() {
        this(ArraySerializerBase.class);
    }
    
    protected TypeConverter(final Class clazz) {
        super(clazz);
    }
    
    protected DefaultSettings createCanonicalName() {
        return new DefaultSettings((ArraySerializerBase)this.instance);
    }
    
    protected Handle createType(final Context context, final DefaultSettings settings, final Class<?> clazz) {
        final DefaultHandle handle = new DefaultHandle(context, settings);
        // A JsonSerializableSchema request gets the handle in a wrapper.
        if (clazz == JsonSerializableSchema.class) {
            return new WrappedHandle(handle);
        }
        return handle;
    }
    
    @Override
    protected Settings newSettings() {
        return this.createCanonicalName();
    }
    
    @Override
    protected Handle newHandle(final Context context, final Settings settings, final Class clazz) {
        // The settings must be DefaultSettings, as newSettings produces, or this cast fails.
        return this.createType(context, (DefaultSettings)settings, clazz);
    }
}
