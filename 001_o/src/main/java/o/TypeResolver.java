/*
 * Builds products from target bindings: create casts the bindings to TargetBindings and delegates
 * to createType, which wraps a BoundProduct in ProductWrapperImpl only when the requested class is
 * ProductWrapper itself, and createBindings supplies TargetBindings built around the inherited
 * target.
 */
package o;

import android.content.Context;

public class TypeResolver
        extends BaseTypedFactory
{
    /**
     * Defaults the target class to FactoryTarget.
     */
    public TypeResolver() {
        this(FactoryTarget.class);
    }

    @Override
    protected FactoryProduct create(Context active, FactoryBindings allocated, Class named) {
        // The cast throws ClassCastException for bindings that are not TargetBindings.
        return createType(active, (TargetBindings) allocated, named);
    }

    @Override
    protected FactoryBindings createBindings() {
        return defaultBindings();
    }

    protected TypeResolver(Class<?> cls) {
        super(cls);
    }

    protected FactoryProduct createType(Context context,
                                       TargetBindings<? extends FactoryTarget> bindings,
                                       Class<?> cls) {
        BoundProduct mapLikeType = new BoundProduct(context, bindings);
        // The wrapper type gets the bound product wrapped instead of returned directly
        if (cls == ProductWrapper.class) {
            return new ProductWrapperImpl(mapLikeType);
        }
        return mapLikeType;
    }

    protected TargetBindings<? extends FactoryTarget>defaultBindings() {
        return new TargetBindings((FactoryTarget) target);
    }
}
