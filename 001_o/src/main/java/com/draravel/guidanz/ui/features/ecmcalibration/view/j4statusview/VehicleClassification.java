/*
 * Builds the dashboard row for the vehicle classification feature, whose details text is rendered
 * from HTML markup in a string resource. Tapping the details text opens the contact screen.
 * Tapping the row opens the individual features screen for vehicle classification and then closes
 * the current activity. Both taps cast the context to GuidanzBaseActivity, so they need an
 * activity of that type as host.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class VehicleClassification extends LinearLayout {

    private Context context;
    private TextView txtvwJ4aVehicleClassificationTitle;
    private TextView txtvwJ4aVehicleClassificationDetails;
    private TextView imgJ4aCalibrationNameArrow;
    private LinearLayout layoutJ4aVehicleClassification;
    private String errorCode;

    /**
     * parameter constructor
     *
     * @param context   the hosting context
     * @param errorCode the error code of this status
     */
    public VehicleClassification(Context context, String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        init();
        // Must follow init(), because it attaches to the details text and row layout that init()
        // looks up.
        setListener();
    }

    /**
     * Inflates the layout, binds the views and sets the details text.
     */
    private void init() {

        View containerView = inflate(this.context, R.layout.j4_row_vehicle_classification, this);
        txtvwJ4aVehicleClassificationTitle = containerView.findViewById(R.id.txtvwJ4aVehicleClassificationTitle);
        txtvwJ4aVehicleClassificationDetails = containerView.findViewById(R.id.txtvwJ4aVehicleClassificationDetails);
        imgJ4aCalibrationNameArrow = containerView.findViewById(R.id.imgJ4aCalibrationNameArrow);
        layoutJ4aVehicleClassification = containerView.findViewById(R.id.layoutJ4aVehicleClassification);

        // Html.fromHtml turns the resource's markup into styled text, so tags in the string show
        // up as formatting instead of raw characters.
        txtvwJ4aVehicleClassificationDetails.setText(Html.fromHtml(context.getResources().getString(R.string.str_j4_vehicleCalibration_detail)));
        InsiteUtil.setAllTextViewBold(this.context, this);

    }

    /**
     * Sets the click listeners on the details text and the row.
     */
    private void setListener() {
        // A tap on the details text is consumed by that TextView, so it opens the contact screen
        // instead of the features screen.
        txtvwJ4aVehicleClassificationDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuidanzBaseActivity) context).transitionTo(Q4ContactCumminsActivity.class);
            }
        });
        layoutJ4aVehicleClassification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
                Bundle bundle = new Bundle();
                // The feature id, the display name from resources and the isFromJ4 flag go under
                // literal keys, so the receiving screen must use exactly these strings.
                bundle.putString("FeatureId", "VEHICLE_CLASSIFICATION");
                bundle.putString("SpecialFeatureName", context.getResources().getString(R.string.str_j4_vehicle_classification));
                bundle.putBoolean("isFromJ4", true);
                activity.transitionTo(N4IndividualFeaturesActivity.class, bundle);
                // finish() is called right after the transition starts, so pressing back on the
                // features screen does not come back to this activity.
                activity.finish();
            }
        });
    }
}
