/*
 * Gives callback subclasses the resource passed at construction: accept forwards each result with
 * it to handle, and close releases it unless it is null.
 */
package o;

public abstract class AbstractCallbackHandler<L> implements CallbackHolder.Callback<L> {
    private final CloseableResource resource;

    protected AbstractCallbackHandler(
            CloseableResource resource
    ) {
        this.resource = resource;
    }

    @Override
    public final void accept(L result) {
        handle(result, resource);
    }

    @Override
    public void close() {
        if (resource != null) {
            resource.close();
        }
    }

    protected abstract void handle(L result, CloseableResource disposable);
}
