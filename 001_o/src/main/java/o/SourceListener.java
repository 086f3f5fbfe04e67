package o;

/**
 * defines a listener which will be notified when another object is attached
 * to or detached from it.
 *
 */
public interface SourceListener extends Attachable {

    /**
     * this is notified when a particular source object has been attached.
     * @param source the source being attached
     * @see #onDetached(Attachable)
     */
    void onAttached(Attachable source);

    /**
     * this is notified when a particular source object is being detached.
     * @param source the source object being removed
     * @see #onAttached(Attachable)
     */
    void onDetached(Attachable source);
}
