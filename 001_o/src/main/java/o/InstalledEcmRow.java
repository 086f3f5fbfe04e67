/*
 * Row that shows the installed ECM code and, for users not limited to a campaign-only
 * subscription, opens the revision history for that code. Construction inflates and binds the
 * views and adds the click handler unless the context is in read-only mode. setUI stores the item,
 * shows the code, records it in the shared CalSession and sets whether the details link is
 * visible. The context must implement Navigator.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class InstalledEcmRow extends LinearLayout
{
    private Context context;
    private TextView ecmCodeView;
    private TextView seeDetailsView;
    private TextView arrowView;
    CalDashboardItem item;
    
    public InstalledEcmRow(final Context context) {
        super(context);
        this.context = context;
        this.bindViews();
        // Read-only hosts get no click handler at all.
        if (!(context instanceof ReadOnlyMode)) {
            this.setupClick();
        }
    }
    
    private void bindViews() {
        inflate(this.context, R.layout.j4_row_installed_ecm_code, this);
        this.ecmCodeView = (TextView)this.findViewById(R.id.txtvwCalibrationNumber);
        this.seeDetailsView = (TextView)this.findViewById(R.id.txtvwJ4aCalibrationSeeDetails);
        this.arrowView = (TextView)this.findViewById(R.id.imgJ4aCalibrationNameArrow);
        ViewBinder.bind(this.context, this);
    }
    
    public void setUI(final CalDashboardItem item) {
        this.item = item;
        this.ecmCodeView.setText(item.getCurrentECMCode());
        // Writes to the shared session each time a row is bound, so the last bound row's code is
        // the one kept.
        CalSession.get().setEcmCode(item.getCurrentECMCode());
        if (!((Navigator)this.context).isCampaignOnlySubscriptionUser()) {
            // 0 is View.VISIBLE.
            this.arrowView.setVisibility(0);
            this.seeDetailsView.setVisibility(0);
        }
        else {
            this.arrowView.setVisibility(8);
            // The arrow is GONE (8) and the details text INVISIBLE (4), so the text keeps its
            // space in the layout while hidden.
            this.seeDetailsView.setVisibility(4);
        }
    }
    
    private void setupClick() {
        // The subscription check is made only once, at construction, so later changes do not add
        // or remove the handler.
        if (!((Navigator)this.context).isCampaignOnlySubscriptionUser()) {
            this.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    InstalledEcmRow.this.openRevisionHistory();
                }
            });
        }
    }
    
    private void openRevisionHistory() {
        final Navigator navigator = (Navigator)this.context;
        final Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.KEY_DASHBOARD_STATUS, CalDashboardItem.enumCalDashboardStatus.INSTALLED_ECM_CODE.toString());
        // setUI must have run before a tap, or item is null here.
        bundle.putString(ECMCalibrationArgsConstants.KEY_ECM_CODE, this.item.getCurrentECMCode());
        // Passes the static installed flag held on PresenterHost to the revision screen.
        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_INSTALLED_FLAG, PresenterHost.INSTALLED_FLAG);
        navigator.transitionTo(RevisionDateScreen.class, bundle);
    }
}
