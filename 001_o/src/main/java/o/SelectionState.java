/*
 * Contract pairing getters and setters for visible, enabled and selected flags, a count and an
 * index, with a reset method.
 */
package o;

public interface SelectionState {
    boolean isVisible();

    void setVisible(boolean visible);

    boolean isEnabled();

    void setEnabled(boolean isEnabled);

    boolean isSelected();

    void setSelected(boolean selected);

    int getCount();

    void setCount(int count);

    int getIndex();

    void setIndex(int index);

    void reset();
}
