/*
 * An IDataObserver typed on EmptyDataOM, plus one call that receives a URL string to open.
 */
package com.draravel.guidanz.ui.features.about.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * The welcome screen A1 as its presenter sees it: it also opens a link in the browser.
 */
public interface IA1AboutGuidanzObserver extends IDataObserver<EmptyDataOM> {
    void navigateToBrowser(String url);
}
