package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class SupportedDeviceCheckBoxView extends RelativeLayout implements
		IP4CustomViewDataChangeObserver {

	private Context context;
	private View view;
	private ControlInfo controlInfo;
	private TextView txtvwHeaderTitle, txtvwStatus, txtvwChbxStatus;
	private CheckBox chbxSelection;
	private P4IndividualTestPresenter presenter;

	public SupportedDeviceCheckBoxView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	/**
	 * This method will initialize views and events for the supported device custom
	 * view
	 * 
	 */
	public void init() {

		// Get Layout from xml
		view = inflate(context, R.layout.row_p4_supported_device_checkbox_control, this);

		// Initialize controls from their id
		chbxSelection = (CheckBox) view.findViewById(R.id.chbxSelection);
		txtvwHeaderTitle = (TextView) view.findViewById(R.id.txtvwHeaderTitle);
		txtvwStatus = (TextView) view.findViewById(R.id.txtvwStatus);
		txtvwChbxStatus = (TextView) view.findViewById(R.id.txtvwChbxStatus);

		// Report check box selection changes to the presenter
		chbxSelection.setOnCheckedChangeListener(onCheckedChangeListener);
		

	}

	/**
	 * OncheckedChangedListener of the check box of this view; sends a checked
	 * or unchecked action to the presenter
	 */
	CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			String actionName = "";
			if (isChecked) {
				actionName = DiagnosticTestConstants.ControlAction.CHECKED.toString();
			} else {
				actionName = DiagnosticTestConstants.ControlAction.UNCHECKED.toString();
			}

			// The presenter and controlInfo must be set before the user can toggle the box. The
			// last two arguments are always empty.
			presenter.performAction(controlInfo.getId(), controlInfo.getType(), actionName, "", "");
		}
	};



	@Override
	public ControlInfo getControlInfo() {
		return controlInfo;
	}

	@Override
	public void setControlInfo(ControlInfo controlInfo) {
		this.controlInfo = controlInfo;

	}

	// *Set values to View controls
	@Override
	public void setUI() {
		updateUI();
	}

	// *Set values to View controls
	@Override
	public void updateUI() {        
		// The listener is detached while the state is restored, so the setChecked calls below send
		// no action to the presenter. It is attached again at the end of this method.
		chbxSelection.setOnCheckedChangeListener(null);
		txtvwHeaderTitle.setText(controlInfo.getLabel());

		//If control is enabled to take user interaction
		boolean isEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());

		chbxSelection.setEnabled(isEnabled);

		//If control is select by default set check box as true
		if (  controlInfo.getValue().equalsIgnoreCase("Checked")) {            	
			chbxSelection.setChecked(true);
		}
		else{
			chbxSelection.setChecked(false);
		}

		//If control has a status show it, otherwise show check box and hide status
		if (!controlInfo.getControlStatus().isEmpty()) {
			txtvwChbxStatus.setText(controlInfo.getControlStatus());
		} else {
			chbxSelection.setVisibility(View.VISIBLE);
			txtvwStatus.setVisibility(View.GONE);
		}        
		chbxSelection.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	/**
	 * Sets presenter
	 * 
	 * @param presenter
	 */
	public void setPresenter(P4IndividualTestPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public String getSectionHeader() {
		return null;
	}

	@Override
	public void setSectionHeader(String sectionHeader) {
		
	}
}
