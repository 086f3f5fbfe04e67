/*
 * Wraps one BaseValue in a fluent holder. The holder keeps the value it was built with, getValue
 * hands out that same instance, and withFloat and withInt pass their argument straight to
 * applyFloat and applyInt. Each nested subclass builds its holder around a new value of one
 * concrete type.
 */
package o;

import android.graphics.Bitmap;

/**
 * Wraps one value and forwards float and int settings to it. Each setter returns this, so calls
 * can be chained, e.g. holder.withFloat(1f).withInt(2).
 */
public class TypedValueHolder<T extends BaseValue> {

    /**
     * Never replaced after construction, so every chained call acts on the same object.
     */
    private final T value;

    /**
     * Package-private, like the nested holders' constructors, so holders can only be made inside
     * package o.
     */
    TypedValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Changes the held value in place, so anything already holding the result of getValue() sees
     * the change.
     */
    public TypedValueHolder<T> withFloat(float f) {
        value.applyFloat(f);
        return this;
    }

    /**
     * Like withFloat, this changes the held value in place, here through applyInt.
     */
    public TypedValueHolder<T> withInt(int i) {
        value.applyInt(i);
        return this;
    }

    // Below are convenience versions of the TypedValueHolder class where
    // we know the value type at compile time.

    public static class DefaultHolder extends TypedValueHolder<DefaultValue> {
        /**
         * Each of these constructors creates its own new value, so two holders never share one.
         */
        DefaultHolder() {
            super(new DefaultValue());
        }
    }

    public static class BitmapHolder extends TypedValueHolder<BitmapValue> {
        /**
         * The bitmap goes only to the BitmapValue constructor; the holder keeps no reference of
         * its own.
         */
        BitmapHolder(Bitmap bitmap) {
            super(new BitmapValue(bitmap));
        }
    }

    public static class ToStringHolder extends TypedValueHolder<ToStringValue> {
        ToStringHolder() {
            super(new ToStringValue());
        }
    }

    public static class EnumHolder extends TypedValueHolder<EnumValue> {
        EnumHolder() {
            super(new EnumValue());
        }
    }

    public static class FindEnumHolder extends TypedValueHolder<FindEnumValue> {
        FindEnumHolder() {
            super(new FindEnumValue());
        }
    }

    public static class EnumClassHolder extends TypedValueHolder<EnumClassValue> {
        EnumClassHolder() {
            super(new EnumClassValue());
        }
    }

    public static class UsingToStringHolder extends TypedValueHolder<UsingToStringValue> {
        UsingToStringHolder() {
            super(new UsingToStringValue());
        }
    }

    public static class LookupHolder extends TypedValueHolder<LookupValue> {
        LookupHolder() {
            super(new LookupValue());
        }
    }

    public static class EnumsHolder extends TypedValueHolder<EnumsValue> {
        EnumsHolder() {
            super(new EnumsValue());
        }
    }
}
