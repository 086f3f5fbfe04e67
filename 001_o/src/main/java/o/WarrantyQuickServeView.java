/*
 * A row view that inflates its layout into itself, styles it and wires two click targets. The link
 * text is built from an HTML string resource and opens the QuickServe URL through an ACTION_VIEW
 * intent. The redirect area opens CalibrationDetailsActivity with the ECM part number that
 * setECMPartNumber stored. The number should be set before the redirect is tapped, or null is
 * sent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class WarrantyQuickServeView extends LinearLayout {
    private Context context;
    String ecmPartNumber;
    CalDashboardItem item;
    TextView quickServerLink;
    LinearLayout redirectLayout;





    public WarrantyQuickServeView(Context context) {
        super(context );
        this.context = context;
        // initViews must run first, because it assigns redirectLayout and initListeners
        // dereferences it.
        this.initViews();
        this.initListeners();

    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout as children of this view, so the
        // findViewById calls below search it.
        inflate(this.context, R.layout.j4_row_search_online_code, this);
        this.quickServerLink = (TextView) findViewById(R.id.txtvwWarrantyQuickServer);
        this.redirectLayout = (LinearLayout) findViewById(R.id.layoutJ4redirect);
        ViewStyler.styleView(this.context, this);
        TextAppearanceHelper.setTextAppearance(this.quickServerLink, R.style.Hint);
        this.quickServerLink.setText(Html.fromHtml(this.context.getResources().getString(R.string.str_j4_warranty_quickserve_link)));
        this.quickServerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse(ECMCalibrationArgsConstants.QUICKSERVE_URL);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                // Only these two activity types start the intent; from any other context the tap
                // does nothing.
                if (WarrantyQuickServeView.this.context instanceof OnlineCodeSearchActivity) {
                    ((OnlineCodeSearchActivity) WarrantyQuickServeView.this.context).startActivity(webIntent);
                } else if (WarrantyQuickServeView.this.context instanceof InstallCalibrationStatus) {
                    ((InstallCalibrationStatus) WarrantyQuickServeView.this.context).startActivity(webIntent);
                }
            }
        });
    }

    private void initListeners() {
        this.redirectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WarrantyQuickServeView.this.navigateToDetails();
            }
        });
    }

    public void setUI(CalDashboardItem item) {
        this.item = item;
    }

    private void navigateToDetails() {
        // The context must be a BaseActivity or the cast below throws ClassCastException; a part
        // number that was never set is put in as null.
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.ECM_PART_NUMBER, this.ecmPartNumber);
        ((BaseActivity) this.context).transitionTo(CalibrationDetailsActivity.class, bundle);
    }

    /**
     * Read only when the redirect is tapped, so it can be set at any time before that.
     */
    public void setECMPartNumber(String value) {
        this.ecmPartNumber = value;
    }
}
