/*
 * Observer contract over DomainInfo that adds two callbacks: one that takes no arguments to start
 * the template write, and one that receives a DomainInfo.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;

public interface IV3dWriteECMTemplateObserver extends IDataObserver<DomainInfo> {
    void WriteTemplateToECM();

    void navigateToFixPassword(DomainInfo domainInfo);
}
