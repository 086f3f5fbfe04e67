/*
 * Builds a dataplate listing for one supported feature: its name, an icon-font glyph, an optional
 * next arrow, and TextViews for each property in the description layout. onCreate stores the
 * argument list and index; onCreateView reads isNextArrowVisible and then walks the properties in
 * order. Properties with a blank key are skipped. A missing value shows the key followed by an
 * italic, hint-colored value line; any other value appears bold under its key through
 * makeTextBold.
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

public class C3DataplateFragment extends Fragment {

    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;
    /**
     * Read only in onCreateView, so it must be set before the view is created; later changes do
     * not hide or show the arrow.
     */
    public boolean isNextArrowVisible = true;

    public C3DataplateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null, and onCreateView throws NullPointerException on
        // its first get.
        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c3_rpmdataplate, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
//        Inflating the description layout
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutDescription);
        TextView txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView) view.findViewById(R.id.imgDeviceDashboard);
//        Assigning the values to it.
        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());
        imgDeviceDashboard.setText(new String(Character.toChars(59658)));
        imgDeviceDashboard.setTypeface((ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font)));
        TextView imgNext = (TextView) view.findViewById(R.id.imgNext);
        if (!isNextArrowVisible) {
            imgNext.setVisibility(View.GONE);
        } else {
            imgNext.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);
//            Take the layout params for the textview
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // A value equal to this string, after trimming and ignoring case, is treated the same
            // as a null value.
            String noValue = getContext().getResources().getString(R.string.str_c2_noData);

            // Null, empty and whitespace-only keys are skipped and add no views.
            if (property.getKey() != null && !property.getKey().trim().equalsIgnoreCase("")) {


                TextView txtvwName = new TextView(getContext());
                InsiteUtil.setTextViewFont(getContext(), txtvwName);
                txtvwName.setLayoutParams(params1);

                // For a missing value, the key and the value go in separate views, with the value
                // italic in the theme's hint color and indented by two tabs.
                if (property.getValue() == null || property.getValue().trim().equalsIgnoreCase(noValue)) {

                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    TextView txtvwValue = new TextView(getContext());
                    InsiteUtil.setTextViewFont(getContext(), txtvwValue);
                    TypedValue typedValue = new TypedValue();
                    getActivity().getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                    txtvwValue.setTextColor(typedValue.data);
                    txtvwValue.setTypeface(null, Typeface.ITALIC);
                    txtvwValue.setLayoutParams(params2);
                    txtvwName.setText(TextUtils.concat(property.getKey()));
                    txtvwValue.setText("\t\t" + TextUtils.concat(property.getValue()));
                    linearLayout.addView(txtvwName);
                    linearLayout.addView(txtvwValue);

                } else {
                    // position is the feature's index in the list, not the property index, so only
                    // entries of the first feature get a colon after the key. Example: key
                    // "Serial" with value "42" at position 0 gives "Serial:", a newline, two tabs
                    // and a bold "42".
                    if (position == 0) {
                        txtvwName.setText(TextUtils.concat(property.getKey() + ":" + "\n\t\t", makeTextBold(property.getValue())));
                    } else {
                        txtvwName.setText(TextUtils.concat(property.getKey() + "\n\t\t", makeTextBold(property.getValue())));
                    }
                    linearLayout.addView(txtvwName);
                }

                // Applies to the name view in both branches; the italic value view keeps the hint
                // color it was given above.
                TypedValue typedValue = new TypedValue();
                getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                txtvwName.setTextColor(typedValue.data);

                // i counts every property, blank keys included, so when the first property has a
                // blank key no view gets this styling.
                if (i == 0) {
                    // First entry may wrap to two lines, then ellipsize
                    txtvwName.setSingleLine(false);
                    txtvwName.setMaxLines(2);
                    txtvwName.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }

        return view;
    }

    /**
     * Same bolding as makeTextBold in the other fragments: msg is wrapped in b tags unescaped, so
     * any tags inside it are parsed as well, and on API 24 and up the paragraph line-break flag is
     * passed.
     */
    public Spanned makeTextBold(String msg) {
        Spanned text;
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
