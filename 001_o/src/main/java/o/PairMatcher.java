package o;

/**
 * Decides whether two objects form a matching pair.
 */
public interface PairMatcher
{
    /**
     * @param e1 First object to consider
     * @param e2 Second object to consider
     * 
     * @return True if the two objects are considered to match
     */
    public boolean matches(Object e1, Object e2);
}
