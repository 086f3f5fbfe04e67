/*
 * Holds one sort option's name and whether it is selected; both are given to the constructor and
 * can be changed later through the setters.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class SortOrderModel implements IModelDataOM {

    private String sortOrderName;
    private boolean isSelected;

    /**
     * isSel becomes the initial selected state.
     */
    public SortOrderModel(String sortOrderName, boolean isSel) {
        this.sortOrderName = sortOrderName;
        this.isSelected = isSel;
    }

    public String getSortOrderName() {
        return sortOrderName;
    }

    public void setSortOrderName(String sortOrderName) {
        this.sortOrderName = sortOrderName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
