/*
 * An IDataObserver over MakeInfo, plus two list callbacks that each pass the tapped view and its
 * position: one for rows, one for checkboxes.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;

public interface IB24EquipmentManufacturerObserver extends IDataObserver<MakeInfo> {
    void onItemClickListener(View view, int position);
    
    void onCheckBoxSelectListener(View view, int position);
}
