/*
 * Disposable wrapper that forwards dispose to its Holder. It always reports itself inactive and of
 * size zero.
 */
package o;

final class TypeFactory
extends GooglePlayServicesMissingManifestValueException
implements Disposable {
    public final Holder holder;

    public TypeFactory(Holder holder) {
        this.holder = holder;
    }

    @Override
    public void dispose() {
        this.holder.dispose();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int size() {
        return 0;
    }
}
