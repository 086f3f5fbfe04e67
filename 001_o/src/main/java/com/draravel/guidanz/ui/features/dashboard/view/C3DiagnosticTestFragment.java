/*
 * Draws the diagnostic test card on the device dashboard. It reads its position and the full
 * supported-feature list from its arguments. It then shows that feature's name, an icon glyph from
 * the app's icon font and at most two property values.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Bundle;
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

public class C3DiagnosticTestFragment extends Fragment {
    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and the list stays null, while onCreateView reads
        // the list. The fragment therefore needs the arguments that populateData sets.
        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_diagnostic_test, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
        TextView txtPropertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        TextView txtPropertyValue = (TextView) view.findViewById(R.id.txtvwPropertyValue);
        TextView txtDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView)view.findViewById(R.id.imgDeviceDashboard);
        // position picks this card's own entry out of the shared list.
        txtDeviceInfo.setText(supportedFeatureList.get(position).getName());
        imgDeviceDashboard.setText(new String(Character.toChars(0xe979)));
        imgDeviceDashboard.setTypeface(ResourcesCompat.getFont(getContext(),R.font.cmi_mobile_icon_font));
        // Only the first two properties are shown. The first fills the name field and hides the
        // value field; the second, if present, shows the value field with its value. Example: with
        // one property the value field stays hidden, and with three the third is ignored.
        for (int j = 0; j < supportedFeatureList.get(position).getProperties().size(); j++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(j);
            if (j == 0) {
                txtPropertyName.setText(property.getValue());
                txtPropertyValue.setVisibility(View.GONE);
            }
            if (j == 1) {
                txtPropertyValue.setVisibility(View.VISIBLE);
                txtPropertyValue.setText(property.getValue());
            }
        }
        return view;
    }
}
