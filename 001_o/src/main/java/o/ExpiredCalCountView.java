/*
 * Dashboard row that shows a timestamp, a formatted new-code message and a fixed text supplied at
 * construction. The constructor inflates the layout and wires the click handler, so the text views
 * exist before setUI fills them from a CalDashboardItem. Tapping the text opens the error code
 * screen.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class ExpiredCalCountView extends LinearLayout{
	private Context context;
	private String text;

	private TextView timestampText;
	private TextView detailsText;
	private TextView errorCodeText;

	public ExpiredCalCountView(Context context, String text) {
		super(context);
		this.context = context;
		this.text = text;

		initViews();
		setClickListener();
	}

	private void initViews() {
		inflate(this.context, R.layout.j4_row_prepare_module, this);

		timestampText = findViewById(R.id.txtvwJ4uCalibrationInstallationAbortedTimeStamp);
		detailsText = findViewById(R.id.txtvwJ4uCalibrationInstallationAbortedDetails);
		errorCodeText = findViewById(R.id.txtvwCalErrorCode);
	}

	public void setUI(CalDashboardItem calDashboardItem) {
		timestampText.setText(calDashboardItem.getTimestamp());
		detailsText.setText(StringResolver.getFormattedString(R.string.str_j4_u_content, calDashboardItem.getNewECMCode()));
		errorCodeText.setText(this.text);

		ViewHelper.prepareView(this.context, this);
	}

	private void setClickListener() {
		// The context is cast to TransitionActivity only on tap, so a view built with any other
		// context throws ClassCastException when clicked.
		errorCodeText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((TransitionActivity) context).transitionTo(CalErrorCodeScreen.class);
			}
		});
	}
}
