package o;

public interface Resettable
{
    /**
     * A single-method contract; each implementation decides what reset clears.
     */
    void reset();
}
