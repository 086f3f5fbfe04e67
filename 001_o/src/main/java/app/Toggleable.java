package app;

/**
 * Something that can be switched on and off.
 */
public interface Toggleable {

    /**
     * Turns this on when true and off when false.
     */
    void setEnabled(boolean val);

    boolean isEnabled();

}
