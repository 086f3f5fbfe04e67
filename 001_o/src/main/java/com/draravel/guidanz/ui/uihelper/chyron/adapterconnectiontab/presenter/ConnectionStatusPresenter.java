/*
 * Drives the adapter-connection tab. It sends named requests (connection status, reconnect,
 * disconnect, event-folder summary) through the PICAdapter singleton and passes the outcomes to an
 * IConnectionStatusObserver, or opens adapter-chooser screens. Async requests that pass this
 * presenter as callback land in onPICExecutionSucceeded, which dispatches on the result's class.
 * Reconnect and image-disconnect use their own anonymous callbacks, which hide the delay indicator
 * themselves. fetchEventFolderId and onDeviceDisconnectSelected use the synchronous Execute, which
 * returns the result directly.
 */
package com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.view.B10AAdapterSelectionActivity;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.Reconnect;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view.IConnectionStatusObserver;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.utils.PreferenceHelper;

public class ConnectionStatusPresenter extends BasePresenter<IModelDataOM> {

	/**
	 * This is the same object handed to super, kept with its narrower type so the tab-specific
	 * callbacks can be reached.
	 */
	private IConnectionStatusObserver iConnectionStatusObserver;
	/**
	 * Read only by fetchEventFolderId, to open shared preferences.
	 */
	private Context context;

	public ConnectionStatusPresenter(
			IConnectionStatusObserver iConnectionStatusObserver, Context context) {
		super(iConnectionStatusObserver);
		this.iConnectionStatusObserver = iConnectionStatusObserver;
		this.context = context;
	}

	@Override
	public void requestData() {
		InputBuilder input = new InputBuilder(
				ChyronArgsConstants.METHOD_NAME_CONNECTION_STATUS);
		// The model class tells PICAdapter what result type to build, and the reply comes back to
		// onPICExecutionSucceeded below.
		PICAdapter.Instance().ExecuteAsync(input, ConnectionStatus.class, this);
	}

	@Override
	public void onPICExecutionSucceeded(IModelDataOM dataOM) {
		// Dispatches on runtime type because this presenter is the callback both for the status
		// request and for onDisconnectSelected's DisconnectAdapter request. Only a
		// ConnectionStatus goes through the base handler.
		if (dataOM instanceof ConnectionStatus) {
			super.onPICExecutionSucceeded(dataOM);
			this.iConnectionStatusObserver.onDataAvailable(dataOM);
		} else if (dataOM instanceof DisconnectAdapter) {
			this.iConnectionStatusObserver.onDisconnectAdapter();
		} else {
			this.iConnectionStatusObserver.refreshView();
		}
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
		super.onPICExecutionFailed(exception);
	}

	public void onAddAdapterSelected() {
		this.iConnectionStatusObserver
				.transitionTo(B10AAdapterSelectionActivity.class);
	}

	public void onPickAdapterSelected(FragmentActivity activity) {
		// Inside D1EventFolderHistoryActivity, the chooser opens through that activity's
		// transitionToWithResult with the value 1. Any other activity gets a plain transition from
		// the observer.
		if (activity instanceof D1EventFolderHistoryActivity) {
			((D1EventFolderHistoryActivity) activity).transitionToWithResult(
					B2AdapterChooserActivity.class, 1);
		} else {
			this.iConnectionStatusObserver
					.transitionTo(B2AdapterChooserActivity.class);
		}

	}

