/*
 * Base for emitters that pass up to two values to subclass hooks, with each emit bracketed by an
 * identifier scope from the factory and a key release.
 */
package o;

public abstract class PairEmitter<E> {
    protected final EmitterFactory factory;
    private final int key;

    protected abstract void consumeFirst(E e);

    protected abstract void consumeSecond(E e);

    public PairEmitter(EmitterFactory factory2, int key2) {
        this.factory = factory2;
        this.key = key2;
    }

    protected void onEmitted() {
        this.factory.notifyEmitted();
    }

    /**
     * A null argument skips its hook. The finally block closes the scope and releases the key even
     * if a hook throws, but the factory is notified only when both hooks return normally.
     */
    public final void emit(E first, E second) {
        KeyReleaser tracker = (KeyTracker) this.factory.getAttributes().getAttribute(KeyTracker.class);
        IdentifierScope identifierScope = this.factory.openIdentifierScope();
        try {
            if (first != null) {
                consumeFirst(first);
            }
            if (second != null) {
                consumeSecond(second);
            }
            onEmitted();
        } finally {
            identifierScope.close();
            if (tracker != null) {
                tracker.release(this.key);
            }
        }
    }
}
