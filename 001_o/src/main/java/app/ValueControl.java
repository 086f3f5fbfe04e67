/*
 * A contract for a control that holds an int value which can be set, cleared and refreshed.
 */
package app;

public interface ValueControl {
    int getValue();

    void setValue(int value);

    void clear();

    void refresh();
}
