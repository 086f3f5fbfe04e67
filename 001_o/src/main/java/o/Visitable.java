package o;

/**
 * Types that can be handed to a Visitor through accept.
 */
public interface Visitable {

    /**
     * Accepts a {@link Visitor} reference.
     *
     * @param visitor
     *            The visitor to accept.
     */
    public void accept(Visitor visitor);

}
