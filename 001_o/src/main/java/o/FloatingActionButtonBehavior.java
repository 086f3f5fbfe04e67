/*
 * Fluent builder base that collects settings on a serializer it owns. Each setter forwards its
 * value to the serializer and returns self(), so calls chain with the concrete builder type. The
 * two nested builders choose the serializer, ObjectIdSerializer or
 * SimpleBeanPropertyFilterSerializeExceptFilter, and pass it with the display metrics to the
 * package-private constructor. After chaining, getSerializer() hands back the configured instance.
 */
package o;

import android.util.DisplayMetrics;

import com.ixvevio.charting.SizingMode;

import java.util.Collections;

public abstract class FloatingActionButtonBehavior<TSerializer extends Serializer, TBuilder extends FloatingActionButtonBehavior<TSerializer, TBuilder>> {
    protected final DisplayMetrics metrics;
    protected final TSerializer serializer;

    public static class ObjectIdBuilder extends FloatingActionButtonBehavior {
        @Override
        protected FloatingActionButtonBehavior self() {
            return selfTyped();
        }

        ObjectIdBuilder(DisplayMetrics displayMetrics) {
            super(new ObjectIdSerializer(), displayMetrics);
        }

        protected ObjectIdBuilder selfTyped() {
            return this;
        }
    }

    public static class SimpleBuilder extends FloatingActionButtonBehavior {
        @Override
        protected FloatingActionButtonBehavior self() {
            return selfTyped();
        }

        SimpleBuilder(DisplayMetrics displayMetrics) {
            super(new SimpleBeanPropertyFilterSerializeExceptFilter(), displayMetrics);
        }

        protected SimpleBuilder selfTyped() {
            return this;
        }
    }

    public TBuilder setSizingMode(SizingMode mode) {
        this.serializer.setSizingMode(mode);
        return self();
    }

    // Returns this builder typed as the concrete subclass, for call chaining.
    protected abstract TBuilder self();

    public TBuilder setName(String name) {
        this.serializer.setName(name);
        return self();
    }

    public TSerializer getSerializer() {
        return this.serializer;
    }

    public TBuilder setValue(float value) {
        this.serializer.setFloatValue(value);
        return self();
    }

    /**
     * Appends to the list returned by getItems() rather than replacing it, so repeated calls add
     * items in call order. That list must accept additions, and a call with no arguments changes
     * nothing.
     */
    public TBuilder addItems(Item... items) {
        Collections.addAll(this.serializer.getItems(), items);
        return self();
    }

    FloatingActionButtonBehavior(TSerializer tSerializer, DisplayMetrics displayMetrics) {
        this.serializer = tSerializer;
        this.metrics = displayMetrics;
    }

}
