/*
 * Observer of IModelDataOM data that adds no callbacks of its own.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface ID16AssessmentDialogObserver extends IDataObserver<IModelDataOM> {

}
