/*
 * Declares operations to clear, start (optionally with a path) and refresh; implementations supply
 * all behavior.
 */
package o;

public interface SarLogRefresher {

    void clear();

    void start();

    void start(String path);

    void refresh();

}
