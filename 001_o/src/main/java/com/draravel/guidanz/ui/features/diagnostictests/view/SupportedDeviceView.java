/*
 * Shows one supported-device row: a label and a check box filled from a ControlInfo, with an
 * optional bottom border to separate rows. updateUI writes the label, enabled state and checked
 * state, then attaches a click listener that reports the new state to the presenter as a CHECKED
 * or UNCHECKED action. Reports go out only when a presenter is set and
 * DiagnosticTestConstants.isAllSelected is false.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class SupportedDeviceView extends LinearLayout implements
		IP4CustomViewDataChangeObserver {

	private Context context;
	private View view;
	private ControlInfo controlInfo;
	private TextView txtvwHeaderTitle;
	private CheckBox chbxSelection;
	private LinearLayout layoutRow;
	private P4IndividualTestPresenter presenter;

	public SupportedDeviceView(Context context) {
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
		view = inflate(context, R.layout.row_p4_supportedview, this);

		// get supported device layout
		layoutRow = (LinearLayout) view.findViewById(R.id.layoutRow);

		// Initialize controls from their id
		chbxSelection = (CheckBox) view.findViewById(R.id.chbxSelection);
		txtvwHeaderTitle = (TextView) view.findViewById(R.id.txtvwHeaderTitle);

	}

	@Override
	public ControlInfo getControlInfo() {
		return controlInfo;
	}

	@Override
	public void setControlInfo(ControlInfo controlInfo) {
		this.controlInfo = controlInfo;
	}

	@Override
	public void setUI() {
		updateUI();
	}

	// *Set values to View controls
	@Override
	public void updateUI() {

		txtvwHeaderTitle.setText(controlInfo.getLabel());

		// parseBoolean gives true only for "true" in any letter case, so any other value, null
		// included, disables the box.
		boolean isEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());

		// Set your control interaction status
		chbxSelection.setEnabled(isEnabled);

		// Only a value equal to Checked, ignoring case, ticks the box.
		if (controlInfo.getValue().equalsIgnoreCase("Checked")) {
			chbxSelection.setChecked(true);
		} else {
			chbxSelection.setChecked(false);
		}

		// If control has no status show the check box
		if (controlInfo.getControlStatus().isEmpty()) {
			chbxSelection.setVisibility(View.VISIBLE);
		}

		// A click listener does not fire for the setChecked calls above, so filling the row sends
		// no action. Each updateUI replaces the earlier listener.
		chbxSelection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String actionName="";
				// The box has already toggled when this listener runs, so isChecked gives the new
				// state.
				if (chbxSelection.isChecked() == true) {
					actionName = DiagnosticTestConstants.ControlAction.CHECKED.toString();
				} else {
					actionName = DiagnosticTestConstants.ControlAction.UNCHECKED.toString();
				}

				// No action is sent without a presenter, or while isAllSelected is set.
				if (presenter != null)
					if (!DiagnosticTestConstants.isAllSelected)
					presenter.performAction(controlInfo.getId(),controlInfo.getType(), actionName, "", "");
	       	}
		});

	}

	/** Add bottom white border to layout in order to separate individual views **/
	public void setBottomBorder(boolean isBottomBorder){
		// Passing null as the background removes the border.
		if (isBottomBorder)
			layoutRow.setBackground(getResources().getDrawable(R.drawable.bottom_white_border));
		else
			layoutRow.setBackground(null); // Remove border
	}

	public void setPresenter(P4IndividualTestPresenter presenter) {
		this.presenter=presenter;
	}

	@Override
	public String getSectionHeader() {
		return null;
	}

	@Override
	public void setSectionHeader(String sectionHeader) {

	}
}
