package o;

public interface Refreshable {

    /**
     * Single callback with no arguments and no result.
     */
    void refresh();

}
