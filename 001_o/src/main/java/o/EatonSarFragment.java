/*
 * Shows one supported feature, picked by the GroupPosition argument, as its name, one character
 * drawn in an icon typeface, and a single property value whose text and colour depend on the first
 * two properties. onCreate copies the arguments into fields and onCreateView reads only those
 * fields, so the arguments must be in place before the view is built. While scanning the
 * properties, onCreateView also writes the static isDialogNeeded flag of
 * C3DeviceDashboardActivity, which is shared across instances.
 */
package o;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class EatonSarFragment extends Fragment
{
    /**
     * Index into supportedFeatures of the feature this fragment displays; onCreateView looks the
     * feature up again with it on each use.
     */
    private int groupPosition;
    private ArrayList<SupportedFeature> supportedFeatures;
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments both fields keep their defaults, and onCreateView needs
        // supportedFeatures set and groupPosition in range.
        if (this.getArguments() != null) {
            this.groupPosition = this.getArguments().getInt("GroupPosition");
            // At run time only the ArrayList part of this cast is checked; the element type is
            // checked when elements are read in onCreateView.
            this.supportedFeatures = (ArrayList<SupportedFeature>)this.getArguments().getSerializable("SupportedFeature");
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View rootView = layoutInflater.inflate(R.layout.fragment_c3_eaton_service_activity_report, viewGroup, false);
        InsiteUtil.setAllTextView(this.getContext(), (ViewGroup)rootView);
        final TextView textView = (TextView)rootView.findViewById(R.id.txtvwPropertyName);
        final TextView textView2 = (TextView)rootView.findViewById(R.id.txtvwDeviceInfo);
        // The view with this id is used as a TextView that holds one code point, drawn with the
        // typeface set two lines below.
        final TextView textView3 = (TextView)rootView.findViewById(R.id.imgDeviceDashboard);
        textView2.setText((CharSequence)this.supportedFeatures.get(this.groupPosition).getName());
        textView3.setText((CharSequence)new String(Character.toChars(59649)));
        textView3.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.cmi_mobile_icon_font));
        // The hint colour is resolved once and reused for every property.
        final TypedValue typedValue = new TypedValue();
        // Passing true follows theme references, so typedValue.data holds the final colour value
        // rather than a reference.
        this.getActivity().getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
        // Only indexes 0 and 1 change the displayed value; later properties are read only for the
        // UnsavedCount check. For example, values "12" then "3" end with "3" in the error colour,
        // while "12" then "" end with "12" in the hint colour.
        for (int i = 0; i < this.supportedFeatures.get(this.groupPosition).getProperties().size(); ++i) {
            // The key match ignores case. When no UnsavedCount property exists, both flags keep
            // their previous values.
            final KeyValue property = this.supportedFeatures.get(this.groupPosition).getProperties().get(i);
            // The dashboard's shared flag records whether unsaved entries exist
            if (property.getKey().equalsIgnoreCase("UnsavedCount") && !property.getValue().isEmpty()) {
                C3DeviceDashboardActivity.isDialogNeeded = true;
            }
            else if (property.getKey().equalsIgnoreCase("UnsavedCount") && property.getValue().isEmpty()) {
                C3DeviceDashboardActivity.isDialogNeeded = false;
            }
            if (i == 0) {
                // Index 0 always sets the text first, so a feature with one property shows that
                // value in the hint colour.
                textView.setText((CharSequence)property.getValue());
                textView.setTextColor(typedValue.data);
            }
            // Only a non-empty second property sets the error colour. An empty one writes the
            // first property's value back in the hint colour.
            if (i == 1 && !property.getValue().isEmpty()) {
                textView.setText((CharSequence)property.getValue());
                final TypedValue typedValue2 = new TypedValue();
                // The error colour is resolved only when a non-empty second property needs it,
                // using a separate TypedValue so the hint colour stays intact.
                this.getActivity().getTheme().resolveAttribute(R.attr.errorColor, typedValue2, true);
                textView.setTextColor(typedValue2.data);
            }
            else if (i == 1) {
                textView.setText((CharSequence)this.supportedFeatures.get(this.groupPosition).getProperties().get(0).getValue());
                textView.setTextColor(typedValue.data);
            }
        }
        return rootView;
    }
}
