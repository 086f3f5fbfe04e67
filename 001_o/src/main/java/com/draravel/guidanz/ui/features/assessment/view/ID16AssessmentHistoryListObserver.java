/*
 * Callback contract for a list with flat positions and group/child positions. Click, menu icon,
 * undo, checkbox and delete each have item, group and child variants, and there is a separate
 * dismiss callback. It also inherits the IDataObserver callbacks for IModelDataOM data.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface ID16AssessmentHistoryListObserver extends IDataObserver<IModelDataOM> {
    void onItemClickListerner(View view, int position);
    void onChildClickListener(View view, int groupPosition, int childPosition);
    /**
     * The group click also receives a childPosition, unlike the other group-level callbacks.
     */
    void onGroupClickListener(View view, int groupPosition, int childPosition);
    void onItemMenuClickListerner(View view, int position);
    void onGroupMenuIconListener(View view, int groupPosition);
    void onChildMenuIconListener(View view, int groupPosition, int childPosition);
    void onUndoItemClickListerner(View view, int groupPosition);
    void onChildUndoListener(View view, int groupPosition, int childPosition);
    void onGroupUndoListener(View view, int groupPosition);
    void onCheckBoxListerner(View view, int position, boolean isSelected);
    void onChildCheckBoxListener(View view, int groupPosition, int position, boolean isSelected);
    void onGroupCheckBoxListener(View view, int groupPosition, boolean isSelected);
    void onDismissClickListerner();
    void onChildDeleteListener(View view, int groupPosition, int childPosition);
    void onGroupDeleteListener(View view, int groupPosition);
}
