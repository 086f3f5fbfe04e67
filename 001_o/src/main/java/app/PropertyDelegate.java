/*
 * Adapts an InnerClassProperty to MethodProperty: each payload passed to accept is handed
 * unchanged to the wrapped instance's handle method.
 */
package app;

import org.jetbrains.annotations.NotNull;

public final class PropertyDelegate
        implements MethodProperty<BeanAsArrayBuilderDeserializer> {

    private final InnerClassProperty delegate;

    public PropertyDelegate(final InnerClassProperty parent) {
        delegate = parent;
    }

    @Override
    public void accept(
            @NotNull final BeanAsArrayBuilderDeserializer payload
    ) {
        delegate.handle(payload);
    }
}
