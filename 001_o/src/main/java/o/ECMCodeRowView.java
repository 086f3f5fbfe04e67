/*
 * Shows one checkbox row for a diagnostic-test control and reports user toggles to a presenter. A
 * caller sets the ControlInfo, and optionally the presenter, then calls setUI. That binds the
 * label, the enabled state and the checked state, and installs the click handler. Binding before
 * setControlInfo fails on the null control info. Section headers are not supported: the getter
 * returns null and the setter ignores its argument.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;

public class ECMCodeRowView extends LinearLayout implements ControlRowView {

	private LinearLayout rowLayout;
	private TextView titleText;
	private CheckBox checkBox;
	private View rowView;
	private Context context;
	private com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo controlInfo;
	private ControlActionPresenter presenter;

	public ECMCodeRowView(Context context) {
		super(context);
		this.context = context;

		initViews();
	}

	public void initViews() {
		rowView = inflate(context, R.layout.row_p4_supportedview, this);

		rowLayout = rowView.findViewById(R.id.layoutRow);
		checkBox = rowView.findViewById(R.id.chbxSelection);
		titleText = rowView.findViewById(R.id.txtvwHeaderTitle);
	}

	@Override
	public String getSectionHeader() {
		return null;
	}

	@Override
	public void setSectionHeader(String head) {
	}

	@Override
	public com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo getControlInfo() {
		return this.controlInfo;
	}

	@Override
	public void setControlInfo(com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo controlInfo) {
		this.controlInfo = controlInfo;
	}

	@Override
	public void setUI() {
		bindControlInfo();
	}

	@Override
	public void bindControlInfo() {
		titleText.setText(this.controlInfo.getLabel());

		// The enabled flag arrives as text. parseBoolean gives true only for "true" in any letter
		// case, so null or any other text disables the checkbox.
		boolean isChecked = Boolean.parseBoolean(this.controlInfo.getIsEnabled());

		this.checkBox.setEnabled(isChecked);

		// Only a value of "Checked", in any letter case, ticks the box; a null value throws here.
		if (controlInfo.getValue().equalsIgnoreCase("Checked"))
			this.checkBox.setChecked(true);
		else
			this.checkBox.setChecked(false);

		// Only an empty status forces the checkbox visible; otherwise its visibility stays as
		// inflated.
		if (this.controlInfo.getControlStatus().isEmpty())
			this.checkBox.setVisibility( View.VISIBLE);


		this.checkBox.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A CheckBox toggles before its click listener runs, so this reads the new state.
				String checkOrUncheck = checkBox.isChecked() ? DiagnosticTestConstants.ControlAction.CHECKED.toString() :
						DiagnosticTestConstants.ControlAction.UNCHECKED.toString();

				// Nothing is sent without a presenter or while control actions are globally
				// switched off.
				if (null != presenter && !DiagnosticTestConstants.controlActionsDisabled) {
					presenter.onControlAction(
							controlInfo.getId(),
							controlInfo.getType(),
							checkOrUncheck,
							"",
							"");
				}
			}
		});
	}

	public void setBottomBorder(boolean showBottomBorder) {
		if (showBottomBorder) {
			rowLayout.setBackground(getResources().getDrawable(R.drawable.bottom_white_border));
		} else {
			rowLayout.setBackground(null);
		}

	}

	public void setPresenter(ControlActionPresenter presenter) {
		this.presenter = presenter;
	}
}
