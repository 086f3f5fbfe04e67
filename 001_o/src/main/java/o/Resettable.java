package o;

/**
 * A single-method contract. What reset restores is left to each implementer.
 * Each implementation decides what reset clears.
 */
public interface Resettable {
    void reset();
}
