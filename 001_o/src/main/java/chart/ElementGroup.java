/*
 * Adds chart elements to a group and removes them from it.
 */
package chart;

/**
 * The selected elements of a group.
 */
public interface ElementGroup {
    void addElement(ChartElement element);

    void removeElement(ChartElement element);
}
