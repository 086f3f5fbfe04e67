package com.draravel.guidanz.ui.common;

/**
 * A generic Sort Interface to get the Selected orders.
 */
public interface ISortOrderObserver {
    /**
     * Receives both the selected value and its index.
     */
    void onSelectedClick(String selVal, int selIndex);
}
