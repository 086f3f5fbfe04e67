/*
 * Adds no methods; binds IDataObserver's type parameter to SpecialFeaturesDashboard and declares
 * nothing further.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;

public interface IN1SpecialFeaturesObserver  extends IDataObserver<SpecialFeaturesDashboard> {

}
