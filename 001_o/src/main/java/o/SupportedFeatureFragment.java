/*
 * Fragment that shows one SupportedFeature as a data plate. `onCreate` reads the group position
 * and the serialized feature list from the arguments. `onCreateView` inflates the layout and shows
 * the feature name, an icon-font glyph and an optional next arrow. It then adds TextViews for each
 * property that has a non-blank key. A property with a real value shows its key with a bold value.
 * A property whose value is null or matches the no-data text shows the key plus a separate italic,
 * hint-colored value line.
 */
package o;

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

public class SupportedFeatureFragment extends Fragment {



    /**
     * Read only in `onCreateView`, so it must be set before the view is created to hide the next
     * arrow.
     */
    public boolean showArrow = true;

    private    int groupPosition;

    private ArrayList<SupportedFeature> supportedFeatures;

    /**
     * Android re-creates fragments through a public no-argument constructor, so all state comes
     * from the arguments bundle.
     */
    public SupportedFeatureFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry GroupPosition and SupportedFeature, because `onCreateView`
        // indexes `supportedFeatures` without a null check.
        if (getArguments() != null) {
            groupPosition = getArguments().getInt("GroupPosition");
            supportedFeatures = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dashboardDataLayout = inflater.inflate(R.layout.fragment_c3_rpmdataplate, container, false);
        ViewStyler.styleLayout(getContext(), (ViewGroup) dashboardDataLayout);
        LinearLayout descriptionViews = (LinearLayout) dashboardDataLayout.findViewById(R.id.layoutDescription);
        TextView deviceName = (TextView) dashboardDataLayout.findViewById(R.id.txtvwDeviceInfo);
        TextView androidImage = (TextView) dashboardDataLayout.findViewById(R.id.imgDeviceDashboard);
        // `groupPosition` must be a valid index into the list; the same index is used for the name
        // and for every property lookup.
        deviceName.setText(supportedFeatures.get(groupPosition).getName());

        int features = 59658; // icon font glyph code point
        androidImage.setText((new String(Character.toChars(features))));
        androidImage.setTypeface(FontLoader.getFont(this.getContext(), R.font.cmi_mobile_icon_font));
        TextView nextImage = (TextView) dashboardDataLayout.findViewById(R.id.imgNext);
        if(!showArrow){
            nextImage.setVisibility(View.GONE);
        }else{
            nextImage.setVisibility(View.VISIBLE);
        }

        /** Loop through each KeyValue within the SupportedFeature to get the KeyValue name and value to populate the view */
        for (int j = 0; j < supportedFeatures.get(groupPosition).getProperties().size(); j++) {
            KeyValue item = supportedFeatures.get(groupPosition).getProperties().get(j);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final TextView description = new TextView(getContext());
                // The localized no-data text; a value that matches it after trimming, ignoring
                // case, is treated as missing.
                String mainProperty = (getContext().getResources().getString(R.string.str_c2_noData));
                // A null or blank key produces no views at all for that property.
                if ((item.getKey() != null) && (!(item.getKey().trim().equalsIgnoreCase("")))) {
                    ViewStyler.styleText(getContext(), description);
                    description.setLayoutParams(layoutParams);
                    if((item.getValue() != null) && (!(item.getValue().trim().equalsIgnoreCase(mainProperty)))){
                        // Only group 0 puts a colon after the key; other groups show the bare key.
                        // In both cases a newline and two tabs come before the bold value.
                        if(groupPosition==0){
                            description.setText(TextUtils.concat(item.getKey() + ":" + "\n" + "\t" + "\t", formatBold(item.getValue())));
                        } else {
                            description.setText(TextUtils.concat(item.getKey() + "" + "\n" + "\t" + "\t", formatBold(item.getValue())));
                        }
                        // Only this data branch sets size 18; the no-data lines keep the size set
                        // by `ViewStyler`.
                        description.setTextSize(18);
                        descriptionViews.addView(description);
                    }else{
                        LinearLayout.LayoutParams layoutParamsNoData = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        final TextView descriptionNoData = new TextView(getContext());
                        ViewStyler.styleText(getContext(), descriptionNoData);

                        TypedValue typedValue = new TypedValue();
                        // Resolves a theme attribute with references followed, and uses
                        // `typedValue.data` directly as the color int.
                        getActivity().getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                        int hintsColor = typedValue.data;

                        descriptionNoData.setTextColor(hintsColor);
                        descriptionNoData.setTypeface(null, Typeface.ITALIC);
                        descriptionNoData.setLayoutParams(layoutParamsNoData);
                        // In this branch `description` holds only the key, and the value goes to
                        // the separate italic line below it.
                        description.setText(TextUtils.concat(item.getKey()));
                        descriptionNoData.setText("\t" + "\t" + TextUtils.concat(item.getValue()));
                        descriptionViews.addView(description);
                        descriptionViews.addView(descriptionNoData);
                    }


                    // Runs after the views are added in both branches, so the key line always
                    // takes the base text color, while the no-data line keeps the hint color.
                    TypedValue typedValue = new TypedValue();
                    getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                    int baseThemeTextColor = typedValue.data;
                    description.setTextColor(baseThemeTextColor);

                    // Only the first property's key view is limited to two lines, ending in an
                    // ellipsis.
                    if (j == 0) {
                        description.setSingleLine(false);
                        description.setMaxLines(2);
                        description.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
        }

        return dashboardDataLayout;
    }
    /**
     * The value is placed into the markup as is, so any tags it contains are parsed as HTML too.
     */
    public Spanned formatBold(String inputString) {
        return Html.fromHtml("<b>" + inputString + "</b>", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
    }
}
