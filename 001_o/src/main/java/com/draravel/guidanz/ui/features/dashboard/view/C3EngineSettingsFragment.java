/*
 * Builds the engine settings card of a device dashboard. It shows one feature, picked by index
 * from a serialized feature list passed in the arguments. The feature name goes in the header next
 * to an icon-font glyph, and the first two properties decide the status line and its colour. While
 * walking the properties, it also sets the static isDialogNeeded flag on C3DeviceDashboardActivity
 * from any UnsavedCount property.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class C3EngineSettingsFragment extends Fragment {

    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreateView needs both values; without arguments the position stays 0 and the list
            // stays unset.
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_c3_engine_settings, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
        TextView txtvwPropertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView) view.findViewById(R.id.imgDeviceDashboard);
        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());
        imgDeviceDashboard.setText(new String(Character.toChars(0xe9b3)));
        imgDeviceDashboard.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
        TypedValue tv = new TypedValue();
        // The hints colour is resolved once, before the loop, and reused for the index 0 text and
        // for the fallback at index 1.
        getActivity().getTheme().resolveAttribute(R.attr.hintsColor, tv, true);
        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);

            // The key is compared ignoring case. A non-empty UnsavedCount turns the flag on, an
            // empty one turns it off, and a feature without the key leaves the flag as it was.
            if (property.getKey().equalsIgnoreCase("UnsavedCount") && !property.getValue().isEmpty()) {
                C3DeviceDashboardActivity.isDialogNeeded = true;
            } else if (property.getKey().equalsIgnoreCase("UnsavedCount") && property.getValue().isEmpty()) {
                C3DeviceDashboardActivity.isDialogNeeded = false;
            }

            // Index 0 gives the default status text in the hints colour. A non-empty index 1
            // replaces it in the error colour: properties with values "Saved" and "3 pending" end
            // showing "3 pending" as an error.
            if ( i == 0) {
                txtvwPropertyName.setText(property.getValue());
                txtvwPropertyName.setTextColor(tv.data);
            }
            if( i == 1 && !property.getValue().isEmpty()) {
                txtvwPropertyName.setText(property.getValue());
                TypedValue tv2 = new TypedValue();
                getActivity().getTheme().resolveAttribute(R.attr.errorColor, tv2, true);
                txtvwPropertyName.setTextColor(tv2.data);
            } else if (i == 1) {
                // Index 0 must exist, because this fallback reads it when index 1 is empty.
                txtvwPropertyName.setText(supportedFeatureList.get(position).getProperties().get(0).getValue());
                txtvwPropertyName.setTextColor(tv.data);
            }
        }
        return view;
    }

}
