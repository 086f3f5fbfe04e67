/*
 * Shows one read-only key/value row. It inflates a layout with label, value and unit text views
 * and fills them from its ControlInfo, with setUI and bindValues doing the same work.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class AuditTrailDetailsItem extends LinearLayout implements ControlItem {

	private View rowView;
	private TextView labelView;
	private TextView valueView;
	private TextView unitView;
	private ControlInfo controlInfo;
	private Context context;
	private ControlPresenter presenter;

	public AuditTrailDetailsItem(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public void initViews() {
		rowView = inflate(context, R.layout.row_p4_key_value, this);
		labelView = rowView.findViewById(R.id.txtvwKeyValueLabel);
		valueView = rowView.findViewById(R.id.txtvwKeyValue);
		unitView = rowView.findViewById(R.id.txtvwKeyValueUnit);
	}

	@Override
	public void setControlInfo(ControlInfo controlInfo) {
		this.controlInfo = controlInfo;
	}

	@Override
	public ControlInfo getControlInfo() {
		return controlInfo;
	}

	@Override
	public void setUI() {
		// setControlInfo must be called first, because bindValues reads controlInfo without a null
		// check.
		bindValues();
	}

	@Override
	public void bindValues() {
		labelView.setText(controlInfo.getLabel());
		valueView.setText(controlInfo.getValue());
		unitView.setText(controlInfo.getUnit());
	}

	@Override
	public String getValue() {
		// Always an empty string; the displayed value is not read back from the view.
		return "";
	}

	public void setPresenter(ControlPresenter newControlPresenter) {
		this.presenter = newControlPresenter;
	}

	@Override
	public void setSectionHeader(String header) {

	}
}
