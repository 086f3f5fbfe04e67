/*
 * Adapts a ValueLoader to RequestHandler: handle checks both arguments, loads the value for the
 * name synchronously and passes it straight to the callback.
 */
package o;

public final class ValueLoaderCallback implements RequestHandler {
    private final ValueLoader loader;

    @Override
    public void handle(String name, ResultCallback callback) {
        Preconditions.checkNotNull((Object)name, "");
        Preconditions.checkNotNull((Object)callback, "");
        callback.onResult(loader.load(name));
    }

    public ValueLoaderCallback(final ValueLoader loader) {
        Preconditions.checkNotNull((Object)loader, "");
        this.loader = loader;
    }
}
