/*
 * Drives the event folder history list: menu, list-item and overflow clicks become observer calls,
 * which open a dialog or move to the details screen with the folder id in a Bundle. Folder lists
 * are fetched through the PIC adapter. The base requestData starts a delay indicator first, and
 * this presenter is passed as the callback, so the EventFolder result returns through
 * onPICExecutionSucceeded. Saving the sort order and disconnecting the adapter use their own
 * anonymous callbacks. After a disconnect succeeds, the observer, cast to the activity, decides
 * what to reload.
 */
package com.draravel.guidanz.ui.features.eventfolder.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolder;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.ID1EventFolderHistoryObserver;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Presenter class with business logic for D1 screen.
 */

public class D1EventFolderHistoryPresenter extends BasePresenter<EventFolder> {

    /**
     * Kept with its screen-specific interface type so the dialog and data calls below are
     * reachable; the same object is also handed to the base presenter.
     */
    private ID1EventFolderHistoryObserver iD1EventFolderHistoryObserver;

    public D1EventFolderHistoryPresenter(ID1EventFolderHistoryObserver iD1EventFolderHistoryObserver) {
        super(iD1EventFolderHistoryObserver);
        this.iD1EventFolderHistoryObserver = iD1EventFolderHistoryObserver;
    }

    /**
     * Called on click of D1A menu button.
     */
    public void onSortOrderClicked(String sortOrder) {

        // Only passes the current sort order on so the observer can open the sort dialog; no
        // request is made here.
        iD1EventFolderHistoryObserver.showD1aDialog(sortOrder);
    }

    /**
     * Called on click of list item to display details of list item.
     */
    public void onListItemSelected(String eventFolderId) {

        // The folder id is the only extra in the bundle and is stored under EVENT_FOLDER_ID.
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        iD1EventFolderHistoryObserver.transitionTo(D2EventFolderDetailsActivity.class, bundle);
    }

    /**
     * Called on click of list item 3 dots to display options as D1d dialog.
     */
    public void onListMenuSelected(String _eventFolderId, String _stampDateTime) {

        // Id and timestamp go to the options dialog unchanged.
        iD1EventFolderHistoryObserver.showD1dDialog(_eventFolderId, _stampDateTime);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionFailed(Exception _exception) {
        super.onPICExecutionFailed(_exception);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPICExecutionSucceeded(EventFolder _eventFolder) {
        // The observer gets the folders before the base presenter's success handling runs.
        iD1EventFolderHistoryObserver.onDataAvailable(_eventFolder);
        super.onPICExecutionSucceeded(_eventFolder);
    }

    /**
     * Requests event folder data from api in the given sort order.
     */
    @Override
    public void requestData(String argument) {

        // The delay message is a format string filled with the event folder section name and the
        // device name held by PreferenceHelper; the base requestData shows it.
        super.requestData(iD1EventFolderHistoryObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider
                .getString(R.string.str_d4_event_folder), PreferenceHelper.getInstance()
                .getDeviceNameForDelayIndicator()));
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_EVENT_FOLDER);
        // Sort order is the only argument sent; the argument string is passed as it stands.
        inputBuilder.WithArgument(EventFolderArgsConstants.SORT_ORDER, argument);
        // Runs asynchronously; the EventFolder result or failure comes back to this presenter's
        // overrides.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EventFolder.class, this);

    }

    /**
     * Requests event folder data from api in the given sort order.
     */
    public void requestDataWithArguments(String argument, String stampDateTime) {
        // Same event folder query as requestData, but the indicator shows the generic
        // retrieving-data message and names no device.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(EventFolderArgsConstants.METHOD_NAME_EVENT_FOLDER);
        inputBuilder.WithArgument(EventFolderArgsConstants.SORT_ORDER, argument);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EventFolder.class, this);

    }

    public void setEventFoldersSortOrder(String _sortOrder) {

        super.requestData(R.string.delay_ind_retrieving_data);
        // The order is saved as a system setting through the settings update method, not the event
        // folder method.
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        inputBuilder.WithArgument(EventFolderArgsConstants.KEY_EVENT_FOLDERS_SORT_ORDER, _sortOrder);
        // The result goes to this anonymous callback rather than to the presenter, so a saved
        // setting does not reach onDataAvailable as if it were folder data.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, UpdateSystemSetting.class, new IPICCallback<UpdateSystemSetting>() {

            @Override
            public void onPICExecutionSucceeded(UpdateSystemSetting updateSystemSetting) {
            }

            @Override
            public void onMLSAuthorizationRequired(UpdateSystemSetting updateSystemSetting) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
            }
        });
    }

    /**
     * Disconnects adapter through pic and reloads data on success.
     */
    public void adapterDisconnected() {
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
        // On success the observer is cast to D1EventFolderHistoryActivity, so this path needs the
        // observer to be that activity or a ClassCastException is thrown.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DisconnectAdapter.class, new IPICCallback<IModelDataOM>() {
            @Override
            public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
                ((D1EventFolderHistoryActivity) iD1EventFolderHistoryObserver).requestDataAccordingToCondition();
            }

            @Override
            public void onMLSAuthorizationRequired(IModelDataOM iModelDataOM) {

            }

            @Override
            public void onPICExecutionFailed(Exception exception) {

            }
        });
    }
}
