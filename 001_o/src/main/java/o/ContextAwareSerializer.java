/*
 * Holds a ContextProvider that attach sets and detach clears, and builds serializers from it.
 * create reads the provider's context, builds SerializerParams from the provider, and passes both
 * to the overridable createSerializer.
 */
package o;

import android.content.Context;

/**
 * Base {@link SerializerFactory} that keeps the attached {@link ContextProvider} and creates
 * {@link ContextualSerializer}s from its context.
 */
public class ContextAwareSerializer implements SerializerFactory
{
    protected ContextProvider provider;

    /*
    /**********************
    /* Contextualization
    /**********************
     */

    @Override public final ContextualSerializer createDefault() {
        // TypeIdResolver serves as the type key for the default serializer.
        return create(TypeIdResolver.class);
    }

    @Override
    public void detach() {
        provider = null;
    }

    @Override
    public SerializerParams
    createParams() {
        return new SerializerParams(provider);
    }

    @Override
    public void attach(TypeKey source) {
        provider = source.get(ContextProvider.class);
    }

    /**
     * Subclasses override this to return another serializer; this default does not use forType.
     */
    protected ContextualSerializer createSerializer(Context context, SerializerParams param, Class<?> forType) {
        return new DefaultContextualSerializer(context ,param);
    }

    @Override
    public boolean hasProvider() {
        return provider != null;
    }

    @Override
    public final ContextualSerializer create(Class<?> forType) {
        // Fails with NullPointerException when provider is null, such as before attach or after
        // detach.
        Context context = provider.getContext();
        SerializerParams param = createParams();
        // This check runs after createParams, so params are built even when the context turns out
        // to be null.
        Assertions.checkNotNull(context, "context");
        return createSerializer(context, param, forType);
    }
}
