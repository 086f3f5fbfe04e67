/*
 * Loads model information for the equipment model screen and records the chosen model before
 * moving on. requestData asks for ModelInfo asynchronously, and onPICExecutionSucceeded forwards
 * the reply to the observer after the base class sees it. setIntakeInfo stores a model without
 * navigating. callingB28Activity, callingF1Activity and callingQ9Activity each store the bundle's
 * Model value with a synchronous SetIntakeInfo call, then open their screen with that bundle.
 * callingC2Activity opens the dashboard without storing anything, and startImageCreation requests
 * an initial ECM image and returns its reply.
 */
package com.draravel.guidanz.ui.features.dataintake.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.ModelInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.dataintake.view.B28ServiceAccessibilityActivity;
import com.draravel.guidanz.ui.features.dataintake.view.IB26EquipmentModelObserver;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;

public class B26EquipmentModelPresenter extends BasePresenter<ModelInfo> {
    private IB26EquipmentModelObserver ib26EquipmentModelObserver;

    public B26EquipmentModelPresenter(IB26EquipmentModelObserver ib26EquipmentModelObserver) {
        super(ib26EquipmentModelObserver);
        this.ib26EquipmentModelObserver = ib26EquipmentModelObserver;
    }

    /**
     * With isOffline true this matches requestDataOffline; otherwise no OFFLINE argument is sent.
     */
    public void requestData(boolean isOffline) {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.MODEL_INFO);
        if(isOffline) {
            inputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, "True");
        }
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ModelInfo.class, this);
    }

    public void requestDataOffline() {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.MODEL_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, "True");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ModelInfo.class, this);
    }

    /**
     * The base class handles the result before the observer gets it.
     */
    @Override
    public void onPICExecutionSucceeded(ModelInfo result) {
        super.onPICExecutionSucceeded(result);
        ib26EquipmentModelObserver.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    /**
     * No SetIntakeInfo request is made on this path.
     */
    public void callingC2Activity() {
        ib26EquipmentModelObserver.transitionTo(C2EquipmentDashboardActivity.class);
    }

    /**
     * Stores a model the view holds as a plain string, with no bundle and no navigation; the reply
     * is discarded.
     */
    public void setIntakeInfo(String model) {
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, model);
        PICAdapter.Instance().Execute(inputBuilder, SetIntakeInfo.class);
    }

    /**
     * A missing Model key makes getString return null, which is then sent as the model. The store
     * finishes before the transition starts.
     */
    public void callingB28Activity(Bundle bundle) {
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, bundle.getString("Model"));
        PICAdapter.Instance().Execute(inputBuilder, SetIntakeInfo.class);
        ib26EquipmentModelObserver.transitionTo(B28ServiceAccessibilityActivity.class, bundle);
    }

    /**
     * Same store-then-navigate order as callingB28Activity, ending on the fault and analysis
     * screen.
     */
    public void callingF1Activity(Bundle bundle) {
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, bundle.getString("Model"));
        PICAdapter.Instance().Execute(inputBuilder, SetIntakeInfo.class);
        ib26EquipmentModelObserver.transitionTo(F1FaultAndAnalysisActivity.class, bundle);
    }
    /**
     * Same order again, ending on the Q9 campaign interstitial screen.
     */
    public void callingQ9Activity(Bundle bundle) {
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, bundle.getString("Model"));
        PICAdapter.Instance().Execute(inputBuilder, SetIntakeInfo.class);
        ib26EquipmentModelObserver.transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
    }

    /**
     * Builds the initial ECM image request with an empty image name and the complaint as
     * technician notes, and returns the synchronous reply.
     */
    public GenericDataOM<IModelDataOM> startImageCreation(String odometer, String complaint) {
        InputBuilder inputBuilder = new InputBuilder("CreateECMImage");
        inputBuilder.WithArgument("image_name", "");
        inputBuilder.WithArgument("odometer_reading", odometer);
        inputBuilder.WithArgument("technician_notes", complaint);
        inputBuilder.WithArgument("image_type", "INITIAL_IMAGE");
        return PICAdapter.Instance().Execute(inputBuilder, ECMImageData.class);
    }
}
