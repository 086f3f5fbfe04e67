/*
 * onCreate reads the feature list and an index from the fragment's arguments. onCreateView then
 * inflates the card, sets up its header, and fills the header, the glyph and the two property
 * lines from the entry at that index. onCreateView is the only reader of both fields, so they must
 * be set before the view is built.
 */
package o;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

/**
 * Shows one supported feature's name and the values of its first two properties.
 */
public class ImagesAndTemplatesCardFragment extends Fragment {

    private ArrayList<SupportedFeature> supportedFeatures;
    /**
     * This is the index into supportedFeatures. It is 0 when the key is absent, because
     * Bundle.getInt defaults to 0.
     */
    private int groupPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must pass "GroupPosition" and "SupportedFeature", with the position inside the
        // list, because onCreateView indexes the list directly.
        if (getArguments() != null) {
            groupPosition = getArguments().getInt("GroupPosition");
            // An unchecked cast, so the stored value must be an ArrayList of SupportedFeature.
            supportedFeatures = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_c3_ecm_images_templates, container, false);
        // setupHeader receives the root cast to ViewGroup, so the layout's root must be a
        // ViewGroup.
        ViewUtils.setupHeader(getContext(), (ViewGroup) view);
        TextView textViewPropertyName = view.findViewById(R.id.txtvwPropertyName);
        TextView textViewPropertyValue = view.findViewById(R.id.txtvwPropertyValue);
        TextView txtViewToolBarDeviceName = view.findViewById(R.id.txtvwDeviceInfo);
        // The view with the id imgDeviceDashboard is a TextView, because the icon is drawn as a
        // font glyph.
        TextView firstSymbolTextView = view.findViewById(R.id.imgDeviceDashboard);

        // The feature name goes to the toolbar device-info view, not to the property views below.
        String name = supportedFeatures.get(groupPosition).getName();
        txtViewToolBarDeviceName.setText(name);
        // A code point rather than a char literal, and it renders as intended only with the icon
        // font set below.
        firstSymbolTextView.setText(new String(Character.toChars(0xe90c)));
        Typeface iconFont = FontUtils.getFont(getContext(), R.font.cmi_mobile_icon_font);
        firstSymbolTextView.setTypeface(iconFont);

        // getProperties() is called again on every pass. An empty list leaves both property views
        // as they were inflated.
        for (int propertyPosition = 0; propertyPosition < supportedFeatures.get(groupPosition).getProperties().size(); propertyPosition++) {
            // Only the property's value is shown; its key never appears.
            KeyValue property = supportedFeatures.get(groupPosition).getProperties().get(propertyPosition);

            // The first property fills the name view and hides the value view, so a feature with
            // one property shows a single line.
            if (propertyPosition == 0) {
                textViewPropertyName.setText(property.getValue());
                textViewPropertyValue.setVisibility(View.GONE);
            }
            // The second property makes the value view visible again. Properties after the second
            // are read but not shown.
            if (propertyPosition == 1) {
                textViewPropertyValue.setVisibility(View.VISIBLE);
                textViewPropertyValue.setText(property.getValue());
            }
        }
        return view;
    }

}
