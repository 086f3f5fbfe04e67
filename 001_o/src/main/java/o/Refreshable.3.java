package o;

public interface Refreshable {
    /**
     * Asks the implementer to update what it currently shows.
     */
    void refresh();
}
