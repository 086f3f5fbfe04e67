/*
 * An IDataObserver over AccessibilityCode, plus the three callbacks fired by
 * B28ServiceAccessibilityAdapter: for row taps, checkbox taps and the footer description link.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode;

public interface IB28ServiceAccessibilityObserver extends IDataObserver<AccessibilityCode> {
    void onItemClickListener(View view, int position, boolean isFromCheckBox);

    void onCheckBoxSelectListener(View view, int position, boolean isFromCheckBox);

    void onFooterClick(View view, int position);
}
