/*
 * Shows one diagnostic test control as a checkbox row, or as status text when the control has a
 * status, and reports the user's toggles to a presenter. setControlInfo must come before setUI,
 * because bindControl reads the label, value, enabled flag and status from the ControlInfo.
 * setPresenter must come before the first toggle by the user. The section header is not stored, so
 * its getter always returns an empty string.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class CylinderView extends RelativeLayout implements ControlView {

	/**
	 * With this view passed as the parent, inflate attaches the layout and returns this view
	 * itself.
	 */
	private View rootView;
	private Context context;
	private Presenter presenter;
	private ControlInfo controlInfo;
	private CheckBox checkBox;
	private TextView statusView;






	public CylinderView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public void initViews(){
		rootView = inflate(context, R.layout.row_p4_checkbox_control, this);
		checkBox = rootView.findViewById(R.id.cbCheckboxView);
		statusView = rootView.findViewById(R.id.txtvwCheckboxViewStatus);
		// The listener is already assigned, since field initializers run before the constructor
		// body.
		checkBox.setOnCheckedChangeListener(checkedChangeListener);
		// A new Typeface is created from the assets each time a view is built.
		Typeface type = Typeface.createFromAsset(context.getAssets(),"fonts/roboto.ttf");


		checkBox.setTypeface(type);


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
		bindControl();
	}

	@Override
	public void bindControl(){
		// Detach the listener so the programmatic setChecked calls below don't reach the presenter
		// as user changes.
		checkBox.setOnCheckedChangeListener(null);
		// getValue and getControlStatus are called on their results below, so a null value or
		// status makes this throw.
		checkBox.setText(controlInfo.getLabel());
		// Only "true", in any case, enables the box; null or other text disables it.
		boolean isEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());
		// Any value other than "Checked", ignoring case, leaves the box unchecked.
		if(controlInfo.getValue().equalsIgnoreCase("Checked")){
			checkBox.setChecked(true);
		}else{
			checkBox.setChecked(false);
		}
		checkBox.setEnabled(isEnabled);
		// A non-empty status hides the checkbox and shows the status text instead.
		if(!controlInfo.getControlStatus().isEmpty()) {
			statusView.setVisibility(View.VISIBLE);
			checkBox.setVisibility(View.GONE);
			statusView.setText(controlInfo.getControlStatus());
		} else {
			statusView.setVisibility(View.GONE);
			checkBox.setVisibility(View.VISIBLE);
		}
		// Attached again only after all programmatic changes, so just later toggles by the user
		// are reported.
		checkBox.setOnCheckedChangeListener(checkedChangeListener);
	}

	@Override
	public String getSectionHeader() {
		// Always empty, whatever setSectionHeader was given.
		return "";
	}

	@Override
	public void setSectionHeader(String header) {

	}



	public void setPresenter(Presenter presenter) {
		this.presenter = presenter;
	}


	CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The box's new state becomes the text of the CHECKED or UNCHECKED constant, which is
			// what the presenter receives.
			String value = isChecked ? DiagnosticTestConstants.ControlAction.CHECKED.toString() : DiagnosticTestConstants.ControlAction.UNCHECKED.toString();
			// Set the presenter before the user can toggle the box, or this throws
			// NullPointerException.
			presenter.onControlChanged(controlInfo.getId(), controlInfo.getType(), value, "", "");
		}
	};

}
