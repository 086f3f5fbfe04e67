package o;

/**
 * It has no members, and being final with a private constructor, it cannot be subclassed.
 */
public final class EmptyDataOM {

    private EmptyDataOM(){
        // Private constructor to prevent instantiation
    }
}
