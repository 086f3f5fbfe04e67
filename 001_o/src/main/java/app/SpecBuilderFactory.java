/*
 * Builder factory for ComponentSpec: it makes a SpecComponentBuilder from the factory's type, and
 * makes a SpecComponent from a context and that builder.
 */
package app;

import android.content.Context;

public class SpecBuilderFactory extends BuilderFactory {
    public SpecBuilderFactory() {
        super(ComponentSpec.class);
    }

    @Override
    protected Component createInstance(Context context, ComponentBuilder builder, Class forType) {
        // The cast holds as long as createBuilder, through newBuilder, supplies a
        // SpecComponentBuilder.
        return newInstance(context, (SpecComponentBuilder) builder, forType);
    }

    @Override
    protected ComponentBuilder createBuilder() {
        return newBuilder();
    }

    protected SpecComponentBuilder newBuilder() {
        return new SpecComponentBuilder((ComponentSpec) type);
    }

    protected Component newInstance(Context context, SpecComponentBuilder builder, Class<?> forType) {
        // Every call returns a new SpecComponent built from the context and builder.
        return new SpecComponent(context, builder);
    }
}
