package o;

public interface Releasable {
    /**
     * Frees whatever resources the implementer holds.
     */
    void release();
}
