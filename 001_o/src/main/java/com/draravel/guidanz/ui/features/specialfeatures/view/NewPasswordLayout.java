/*
 * A row view for a new-password control. The caller must call setControlInfo and setPresenter
 * before updateUI. updateUI shows the control's label and makes a tap on the row send a CLICKED
 * execute request to the presenter with the control's ID and type.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;

public class NewPasswordLayout extends RelativeLayout {

	private Context context;

	private View view;

	private ControlInfo controlInfo;

	private N4IndividualFeaturesPresenter presenter;

	private TextView txtvwNewPassword;

	LinearLayout llvwNewPassword;

	public NewPasswordLayout(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		view = inflate(context, R.layout.row_p4_input_control_new_password, this);
		llvwNewPassword = (LinearLayout) view.findViewById(R.id.llvwNewPassword);
		txtvwNewPassword = (TextView) view.findViewById(R.id.txtvwNewPassword);
	}

	public void setControlInfo(ControlInfo controlInfo) {
		this.controlInfo = controlInfo;
	}	
	
	/**
	 * Casts the context, so the view must be created with an N4IndividualFeaturesActivity or this
	 * call throws ClassCastException.
	 */
	public void hideKeyBoard(){
		((N4IndividualFeaturesActivity) context).hideKeyBoardOnDoneButton();
	}
	
	public void performActionCall(){
		// The two remaining arguments are passed as empty strings.
		presenter.performExecuteOperation(controlInfo.getID(), controlInfo.getType(),
				SpecialFeatureConstants.ControlAction.CLICKED.toString(), "", "");
	}
	
	public void setPresenter(N4IndividualFeaturesPresenter presenter) {
		this.presenter = presenter;
	}

	public void updateUI() {
		llvwNewPassword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				performActionCall();
			}
		});
		txtvwNewPassword.setText(controlInfo.getLabel());
	}
	
}
