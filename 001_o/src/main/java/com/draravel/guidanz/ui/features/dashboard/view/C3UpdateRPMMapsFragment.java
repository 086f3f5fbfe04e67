/*
 * Shows the RPM maps update feature card, listing every property of the selected feature as its
 * own line in the name text view. onCreate reads the group position and the feature list from the
 * arguments. onCreateView sets the feature name and icon glyph, then builds the lines with
 * makeTextBold, which turns a value into a bold Spanned using the Html API form that matches the
 * device's SDK level.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class C3UpdateRPMMapsFragment extends Fragment {

    /**
     * Read unchecked in onCreateView, so the fragment needs its arguments.
     */
    private ArrayList<SupportedFeature> supportedFeatureList;
    private int position;

    public C3UpdateRPMMapsFragment()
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
        View view = inflater.inflate(R.layout.fragment_c3_update_rpmmaps, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        TextView txtvwPropertyName=(TextView)view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue=(TextView)view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo=(TextView)view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard=(TextView)view.findViewById(R.id.imgDeviceDashboard);


        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());

        //Setting Value to corresponding layout control based on value retrieved
        imgDeviceDashboard.setText(new String(Character.toChars(0xea08)));
        imgDeviceDashboard.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
        // Each property adds a line of its own.
        for(int i=0;i<supportedFeatureList.get(position).getProperties().size();i++)
        {
            final KeyValue property=supportedFeatureList.get(position).getProperties().get(i);

            // The value comes first in bold, then a space and the key as plain text.
            CharSequence line=TextUtils.concat(makeTextBold(property.getValue())," "+property.getKey());
            // Index 0 replaces the layout's text, and later lines are appended after a newline.
            // Example: properties (A, 1.2) and (B, 3.4) give "1.2 A" and then "3.4 B" on the next
            // line, each number bold. With no properties, the layout's text stays.
            txtvwPropertyName.setText(i==0 ? line : TextUtils.concat(txtvwPropertyName.getText(),"\n",line));

        }


        return view;
    }

    /**
     * Wraps the value in b tags and parses the result; a null value becomes the text "null"
     * through string concatenation.
     */
    public Spanned makeTextBold(String value){
        String variableText = "<b>" + value + "</b>";
        Spanned stringUpdated = null;
        // for 24 api and more
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stringUpdated = Html.fromHtml(variableText,Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        } else {
            // for below 24 api
           stringUpdated = Html.fromHtml(variableText);
        }
        return stringUpdated;

    }

}
