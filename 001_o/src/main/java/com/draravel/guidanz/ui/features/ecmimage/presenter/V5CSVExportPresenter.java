/*
 * Presenter that sends two asynchronous PIC requests and hands their results to the CSV export
 * observer. onShareClicked asks for "GetECMImagesList" with sort order "0" and passes the
 * ECMImageDetails result straight to the observer. requestData shows a formatted loading message,
 * then asks for "ShareECMImageCSV" for the image id stored by setData, with this presenter as the
 * callback. Its ShareableFiles result goes through the base success handler and then to the
 * observer. setData must be called before requestData, or the request carries a null ECMImageId.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.ecmimage.view.IV5CSVExportObserver;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Presenter for the ECM image CSV export screen.
 */
public class V5CSVExportPresenter extends BasePresenter<IModelDataOM>{

    /**
     * Kept as its own typed field, beside the base class's copy, so observer-specific calls such
     * as setECMImagedetailsModel and onDataAvailable can be made.
     */
    private IV5CSVExportObserver iV5CSVExportObserver;
    /**
     * Image id sent as the "ECMImageId" argument of the share request; null until setData runs.
     */
    private String ecmImageId;


    /**
     * @param iV5CSVExportObserver - observer notified of the results
     */
    public V5CSVExportPresenter(IV5CSVExportObserver iV5CSVExportObserver) {
        super(iV5CSVExportObserver);
        this.iV5CSVExportObserver = iV5CSVExportObserver;
    }

    public void setData(String imageId){
        this.ecmImageId = imageId;
    }

    /**
     * Called when user hits share button
     */
    public void onShareClicked(){

        InputBuilder inputBuilder = new InputBuilder("GetECMImagesList");
        inputBuilder.WithArgument(EventFolderArgsConstants.SORT_ORDER,"0");
        // Only the success path does anything: the result is cast to ECMImageDetails and handed to
        // the observer, while the failure and authorization callbacks have empty bodies.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ECMImageDetails.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object omData) {
                iV5CSVExportObserver.setECMImagedetailsModel((ECMImageDetails) omData);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object omData) {

            }
        });

    }




    @Override
    public void requestData(){
        // The base requestData gets the delay-indicator text with the images string put into its
        // format.
        super.requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report,
                StringProvider.getString(R.string.str_v2_images)));
        InputBuilder inputBuilder = new InputBuilder("ShareECMImageCSV");
        inputBuilder.WithArgument("ECMImageId",ecmImageId);
        // Passing this as the callback routes the result to onPICExecutionSucceeded below.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ShareableFiles.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM omData) {
        // The base handler runs before the observer gets the data.
        super.onPICExecutionSucceeded(omData);
        iV5CSVExportObserver.onDataAvailable(omData);
    }

}
