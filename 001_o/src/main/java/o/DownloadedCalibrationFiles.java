/*
 * Builds a row view from the replacement ECM code layout, fills its description with the given ECM
 * code, and styles it with ViewStyler.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

/**
 * Row view telling that a replacement ECM code is not available.
 */

public class DownloadedCalibrationFiles extends LinearLayout{

	private TextView replacementCodeText,descriptionText;
	private LinearLayout rowLayout;
	private CalDashboardItem item;
	private Context context;
	private String ecmCode;

	public DownloadedCalibrationFiles(Context context,String ecmCode) {
		super(context);
		this.context =context;
		this.ecmCode = ecmCode;
		initViews();
		// Must run after initViews, because it attaches the click listener to rowLayout, which is
		// looked up there.
		setListeners();
	}
	private void initViews() {
		inflate(context, R.layout.j4_row_new_replacement_ecmcode_available, this);
		replacementCodeText = (TextView) findViewById(R.id.txtvwJ4acReplacementECMCodeAvailable);
		descriptionText = (TextView) findViewById(R.id.txtvwJ4acReplacementECMCodeAvailableDescription);
		rowLayout = (LinearLayout)findViewById(R.id.layoutJ4acReplacementECMCodeAvailable);
		// The ECM code fills the format argument of the code-not-available description string.
		descriptionText.setText(context.getResources().getString(R.string.str_j4_code_not_available_description,ecmCode));
		ViewStyler.styleView(context, this);
	}
	/**
	 * Stores the dashboard item only; no view is updated from it.
	 */
	public void setUI(CalDashboardItem item) {
		this.item = item;
	}

	private void setListeners() {
		rowLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

}
