/*
 * Untyped data observer that can also open a web address outside the app.
 */
package com.draravel.guidanz.ui.features.about.view;

import com.draravel.guidanz.ui.common.IDataObserver;

public interface IA4AppFeaturesObserver extends IDataObserver {
    void navigateToBrowser(String url);
}
