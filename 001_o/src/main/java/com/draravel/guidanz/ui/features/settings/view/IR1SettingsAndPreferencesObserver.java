/*
 * Extends IDataObserver typed to IModelDataOM. Implementers also get UnitGroups through a setter,
 * a URL string callback, and a sendMail with four String parameters, the same signature another
 * observer in this package declares.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;

public interface IR1SettingsAndPreferencesObserver extends IDataObserver<IModelDataOM> {

    void setUnitGroups(UnitGroups unitGroups);
    void openInBrowser(String url);
    void sendMail(String email, String subject, String message, String clientinfo);

}
