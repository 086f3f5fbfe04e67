/*
 * Splash-screen observer that receives AppState through IDataObserver and also takes the exception
 * when the app-state request fails.
 */
package com.draravel.guidanz.ui.uihelper.splashscreen.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.about.model.AppState;

public interface ISplashScreenObserver extends IDataObserver<AppState> {
    void callA1Activity(com.draravel.guidanz.pic.Exception exception);
}
