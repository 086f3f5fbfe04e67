/*
 * Builds a calibration view for one supported feature: its name, an icon-font glyph, and TextViews
 * for each property appended to the description layout. onCreate stores the feature list and index
 * from the arguments. onCreateView walks that feature's properties in order and turns each
 * key-value pair into text, depending on which of four string-resource keys it matches.
 * makeTextBold supplies the bold value that two of the key cases join after a label.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class C3CalibrateRPMFragment extends Fragment {
    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;

    public C3CalibrateRPMFragment() {
        super();
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments must be present; otherwise supportedFeatureList stays null and the first
        // get in onCreateView throws NullPointerException.
        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c3_calibrate_rpm, container, false);
        // Called on the tree as inflated; the TextViews created in the loop come later, so each
        // one gets its own setTextViewFont call instead.
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
//        Inflating the description layout
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutDescription);
        TextView txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView) view.findViewById(R.id.imgDeviceDashboard);

//        Assigning the values to it.
        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());
        // Character.toChars turns the code point into a String, which the icon font set on the
        // next line draws as a glyph.
        imgDeviceDashboard.setText(new String(Character.toChars(59913)));
        imgDeviceDashboard.setTypeface((ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font)));
        TypedValue typedValue = new TypedValue();
        // Resolved once before the loop and reused for every row; typedValue.data is applied
        // directly as a text color.
        getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        // Every pass adds the name view, and it stays empty when the key matches none of the
        // resource keys. Keys must be non-null, since equals is called on them.
        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);
//            Take the layout params for the textview
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            TextView txtvwName = new TextView(getContext());
            InsiteUtil.setTextViewFont(getContext(), txtvwName);
            TextView txtvwValue = new TextView(getContext());
            InsiteUtil.setTextViewFont(getContext(), txtvwValue);
            txtvwName.setLayoutParams(params1);
            txtvwValue.setLayoutParams(params2);
            // TextUtils.concat keeps the bold span of the value that follows the label and
            // newline.
            if (property.getKey().equals(this.getResources().getString(R.string.str_c3_calibrate_rpm_key))) {
                txtvwName.setText(TextUtils.concat(this.getResources().getString(R.string.str_c3_calibrate_rpm_name) + "\n", makeTextBold(property.getValue())));
            }
            // These are separate ifs, not else-ifs, so a key matching a later check would
            // overwrite this text.
            if (property.getKey().equals(this.getResources().getString(R.string.str_c3_calibrate_rpm_key2)) || property.getKey().equals(this.getResources().getString(R.string.str_c3_calibrate_rpm_key4))) {
                txtvwName.setText(TextUtils.concat(this.getResources().getString(R.string.str_c3_calibrate_rpm_name2) + "\n", makeTextBold(property.getValue())));
            }
            if (property.getKey().equals(this.getResources().getString(R.string.str_c3_calibrate_rpm_key3))) {
                // The value must hold a % with text after it. For "12A % 34B" the current code is
                // "12A " (untrimmed) and the new code is "34B". With no %, or nothing after it,
                // index 1 throws ArrayIndexOutOfBoundsException; parts after a second % are
                // dropped.
                String[] splitRecord = property.getValue().split("%");
                String curentCode = splitRecord[0];
                String newCode = splitRecord[1].trim();
                txtvwValue.setTextColor(typedValue.data);
                txtvwValue.setTypeface(null, Typeface.BOLD);
                txtvwValue.setText(curentCode);
                txtvwName.setText(newCode);
                // Added before the name view, so the bold current code comes first in the layout's
                // child order.
                linearLayout.addView(txtvwValue);
            }
            txtvwName.setTextColor(typedValue.data);
            linearLayout.addView(txtvwName);
        }
        return view;
    }

    public Spanned makeTextBold(String msg) {
        Spanned text = null;
        String BOLD_START = "<b>";
        String BOLD_END = "</b>";

        String theMessage = BOLD_START + msg + BOLD_END;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(theMessage, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH); // for 24 api and more
        } else {
            text = Html.fromHtml(theMessage);// or for older api
        }
        return text;
    }
}
