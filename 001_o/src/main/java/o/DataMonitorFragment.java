/*
 * Shows the status card for one supported feature. onCreate reads the feature list, and the index
 * of the chosen entry, from the fragment arguments. onCreateView then reads that entry's
 * properties to fill a status label, a value, a unit and a status icon. Properties are matched by
 * position for the first two slots, by key for the rate unit and by value for the icon, so one
 * property can affect several views. A "Running" value also records in the shared SessionState
 * singleton that monitoring is running.
 */
package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;

public class DataMonitorFragment extends Fragment {

    private ArrayList<SupportedFeature> supportedFeatures;
    private int groupPosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments, since onCreateView dereferences the list
        // without a null check.
        if (getArguments() != null) {
            groupPosition = getArguments().getInt("GroupPosition");
            // getSerializable returns Object, so this unchecked cast relies on the caller storing
            // an ArrayList of SupportedFeature under this key.
            supportedFeatures = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_data_monitor, container, false);
        // Runs over the whole inflated tree before any of the views below is filled in.
        ViewStyler.apply(Z_(),(ViewGroup) view);
        TextView txtvwDeviceInfo = view.findViewById(R.id.txtvwDeviceInfo);
        TextView txtvwMonitoringRunningLabel = view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwMonitoringRunningIndicatior = view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwMonitoringRunningUnit = view.findViewById(R.id.txtvwPropertyUnit);
        ImageView imgDataMonitoringIcon = view.findViewById(R.id.imgDataMonitoringIcon);
        TextView imgDeviceDashboard = view.findViewById(R.id.imgDeviceDashboard);
        txtvwDeviceInfo.setText(supportedFeatures.get(groupPosition).getName());
        // The code point lies above 0xFFFF, so toChars yields a surrogate pair; it is drawn as a
        // glyph of the icon font set on the next line.
        imgDeviceDashboard.setText(new String(Character.toChars(0x1F4C8)));
        imgDeviceDashboard.setTypeface(FontLoader.getFont(Z_(), R.font.cmi_mobile_icon_font));
        // The loop walks every property, not only the first two, and it re-reads the list size on
        // each pass.
        for (int i = 0; i < supportedFeatures.get(groupPosition).getProperties().size(); i++) {
            KeyValue property = supportedFeatures.get(groupPosition).getProperties().get(i);
            // Index 0 fills the status label. A value equal to PAUSED in any case is replaced by
            // the localised stopped text in red; otherwise the raw value is shown and the colour
            // is left unchanged.
            if (i == 0) {
                if (Constant.ChyronMonitoringStatus.PAUSED.toString().equalsIgnoreCase(property.getValue()))
                {
                    txtvwMonitoringRunningLabel.setText(getString(R.string.str_tab5_stopped));
                    txtvwMonitoringRunningLabel.setTextColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_red));
                }else {
                    txtvwMonitoringRunningLabel.setText(property.getValue());
                }
            }
            // Index 1 is shown unchanged as the value text.
            if (i == 1) {
                txtvwMonitoringRunningIndicatior.setText(property.getValue());
            }
            // The key is compared, ignoring case, with the localised rate-unit string. A value
            // matching none of the three unit constants leaves the unit view as inflated.
            if (property.getKey() != null && property.getKey().equalsIgnoreCase(ResourceStrings.getString(R.string.str_monitoring_rate_unit)) && property.getValue() != null)
            {
                if (property.getValue().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
                    txtvwMonitoringRunningUnit.setText(ResourceStrings.getString(R.string.str_c3_miliseconds));
                } else if (property.getValue().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
                    txtvwMonitoringRunningUnit.setText(ResourceStrings.getString(R.string.str_sec));
                } else if (property.getValue().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
                    txtvwMonitoringRunningUnit.setText(ResourceStrings.getString(R.string.str_c3_minutes));
                }
            }
            // These icon checks are exact, case-sensitive matches, unlike the PAUSED test above.
            // They run for every property, so a later matching property replaces the icon set by
            // an earlier one.
            if ("Monitoring".equals(property.getValue())) {
                imgDataMonitoringIcon.setImageDrawable(U_().getDrawable(R.drawable.c3_datamonitor_active));
            }else if("Running".equals(property.getValue())){
                imgDataMonitoringIcon.setImageDrawable(U_().getDrawable(R.drawable.c3_datamonitor_active));
                // This is the only branch that writes shared state, and nothing in this fragment
                // clears the flag.
                SessionState.getInstance().setMonitoringRunning(true);
            }else if ("Paused".equals(property.getValue()))
            {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = U_().getTheme();
                theme.resolveAttribute(R.attr.hintsColor, typedValue, true);
                imgDataMonitoringIcon.setImageDrawable(U_().getDrawable(R.drawable.c3_datamonitor_outline));
            }
            else if ("Stopped".equals(property.getValue()))
            {
                imgDataMonitoringIcon.setImageDrawable(U_().getDrawable(R.drawable.c3_datamonitor_outline));

            }
        }
        return view;
    }
}
