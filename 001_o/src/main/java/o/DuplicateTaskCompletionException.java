/*
 * Stores the runtime subclass's simple name once at construction, so MediaDescriptionCompat
 * returns that cached string.
 */
package o;

public abstract class DuplicateTaskCompletionException implements nativeOnComplete {
    public DuplicateTaskCompletionException() {
        simpleName = getClass().getSimpleName();
    }

    public final String MediaDescriptionCompat() {
        return simpleName;
    }

    protected final String simpleName;
}
