/*
 * Builds a screen that lists the properties of one selected feature. onCreate reads a feature list
 * and the selected index from the fragment arguments. onCreateView shows that feature's name and
 * an icon, then turns each of its key-value properties into text views added to the description
 * layout. Properties are recognised by comparing their key with string resources, and each value
 * is shown either in bold under a fixed label or, for one key, split into a bold heading and a
 * description.
 */
package app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

public class CalibrateRpmFragment extends Fragment  {

    /**
     * Index into features of the feature being shown, taken from the GroupPosition argument.
     */
    private int groupPosition;
    private ArrayList<SupportedFeature> features;

    public CalibrateRpmFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set only here, and onCreateView reads them without a check, so the
        // fragment must be created with a bundle holding GroupPosition and SupportedFeature.
        if (getArguments() != null) {
            groupPosition = getArguments().getInt("GroupPosition");
            features = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_c3_calibrate_rpm, container, false);

        ViewStyler.styleViewGroup(getContext(), (ViewGroup) rootView);
        LinearLayout layoutLayoutBody = rootView.findViewById(R.id.layoutDescription);
        TextView txtvwDeviceInfo = rootView.findViewById(R.id.txtvwDeviceInfo);
        TextView txtvwImage = rootView.findViewById(R.id.imgDeviceDashboard);
        txtvwDeviceInfo.setText(features.get(groupPosition).getName());
        // Icon glyph rendered with the icon font
        txtvwImage.setText(new String(Character.toChars(0xEA09)));
        txtvwImage.setTypeface(FontProvider.getFont(getContext(), R.font.cmi_mobile_icon_font));
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's text color once; typedValue.data then serves as the color of every
        // generated text view.
        getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        // Each property gets a fresh label view, and that view is added even when its key matches
        // none of the checks below, in which case it stays empty.
        for (int i = 0; i < features.get(groupPosition).getProperties().size(); i++) {
            KeyValue dataAttribute = (KeyValue) features.get(groupPosition).getProperties().get(i);
            LinearLayout.LayoutParams layoutParamsLayoutParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams layoutParamsAttrName = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView txtvwLabel = new TextView(getContext());
            ViewStyler.styleTextView(getContext(), txtvwLabel);
            TextView txtvwBoldText = new TextView(getContext());
            ViewStyler.styleTextView(getContext(), txtvwBoldText);
            txtvwLabel.setLayoutParams(layoutParamsAttrName);
            txtvwBoldText.setLayoutParams(layoutParamsLayoutParent);

            // The key checks are separate ifs using exact, case-sensitive equals; a match gives
            // the fixed label, a line break, then the value in bold.
            if (dataAttribute.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key))) {
                txtvwLabel.setText(TextUtils.concat(getResources().getString(R.string.str_c3_calibrate_rpm_name)+ '\n', toBoldHtml(dataAttribute.getValue())));
            }
            if (dataAttribute.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key2)) || dataAttribute.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key4))) {
                txtvwLabel.setText(TextUtils.concat(getResources().getString(R.string.str_c3_calibrate_rpm_name2)+ '\n', toBoldHtml(dataAttribute.getValue())));
            }
            if (dataAttribute.getKey().equals(getResources().getString(R.string.str_c3_calibrate_rpm_key3))) {
                // Value holds a bold heading and a description separated by '%'
                String[] parts = dataAttribute.getValue().split("%");
                // The value needs at least one '%'; for "Limit%  Set it" part1 is "Limit" and
                // part2 is "Set it", and only part2 is trimmed.
                String part1 = parts[0];
                String part2 = parts[1].trim();
                txtvwBoldText.setTextColor(typedValue.data);
                txtvwBoldText.setTypeface(null, Typeface.BOLD);
                txtvwBoldText.setText(part1);
                txtvwLabel.setText(part2);
                // Added before the label so the bold heading sits above its description.
                layoutLayoutBody.addView(txtvwBoldText);
            }
            txtvwLabel.setTextColor(typedValue.data);
            layoutLayoutBody.addView(txtvwLabel);
        }
        return rootView;
    }

    public Spanned toBoldHtml(String htmlString) {
        // The value is inserted without escaping, so any markup it contains is parsed along with
        // the bold tags.
        return Html.fromHtml("<b>" + htmlString + "</b>", 1);
    }

}
