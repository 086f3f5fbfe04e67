/*
 * A sign-on chooser row: an icon code point, an account type and a description, searchable through
 * their combined text.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

/**
 * One row of the sign-on chooser: its icon glyph (a code point of the icon font), its account
 * type and the description under it.
 */
public class B1gSignOn implements IModelDataOM, IFilterable {

    /**
     * Boxed from the int the constructor takes, so never null.
     */
    private final Integer rowIcon;
    private final String rowType;
    private final String rowDescription;

    public B1gSignOn(int rowIcon, String rowType, String rowDescription) {
        this.rowIcon = rowIcon;
        this.rowType = rowType;
        this.rowDescription = rowDescription;
    }

    public Integer getrowIcon() {
        return rowIcon;
    }

    public String getrowType() {
        return rowType;
    }

    public String getrowDescription() {
        return rowDescription;
    }

    @Override
    public String toSearchString() {
        // Joins type and description with one space: "Work" and "Company account" give "Work
        // Company account". A null part appears as the text "null".
        return rowType + " " + rowDescription;
    }
}
