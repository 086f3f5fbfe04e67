/*
 * Fragment that shows one supported feature, chosen by the group position, from a list passed in
 * its arguments. onCreate reads both values. onCreateView then shows the feature's name and an
 * icon glyph. It fills two text views from the feature's first two properties and formats the
 * campaign and TRP counts as styled HTML. Properties after the second are looped over but never
 * shown.
 */
package app;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

public class DeviceInfoFragment extends Fragment{
    /**
     * Index into supportedFeatures; it must be within the list's range or onCreateView throws.
     */
    private int groupPosition;
    private ArrayList<SupportedFeature> supportedFeatures;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay at 0 and null, and onCreateView then fails at its
        // first list access.
        if (getArguments() != null) {
            groupPosition = getArguments().getInt("GroupPosition");
            // Unchecked cast of the serialized list; a different stored type fails only when
            // elements are read.
            supportedFeatures = (ArrayList<SupportedFeature>) getArguments()
                .getSerializable("SupportedFeature");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_field_actions, container, false);
        LayoutStyler.styleViews(Z_(),(ViewGroup)view);
        TextView txtvwPropertyName = (TextView)view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue = (TextView)view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo = (TextView)view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView)view.findViewById(R.id.imgDeviceDashboard);
        txtvwDeviceInfo.setText(supportedFeatures.get(groupPosition).getName());
        // Builds a one-character string from a code point, shown with the icon font set on the
        // next line.
        imgDeviceDashboard.setText(new String(Character.toChars(59757)));
        imgDeviceDashboard.setTypeface(FontUtils.getFont(Z_(),
            R.font.cmi_mobile_icon_font));
        // Both theme attributes are resolved into TypedValues, and their data fields are later
        // used directly as text colors.
        TypedValue typedValueTextWhite = new TypedValue();
        U_().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValueTextWhite, true);
        TypedValue typedValueTextGray = new TypedValue();
        U_().getTheme().resolveAttribute(R.attr.hintsColor, typedValueTextGray, true);
        // Only the indices 0 and 1 do anything; later properties pass through the loop with no
        // effect.
        for(int i=0; i<supportedFeatures.get(groupPosition).getProperties().size();i++){
            KeyValue property = supportedFeatures.get(groupPosition).getProperties().get(i);
            if (i==0) {
                // The key matches either the FeatureKeys constant without regard to case or the
                // localized label exactly.
                if (property.getKey().equalsIgnoreCase(FeatureKeys.campaignCount)
                    || property.getKey().equals(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_campaign_count))) {
                    // The value is compared as a string, so "0" takes this branch but "00" falls
                    // to the plural branch below.
                    if (property.getValue().equals("0")) {
                        txtvwPropertyName.setText(Html.fromHtml(MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_no_trp_campaign) + " "
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_campaign)
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trps_campaigns)));
                        txtvwPropertyName.setTextColor(typedValueTextGray.data);
                    } else if (property.getValue().equals("1")) {
                        // The singular case leaves the text color unchanged, unlike the "0" and
                        // plural branches.
                        txtvwPropertyName.setText(Html.fromHtml("<font color='green'><b>"
                            + property.getValue() + "</b></font>  "
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_campaign)));
                    } else {
                        // For "3" this gives a bold green 3, two spaces, then the campaign word
                        // and the plural suffix, drawn in the white theme color.
                        txtvwPropertyName.setText(Html.fromHtml("<font color='green'><b>"
                            + property.getValue() + "</b></font>  "
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_campaign)
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trps_campaigns)));
                        txtvwPropertyName.setTextColor(typedValueTextWhite.data);
                    }
                }
                else{
                    // A first property that is not a campaign count is shown as plain gray text,
                    // and the value view is hidden.
                    txtvwPropertyName.setText(property.getValue());
                    txtvwPropertyName.setTextColor(typedValueTextGray.data);
                    txtvwPropertyValue.setVisibility(View.GONE);
                }
            }
            if (i==1){
                // Shown again here because the first-property branch may have hidden it.
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                // Same pattern as the campaign count, but only the "0" case sets a text color.
                if (property.getKey().equalsIgnoreCase(FeatureKeys.trpCount)
                    || property.getKey().equals(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_trp_count))) {
                    if (property.getValue().equals("0")) {
                        txtvwPropertyValue.setText(Html.fromHtml(MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_no_trp_campaign) + " "
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trp)
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trps_campaigns)));
                        txtvwPropertyValue.setTextColor(typedValueTextGray.data);
                    } else if (property.getValue().equals("1")) {
                        txtvwPropertyValue.setText(Html.fromHtml("<font color='green'><b>"
                            + property.getValue() + "</b></font> "
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trp)));
                    } else {
                        txtvwPropertyValue.setText(Html.fromHtml("<font color='green'><b>"
                            + property.getValue() + "</b></font>  "
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trp)
                            + MediaBrowserCompatItemReceiver()
                            .getString(R.string.str_w1_trps_campaigns)));
                    }
                }
                else{
                    // Any other second property is shown as its raw value, with no color change.
                    txtvwPropertyValue.setText(property.getValue());
                }
            }
        }
        return view;
    }
}
