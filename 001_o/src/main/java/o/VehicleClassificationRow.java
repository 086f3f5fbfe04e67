/*
 * Inflates a vehicle-classification row into this LinearLayout and connects its two tap targets to
 * screen transitions. The constructor binds the views before attaching listeners, because the
 * listeners use fields that bindViews assigns. Both listeners cast the stored Context to
 * NavigationActivity, so the row must be created with such an activity as its context.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class VehicleClassificationRow extends LinearLayout {

    private Context context;
    private TextView titleView;
    private TextView detailsView;
    private LinearLayout layoutView;
    private TextView arrowView;
    private String name;

    public VehicleClassificationRow(Context context, String name) {
        super(context);

        this.context = context;
        this.name = name;

        bindViews();
        setListeners();
    }

    private void bindViews() {
        View view;
        view = inflate(context, R.layout.j4_row_vehicle_classification, this);
        titleView = (TextView) view.findViewById(R.id.txtvwJ4aVehicleClassificationTitle);
        detailsView = (TextView) view.findViewById(R.id.txtvwJ4aVehicleClassificationDetails);
        arrowView = (TextView) view.findViewById(R.id.imgJ4aCalibrationNameArrow);
        layoutView = (LinearLayout) view.findViewById(R.id.layoutJ4aVehicleClassification);

        // Html.fromHtml turns the markup in the string resource into styled text for the details
        // label.
        detailsView.setText(Html.fromHtml(context.getResources().getString(R.string.str_j4_vehicleCalibration_detail)));

        CustomerUnitHelper.apply(context, this);
    }

    private void setListeners() {
        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NavigationActivity) context).transitionTo(EventFolderActivity.class);
            }
        });

        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationActivity activity = ((NavigationActivity) context);
                // Passes the feature id, its display name and the isFromJ4 flag to
                // EnterPinActivity.
                Bundle args = new Bundle();
                args.putString("FeatureId", "VEHICLE_CLASSIFICATION");
                args.putString("SpecialFeatureName", context.getResources().getString(R.string.str_j4_vehicle_classification));
                args.putBoolean("isFromJ4", true);
                activity.transitionTo(EnterPinActivity.class, args);
                // Finishes the current activity after starting the transition, so pressing back
                // does not return to it.
                activity.finish();
            }
        });
    }
}
