/*
 * A row view that inflates a fixed layout into itself, applies ViewStyler to it, and shows a
 * dashboard item's timestamp.
 */
package o;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class TimestampRowView extends LinearLayout {

	private Context context;
	private TextView timestampView;

	public TimestampRowView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * Runs from the constructor, so timestampView is in place before setUI can be called.
	 */
	private void initView() {
		inflate(context, com.draravel.guidanz.R.layout.j4_row_upto_date_after_install, this);
		timestampView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwJ4UpToDateTime);
		ViewStyler.apply(context, this);
	}
	
	/**
	 * dashboardItem must not be null, because its timestamp is read without a check.
	 */
	public void setUI(CalDashboardItem dashboardItem) {
		timestampView.setText(dashboardItem.getTimestamp());
	}



}
