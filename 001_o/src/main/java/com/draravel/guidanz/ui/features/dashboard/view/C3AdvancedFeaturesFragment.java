/*
 * Shows one supported feature from a serialized list, chosen by the GroupPosition argument, with a
 * fixed icon glyph drawn in the app's icon font. Arguments are read in onCreate and used in
 * onCreateView, so the fragment must be created with both SupportedFeature and GroupPosition set;
 * without arguments the list stays null. At most two properties are shown, and only their values,
 * never their keys.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class C3AdvancedFeaturesFragment extends Fragment {

    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so a missing position selects the first
            // feature.
            this.position = getArguments().getInt("GroupPosition");
            this.supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_advanced_features, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        TextView txtvwPropertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue = (TextView) view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView) view.findViewById(R.id.imgDeviceDashboard);
        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());

        // Character.toChars turns the code point into the String the TextView shows, and the icon
        // font set on the next lines draws it.
        imgDeviceDashboard.setText(new String(Character.toChars(0xe998)));
        Typeface myTypeface = ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font);
        imgDeviceDashboard.setTypeface(myTypeface);

        // Display name of the properties
        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);
            // Property 0's value becomes the name line, and the value line stays hidden unless a
            // second property exists. For example, one property shows only the name, while three
            // properties show the first two and ignore the third.
            if (i == 0) {
                txtvwPropertyName.setText(property.getValue());
                txtvwPropertyValue.setVisibility(View.GONE);
            }
            // Display Value of the properties
            if (i == 1) {
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                txtvwPropertyValue.setText(property.getValue());
            }
        }


        return view;
    }
}
