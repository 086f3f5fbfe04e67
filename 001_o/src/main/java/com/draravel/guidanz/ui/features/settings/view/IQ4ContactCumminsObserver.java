/*
 * Extends IDataObserver typed to IModelDataOM with three callbacks that take only plain strings: a
 * phone number, a URL, and four mail fields.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IQ4ContactCumminsObserver extends IDataObserver<IModelDataOM> {
    void call(String phoneNumber);

    void navigateToBrowser(String url);

    void sendMail(String email, String subject, String message, String clientinfo);
}
