/*
 * Shows one dashboard feature card for a campaign count and a TRP count. onCreate reads the group
 * position and the feature list from the fragment arguments. onCreateView then picks the feature
 * at that position, sets its name and an icon-font glyph, and walks its properties, writing
 * property 0 into the name line and property 1 into the value line. Each count value is compared
 * as text and selects a "none" message, a singular label or a plural label, using theme colours
 * resolved once before the loop.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class C3FieldActionsFragment extends Fragment {

    /**
     * Filled only when arguments exist; onCreateView indexes it without a null check, so the
     * fragment must be created with arguments.
     */
    private ArrayList<SupportedFeature> supportedFeatureList;
    /**
     * Index into supportedFeatureList; Bundle.getInt gives 0 when "GroupPosition" is absent, which
     * selects the first feature.
     */
    private int position;

    /**
     * Public no-argument constructor the framework needs to recreate the fragment; data arrives
     * only through the arguments Bundle.
     */
    public C3FieldActionsFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c3_field_actions, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        TextView txtvwPropertyName=(TextView)view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue=(TextView)view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo=(TextView)view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard=(TextView)view.findViewById(R.id.imgDeviceDashboard);


        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());

        //Setting Value to corresponding layout control based on value retrieved
        imgDeviceDashboard.setText(new String(Character.toChars(0xe96d)));
        // Renders the code point set just above with the icon font instead of the default text
        // font.
        imgDeviceDashboard.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));

        // Both theme attributes are resolved to colour ints once, before the loop:
        // baseThemeTextColor for the plural campaign count, and hintsColor for the "none" and
        // unrecognised cases.
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);

        TypedValue typedHintValue = new TypedValue();
        this.getActivity().getTheme().resolveAttribute(R.attr.hintsColor, typedHintValue, true);

        // Only indexes 0 and 1 change the view; further properties are read but ignored, and an
        // empty list leaves both lines as inflated.
        for(int i=0;i<supportedFeatureList.get(position).getProperties().size();i++)
        {
            final KeyValue property=supportedFeatureList.get(position).getProperties().get(i);

            if(i==0)
            {
                // The key matches either the constant, ignoring case, or the string resource
                // exactly.
                if(property.getKey().equalsIgnoreCase(DashboardArgsConstants.CAMPAIGN_COUNT) || property.getKey().equals(getResources().getString(R.string.str_campaign_count))) {
                    // Values are compared as text, so "00" falls to the plural branch. Example:
                    // value "3" shows a green bold 3, two spaces, then the campaign and plural
                    // resource strings, in the base text colour.
                    if (property.getValue().equals("0")) {
                        txtvwPropertyName.setText(Html.fromHtml(getResources().getString(R.string.str_w1_no_trp_campaign) + " " +getResources().getString(R.string.str_w1_campaign)+
                                getResources().getString(R.string.str_w1_trps_campaigns)));
                        txtvwPropertyName.setTextColor(typedHintValue.data);

                    } else if (property.getValue().equals("1")){
                        txtvwPropertyName.setText(Html.fromHtml("<font color='green'><b>" + property.getValue() + "</b></font>  "+getResources().getString(R.string.str_w1_campaign)));
                    }
                    else
                    {
                        txtvwPropertyName.setText(Html.fromHtml("<font color='green'><b>" + property.getValue() + "</b></font>  "+getResources().getString(R.string.str_w1_campaign)+
                                getResources().getString(R.string.str_w1_trps_campaigns)));
                        txtvwPropertyName.setTextColor(typedValue.data);
                    }
                }
                else {
                    // An unrecognised first key shows its raw value in the hint colour and hides
                    // the value line; a second property makes that line visible again at i==1.
                    txtvwPropertyName.setText(property.getValue());
                    txtvwPropertyName.setTextColor(typedHintValue.data);
                    txtvwPropertyValue.setVisibility(View.GONE);
                }
            }
            if(i==1)
            {
                // Shown here because the i==0 branch may have hidden it, and i==0 always runs
                // first.
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                // Follows the same rules as the campaign count, with the TRP labels; unlike the
                // campaign line, the plural case here sets no colour.
                if(property.getKey().equalsIgnoreCase(DashboardArgsConstants.TRP_COUNT) || property.getKey().equals(getResources().getString(R.string.str_trp_count))) {
                    if (property.getValue().equals("0")) {
                        txtvwPropertyValue.setText(Html.fromHtml(getResources().getString(R.string.str_w1_no_trp_campaign) + " " +getResources().getString(R.string.str_w1_trp)+
                                getResources().getString(R.string.str_w1_trps_campaigns)));
                        txtvwPropertyValue.setTextColor(typedHintValue.data);

                    } else if (property.getValue().equals("1")){
                        txtvwPropertyValue.setText(Html.fromHtml("<font color='green'><b>" + property.getValue() + "</b></font> "+getResources().getString(R.string.str_w1_trp)));
                    }
                    else
                    {
                        txtvwPropertyValue.setText(Html.fromHtml("<font color='green'><b>" + property.getValue() + "</b></font>  "+getResources().getString(R.string.str_w1_trp)+
                                getResources().getString(R.string.str_w1_trps_campaigns)));
                    }
                }
                else {
                    // An unrecognised second key shows its raw value in the layout's text colour.
                    txtvwPropertyValue.setText(property.getValue());

                }

            }

        }



        return view;
    }

}
