/*
 * Extends IDataObserver typed to SubscriptionManagement with a footer click callback that takes a
 * View and a position, the same signature IQ6SubscriptionNotificationObserver declares.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;

public interface IR5SubscriptionManagementObserver extends IDataObserver<SubscriptionManagement> {
    void onFooterClick(View view, int position);
}
