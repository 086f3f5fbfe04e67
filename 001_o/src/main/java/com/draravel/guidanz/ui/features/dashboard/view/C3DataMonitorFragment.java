/*
 * Fills a fixed data-monitoring layout from one supported feature's properties. It sets the
 * feature name, a heading and a reading chosen by list position, a rate unit chosen by matching a
 * property, and a status icon whose glyph and color follow the property values. onCreate stores
 * the argument list and index. onCreateView does all the work in one pass over the properties, so
 * a view keeps its layout text when no property supplies it.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Bundle;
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
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;

public class C3DataMonitorFragment extends Fragment {
    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;

    public C3DataMonitorFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null, and the first get in onCreateView throws
        // NullPointerException.
        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c3_data_monitor, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
        TextView txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView txtvwPropertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue = (TextView) view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwPropertyUnit = (TextView) view.findViewById(R.id.txtvwPropertyUnit);
        TextView imgDataMonitoringIcon = (TextView) view.findViewById(R.id.imgDataMonitoringIcon);
        TextView imgDeviceDashboard = (TextView) view.findViewById(R.id.imgDeviceDashboard);

        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());
        // Character.toChars returns two chars for a code point this far above 0xFFFF; the icon
        // font set next draws the resulting glyph.
        imgDeviceDashboard.setText(new String(Character.toChars(128200)));
        imgDeviceDashboard.setTypeface((ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font)));
        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);
            // List index, not key, picks these two: the first property's value becomes the heading
            // and the second's the reading. With only one property, the reading keeps its layout
            // text.
            if (i == 0) {
                txtvwPropertyName.setText(property.getValue());
            }
            if (i == 1) {
                txtvwPropertyValue.setText(property.getValue());
            }
            // Both key and value are null-checked and compared ignoring case against the unit
            // constants' toString. A value matching none of the three leaves the unit text
            // unchanged. Example: a value that equals SECONDS.toString() in any case sets
            // str_c3_seconds.
            if (property.getKey() != null && property.getKey().equalsIgnoreCase(StringProvider.getString(R.string.str_monitoring_rate_unit))) {
                if (property.getValue() != null && property.getValue().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
                    txtvwPropertyUnit.setText(StringProvider.getString(R.string.str_c3_miliseconds));
                } else if (property.getValue() != null && property.getValue().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
                    txtvwPropertyUnit.setText(StringProvider.getString(R.string.str_c3_seconds));

                } else if (property.getValue() != null && property.getValue().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
                    txtvwPropertyUnit.setText(StringProvider.getString(R.string.str_c3_minutes));
                }
            }
            // The status match is exact and case-sensitive, and a null value matches no status.
            // The last matching property decides the icon.
            if ("Monitoring".equals(property.getValue())) {
                // The status is checked for every property, whatever its key or index, so even the
                // heading or reading value can set the icon. Monitoring uses a fixed color
                // resource, while Paused below takes hintsColor from the activity theme.
                imgDataMonitoringIcon.setTextColor(getResources().getColor(R.color.color_green));
                imgDataMonitoringIcon.setText(new String(Character.toChars(59938)));
            } else if ("Paused".equals(property.getValue())) {
                TypedValue typedValue = new TypedValue();
                getActivity().getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                imgDataMonitoringIcon.setTextColor(typedValue.data);
                imgDataMonitoringIcon.setText(new String(Character.toChars(59941)));
            } else if ("Stopped".equals(property.getValue())) {
                imgDataMonitoringIcon.setTextColor(getResources().getColor(R.color.color_red));
                imgDataMonitoringIcon.setText(new String(Character.toChars(59822)));
            }
        }
        return view;
    }
}