	public void onDisconnectSelected() {
		// Shows the delay indicator with a message naming the device from
		// getDeviceNameForDelayIndicator; onDisconnectImage uses getDeviceName instead.
		super.requestData(this.iDataObserver.getStringFromId(
				R.string.delay_ind_disconnecting_device, PreferenceHelper.getInstance()
				.getDeviceNameForDelayIndicator()));
		InputBuilder input = new InputBuilder(
				ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
		// With this presenter as callback, success arrives as a DisconnectAdapter and reaches
		// onDisconnectAdapter.
		PICAdapter.Instance().ExecuteAsync(input, DisconnectAdapter.class,
				this);
	}

	public void onDisconnectImage() {
		super.requestData(this.iDataObserver.getStringFromId(
				R.string.delay_ind_disconnecting_device, PreferenceHelper.getInstance().getDeviceName()));
		InputBuilder input = new InputBuilder(
				ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
		// Has its own callback, so success calls onImageDisconnect rather than
		// onDisconnectAdapter. Both outcomes hide the indicator.
		PICAdapter.Instance().ExecuteAsync(input, DisconnectAdapter.class,
				new IPICCallback<DisconnectAdapter>() {

					@Override
					public void onPICExecutionSucceeded(
							DisconnectAdapter dataOM) {
						iConnectionStatusObserver.onImageDisconnect();
						iDataObserver.hideDelayIndicator();
						
					}

					@Override
					public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
						iDataObserver.hideDelayIndicator();
						// Plain super inside the anonymous class would refer to the anonymous
						// class's own parent, so the qualified form is needed to reach the
						// presenter's superclass handler.
						ConnectionStatusPresenter.super.onPICExecutionFailed(exception);
					}

					@Override
					public void onMLSAuthorizationRequired(
							DisconnectAdapter dataOM) {
					}
				});
	}

	/**
	 * Routes the same way as onPickAdapterSelected.
	 */
	public void onChangeAdapterSelected(FragmentActivity activity) {
		if (activity instanceof D1EventFolderHistoryActivity) {
			((D1EventFolderHistoryActivity) activity).transitionToWithResult(
					B2AdapterChooserActivity.class, 1);
		} else {
			this.iConnectionStatusObserver
					.transitionTo(B2AdapterChooserActivity.class);
		}

	}

	public void onReconnectSelected() {
		
		super.requestData(this.iDataObserver.getStringFromId(
				R.string.delay_ind_connecting_data, PreferenceHelper.getInstance()
				.getAdapterDeviceName()));
		InputBuilder input = new InputBuilder(ChyronArgsConstants.METHOD_NAME_RECONNECT);

		PICAdapter.Instance().ExecuteAsync(input, Reconnect.class,
				new IPICCallback<Reconnect>() {

					@Override
					public void onPICExecutionSucceeded(Reconnect dataOM) {
						// Connect state is set true on any successful reply, including one that
						// reports different equipment.
						PreferenceHelper.getInstance().setConnectState(true);
						// The comparison ignores case, so "SUCCESS" also counts as the same
						// equipment; any other status takes the mismatch branch.
						if (dataOM.getStatus().equalsIgnoreCase("Success")) {
							// Connected to Same Engine Equipment
							ConnectionStatusPresenter.this.iConnectionStatusObserver
									.onEquipmentReconnect();
						} else {
							// Connected to different Engine Equipment
							fetchEventFolderId();
							// Runs after fetchEventFolderId has synchronously stored the new event
							// folder id, so the observer already sees the updated work order.
							ConnectionStatusPresenter.this.iConnectionStatusObserver
							.onEquipmentMismatch();
						}
						iDataObserver.hideDelayIndicator();
					}

					@Override
					public void onMLSAuthorizationRequired(Reconnect dataOM) {
					}

					@Override
					public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
						// On failure the state is marked disconnected and the indicator is hidden;
						// the exception is not forwarded.
						PreferenceHelper.getInstance().setConnectState(false);
						iDataObserver.hideDelayIndicator();
					}
				});

	}

	/**
	 * Stores the summary's event folder id as NavigationManager's work order id only when the
	 * header status is SUCCESS; any other status leaves it unchanged.
	 */
	public void fetchEventFolderId() {
		
		// Only on the pending-appointments path is the job appointment argument added, read from
		// the CSSJobOrder entry of GuidanzAppPref, or the getString default when that entry is
		// missing. On other paths the request carries no arguments.
		InputBuilder input = new InputBuilder(
				ChyronArgsConstants.METHOD_NAME_EVENT_FOLDER_SUMMARY);
		// Check if it is in Pending Appointment section
		if (NavigationManager.getInstance().getGuidanzPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS))
			input.WithArgument(ChyronArgsConstants.PARAMETER_NAME_JOB_APPOINTMENT, 
							context.getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE)
							.getString("CSSJobOrder", ""));
		GenericDataOM eventFolderSummary = PICAdapter.Instance().Execute(input, EventFolderSummary.class);
		if (eventFolderSummary.getHeader().getStatus() == Header.Status.SUCCESS) {
			// The cast holds because Execute was asked for EventFolderSummary.
			NavigationManager.getInstance().setWorkOrderId(((EventFolderSummary) eventFolderSummary.getDataOM()).getEventFolderId());
			}
	}

	/**
	 * Shows the indicator without a message, disconnects synchronously and ignores the returned
	 * result. The view is then refreshed whatever the outcome.
	 */
	public void onDeviceDisconnectSelected() {
		super.requestData();
		InputBuilder input = new InputBuilder(
				ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
		PICAdapter.Instance().Execute(input, DisconnectAdapter.class);
		this.iConnectionStatusObserver.refreshView();
	}
}
