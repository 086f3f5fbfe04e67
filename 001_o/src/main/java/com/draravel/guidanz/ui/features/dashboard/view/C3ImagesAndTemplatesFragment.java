/*
 * Shows one dashboard feature card for images and templates. The feature is picked from the
 * argument list by its group position, its name and an icon-font glyph are set, and up to two
 * property values fill the name and value lines. Only the values are shown; the keys are never
 * read.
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

public class C3ImagesAndTemplatesFragment extends Fragment {

    /**
     * Set from the fragment arguments in onCreate; onCreateView reads it without a null check, so
     * arguments are required.
     */
    private ArrayList<SupportedFeature> supportedFeatureList;
    private int position;

    public C3ImagesAndTemplatesFragment()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing, so the first feature is used.
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c3_ecm_images_templates, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        TextView txtvwPropertyName=(TextView)view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue=(TextView)view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo=(TextView)view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard=(TextView)view.findViewById(R.id.imgDeviceDashboard);


        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());

        //Setting Value to corresponding layout control based on value retrieved
        imgDeviceDashboard.setText(new String(Character.toChars(0xe90c)));
        imgDeviceDashboard.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
        // Properties past index 1 are ignored. With a single property the value line is hidden; a
        // second one shows it again, because index 0 is handled first.
        for(int i=0;i<supportedFeatureList.get(position).getProperties().size();i++)
        {
            final KeyValue property=supportedFeatureList.get(position).getProperties().get(i);

            if(i==0)
            {
                txtvwPropertyName.setText(property.getValue());
                txtvwPropertyValue.setVisibility(View.GONE);
            }
            if(i==1)
            {
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                txtvwPropertyValue.setText(property.getValue());
            }
        }


        return view;
    }

}
