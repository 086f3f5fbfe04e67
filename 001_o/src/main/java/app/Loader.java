/*
 * Declares the single load operation that DefaultLoader implements.
 */
package app;

public interface Loader {
    public abstract void load();
}
