/*
 * Caches a solution row's number, description and status text views between getView calls.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.widget.TextView;

public class SolutionListViewHolder {
    TextView solutionSerialNumber;
    TextView solutionDescription;
    TextView solutionStatus;
}
