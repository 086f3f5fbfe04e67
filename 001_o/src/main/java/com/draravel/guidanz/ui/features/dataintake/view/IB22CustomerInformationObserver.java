/*
 * An IDataObserver over IModelDataOM with one extra callback, checkCampaign, which implementing
 * screens must provide.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IB22CustomerInformationObserver extends IDataObserver<IModelDataOM> {
    void checkCampaign();
}
