/*
 * Observer for a sign-on list that opens a URI string in a browser or moves to China sign-on with
 * a string.
 */
package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IB1gSignOnListObserver extends IDataObserver<IModelDataOM> {

    public void navigateToBrowser(String uriString);

    public void navigateToB1gSignOnChinaActivity(String usbString);

}
