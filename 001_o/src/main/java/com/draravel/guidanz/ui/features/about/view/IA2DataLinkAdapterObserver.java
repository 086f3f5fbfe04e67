/*
 * Callback contract the adapter presenter drives: EmptyDataOM data updates plus opening a web
 * address outside the app.
 */
package com.draravel.guidanz.ui.features.about.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

public interface IA2DataLinkAdapterObserver extends IDataObserver<EmptyDataOM> {

    void navigateToBrowser(String url);
}
