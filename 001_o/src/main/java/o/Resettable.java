package o;

/**
 * A single-method contract. What reset restores is left to each implementer.
 */
public interface Resettable {
    void reset();
}
