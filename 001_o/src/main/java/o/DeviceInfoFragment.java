/*
 * Shows one feature from a list passed in the fragment's arguments. onCreate reads the list and an
 * index, and onCreateView draws that feature's name, an icon glyph and its properties. The view
 * step relies on onCreate having found arguments, since both fields stay unset otherwise.
 */
package o;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

public class DeviceInfoFragment extends Fragment {

    /**
     * Index into features that picks the feature shown; it must lie within the list's bounds.
     */
    private int groupPosition;
    private ArrayList<SupportedFeature> features;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupPosition = getArguments().getInt("GroupPosition");
            features = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(com.draravel.guidanz.R.layout.fragment_c3_update_rpmmaps, container, false);
        
        LayoutStyler.applyStyle(getContext(),(ViewGroup)mView);

        TextView tvPropertyName = (TextView) mView.findViewById(com.draravel.guidanz.R.id.txtvwPropertyName);
        TextView tvPropertyValue = (TextView) mView.findViewById(com.draravel.guidanz.R.id.txtvwPropertyValue);
        TextView tvDeviceInfo = (TextView) mView.findViewById(com.draravel.guidanz.R.id.txtvwDeviceInfo);
        TextView imgDeviceDashbord = (TextView) mView.findViewById(com.draravel.guidanz.R.id.imgDeviceDashboard);

        tvDeviceInfo.setText(features.get(groupPosition).getName());
        // Glyph of the icon font, shown in a TextView
        imgDeviceDashbord.setText((new String(Character.toChars(0xea08))));
        Typeface typeface = FontLoader.getFont(getContext(), com.draravel.guidanz.R.font.cmi_mobile_icon_font);
        imgDeviceDashbord.setTypeface(typeface);
        // Builds one multi-line text where each property becomes its value in bold, a space, then
        // its key. For properties (key "rpm", value "900") and (key "gear", value "2") the view
        // shows "900 rpm" then "2 gear", with the numbers bold.
        for (int i = 0; i < features.get(groupPosition).getProperties().size(); i++) {
            KeyValue property = features.get(groupPosition).getProperties().get(i);
            CharSequence line = TextUtils.concat(boldHtml(property.getValue()) , " " + property.getKey());
            // The first line replaces the text the layout held, and each later line is appended
            // after a newline to the text already in the view.
            tvPropertyName.setText(i == 0 ? line : TextUtils.concat(tvPropertyName.getText(), "\n", line));
        }
        return mView;
    }

    public Spanned boldHtml(String text) {
        // Wraps the text in b tags and parses it as HTML, so any markup already inside the text is
        // parsed too.
        return Html.fromHtml("<b>" + text + "</b>", 1);
    }
}
