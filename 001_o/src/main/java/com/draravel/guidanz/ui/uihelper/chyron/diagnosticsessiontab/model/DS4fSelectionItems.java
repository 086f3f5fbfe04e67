/*
 * Pairs a fixed display text and resolution key with a checked flag; only the flag can change
 * after construction, through setChecked, so one instance can be ticked and unticked in place.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

/**
 * One reason offered when a diagnostic session is closed: the text shown, the resolution key sent
 * with the close request, and whether it is picked.
 */
public class DS4fSelectionItems {

    private final String value;
    private final String resolutionkey;
    private boolean checked;

    public DS4fSelectionItems(String value, String resolutionkey, boolean checked) {
        this.value = value;
        this.resolutionkey = resolutionkey;
        this.checked = checked;
    }

    public String getValue() {
        return value;
    }

    public String getResolutionkey() {
        return resolutionkey;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
