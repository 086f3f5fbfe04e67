/*
 * Adds no behaviour to ProgressDialog; the constructor only passes the context on, so everything
 * shown comes from the platform dialog.
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The delay indicator the base screens, dialogs and fragments show while PIC works.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }
}
