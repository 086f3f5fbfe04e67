package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.diagnosticsession.model.MakeInfo;

/**
 * DS1b screen Implementation for Equipment application.
 */
public interface IDS1bEquipmentApplicationObserver extends IDataObserver<MakeInfo> {

    /**
     * onItemClickListener while click on an item.
     * @param secObj - view
     * @param position - position
     */
    void onItemClickListener(View secObj, int position);
    /**
     * onCheckBoxSelectListener - check box list.
     * @param select - view
     * @param position - position
     */
    void onCheckBoxSelectListener(View select, int position);
}
