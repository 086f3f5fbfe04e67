/*
 * Plain row holder with an icon, a type and a description, filled by the constructor and changed
 * through setters; it carries no Jackson annotations.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class RowItem implements IModelDataOM {

    /**
     * Boxed Integer, so a row may carry null in place of an icon value.
     */
    private Integer rowIcon;
    private String rowType;
    private String rowDescription;

    public RowItem(Integer rowIcon, String rowType, String rowDescription) {
        this.rowIcon = rowIcon;
        this.rowType = rowType;
        this.rowDescription = rowDescription;

    }

    public Integer getrowIcon() {
        return rowIcon;
    }

    public void setrowIcon(Integer rowIcon) {
        this.rowIcon = rowIcon;
    }

    public String getrowType() {
        return rowType;
    }

    public void setrowType(String rowType) {
        this.rowType = rowType;
    }

    public String getrowDescription() {
        return rowDescription;
    }

    public void setrowDescription(String rowDesc) {
        this.rowDescription = rowDesc;
    }
}
