/*
 * Extends IDataObserver typed to SubscriptionManagement with one footer click callback that takes
 * the clicked View and its position.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;

public interface IQ6SubscriptionNotificationObserver extends IDataObserver<SubscriptionManagement> {
    void onFooterClick(View view, int position);
}
