package com.draravel.guidanz.ui.features.specialfeatures.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;
import com.draravel.guidanz.ui.features.specialfeatures.view.IN1SpecialFeaturesObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * N1SpecialFeaturePresenter class extends from BasePresenter<SpecialFeaturesDashboard>
 * - Initializes the Presenter for step 1 page of<b> Special features </b> through the construction.
 */

public class N1SpecialFeaturePresenter extends BasePresenter<SpecialFeaturesDashboard> {

    private IN1SpecialFeaturesObserver iN1AdvancedFeaturesObserver;

    /**
     * Constructor
     * Initializes the Presenter for step 1 page of Special features through the construction.
     */
    public N1SpecialFeaturePresenter(IN1SpecialFeaturesObserver pObserver) {
        super(pObserver);
        iN1AdvancedFeaturesObserver = pObserver;
    }

    /**
     * PIC execution to get the Special Features dashboard.
     */
    public void requestData() {

        // The delay message uses the N1 page title as the section name, followed by the device
        // name.
        super.requestData(this.iN1AdvancedFeaturesObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_n1_page_title), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        // This dashboard request takes no arguments.
        InputBuilder lInput = new InputBuilder("SpecialFeatureDashboard");
        PICAdapter.Instance().ExecuteAsync(lInput, SpecialFeaturesDashboard.class, this);

    }

    /**
     * Implemented for IPICCallback() to handle success scenarios for
     * the Special Features dashboard PIC execution.
     */
    @Override
    public void onPICExecutionSucceeded(SpecialFeaturesDashboard model) {
        // The observer gets the model first and base success handling runs after it. N4 uses the
        // reverse order.
        iN1AdvancedFeaturesObserver.onDataAvailable(model);
        super.onPICExecutionSucceeded(model);

    }

    /**
     * Implemented for IPICCallback() to handle failure scenarios for
     * the Special Features dashboard PIC execution.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pException) {
        super.onPICExecutionFailed(pException);
    }


}
