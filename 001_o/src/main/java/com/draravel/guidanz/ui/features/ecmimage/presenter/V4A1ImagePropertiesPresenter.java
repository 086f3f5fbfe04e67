/*
 * Loads and saves the properties of an ECM image. Reading is asynchronous, and the
 * ReadImageProperties reply goes to the observer. Saving sends the id, name and technician notes
 * synchronously. Only when the reply header reports SUCCESS does it move to the image list, with a
 * flag asking for a success banner.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import android.os.Bundle;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ReadImageProperties;
import com.draravel.guidanz.ui.features.ecmimage.view.IV4A1ImagePropertiesObserver;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;

public class V4A1ImagePropertiesPresenter extends BasePresenter<IModelDataOM> {

    private IV4A1ImagePropertiesObserver iv4A1ImagePropertiesObserver;

    public V4A1ImagePropertiesPresenter(IV4A1ImagePropertiesObserver IV4A1ImagePropertiesObserver) {
        super(IV4A1ImagePropertiesObserver);
        this.iv4A1ImagePropertiesObserver = IV4A1ImagePropertiesObserver;
    }

    @Override
    public void requestData() {
        // The request carries no image id and no delay message.
        InputBuilder inputBuilder = new InputBuilder("ReadImageProperties");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, ReadImageProperties.class, this);
    }

    /**
     * Update the image properties and return to the image list on success.
     * @param readImageProperties
     */
    public void updateImageProperties(ReadImageProperties readImageProperties) {
        InputBuilder genericInput = new InputBuilder("UpdateImageProperties");
        // All three arguments are read from the passed object, so the caller must fill in the id,
        // name and notes beforehand.
        genericInput.WithArgument("ECMImageId", readImageProperties.getImageID());
        genericInput.WithArgument("ECMImageName", readImageProperties.getImageName());
        genericInput.WithArgument("TechnicianNotes", readImageProperties.getTechnicianNotes());
        // Synchronous call: the calling thread waits here until the StatusData reply is returned.
        GenericDataOM oim = PICAdapter.Instance().Execute(genericInput, StatusData.class);
        Bundle arguments = new Bundle();
        // The key "IMPORT_IMAGE_SUCCESS_BANNER" is set to true for the list screen.
        arguments.putBoolean("IMPORT_IMAGE_SUCCESS_BANNER", true);
        // On any status other than SUCCESS, nothing happens and the screen stays open.
        if (oim.getHeader().getStatus() == Header.Status.SUCCESS) {
            iv4A1ImagePropertiesObserver.transitionTo(V2ECMImageListActivity.class, arguments);
        }

    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        // Base handling runs before the observer receives the data.
        super.onPICExecutionSucceeded(iModelDataOM);
        iv4A1ImagePropertiesObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
