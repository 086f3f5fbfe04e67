/*
 * Turns delete actions into asynchronous PIC requests that expect a StatusData reply, with this
 * presenter registered as the callback for each one. A success reply first goes through the base
 * presenter's handling and then makes the observer refresh its UI, while a failure is left
 * entirely to the base presenter.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.ID2dGuardConditionObserver;

public class D2dGuardConditionPresenter extends BasePresenter<StatusData> {

    private ID2dGuardConditionObserver iD2dGuardConditionObserver;
    String eventFileId;

    public D2dGuardConditionPresenter(ID2dGuardConditionObserver iD2dGuardConditionObserver) {
        super(iD2dGuardConditionObserver);
        this.iD2dGuardConditionObserver = iD2dGuardConditionObserver;
    }

    /**
     * Picks the PIC method and the id argument from the exact, case-sensitive eventType string:
     * "D2c" deletes an event file by file id, "D2e" an event history by history id, and "D2f"
     * calibration files by calibration record id. The same eventID value fills whichever argument
     * is chosen.
     */
    public void onDeleteClicked(String eventType, String eventID) {
        InputBuilder inputBuilder = null;
        if (eventType.equals("D2c")) {
            inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_DELETE_EVENT_FILE);
            inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID, eventID);
        } else if (eventType.equals("D2e")) {
            inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_DELETE_EVENT_HISTORY);
            inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID, eventID);
        } else if (eventType.equals("D2f")) {
            inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_DELETE_CALIBRATION_FILES);
            inputBuilder.WithArgument(EventFolderArgsConstants.CAL_RECORD_ID, eventID);
        }
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(StatusData statusData) {
        super.onPICExecutionSucceeded(statusData);
        // This runs after the base handling, so the observer redraws only once the delete has been
        // confirmed.
        iD2dGuardConditionObserver.refreshUI();
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Uses its own delete method but the event history id argument key, and it shares the success
     * path above, so the observer refreshes after this delete too.
     */
    public void deleteECMImage(String workOrderId, String fileHistoryId) {
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_DELETE_ECM_IMAGE);
        inputBuilder.WithArgument(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID, fileHistoryId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);
    }
}
