/*
 * Observer for the parameter group builder screen that takes any IModelDataOM result and adds a
 * callback that receives a StatusData model.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

public interface IG4CParameterGroupBuilderObserver_2 extends IDataObserver<IModelDataOM>{
	public void NavigateG2ForAnonymousMonitoring(StatusData statusModel);
}
