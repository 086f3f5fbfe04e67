/*
 * Builds a card for one feature out of a list handed to the fragment. SolveRo reads the position
 * and the feature list from X_(), and onCreateView then uses both: it inflates the layout, sets
 * the feature's name and an icon glyph drawn in the icon font, and fills a name line and an
 * optional value line from the feature's properties. onCreateView indexes supportedFeatures by
 * groupPosition directly, so SolveRo must have stored a list with an entry at that position before
 * the view is built.
 */
package o;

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
 * Shows the name and the first two property values of one supported feature, chosen by
 * groupPosition.
 */
public class DiagnosticTestCardFragment extends Fragment {
    /**
     * Index into supportedFeatures of the feature this card shows; for a list of three features,
     * only 0, 1 and 2 select an entry.
     */
    private int groupPosition;
    private ArrayList<SupportedFeature> supportedFeatures;

    @Override
    public void SolveRo(Bundle savedInstanceState) {
        super.SolveRo(savedInstanceState);

        // When X_() returns null, groupPosition stays 0 and supportedFeatures stays null.
        if (X_() != null) {
            groupPosition = X_().getInt("GroupPosition");
            // Unchecked cast, so the stored value must be an ArrayList of SupportedFeature.
            supportedFeatures = (ArrayList<SupportedFeature>) X_().getSerializable("SupportedFeature");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_c3_diagnostic_test, container, false);

        FeatureViewUtils.setup(Z_(), (ViewGroup) rootView);

        TextView txtvwPropertyName = rootView.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue = rootView.findViewById(R.id.txtvwPropertyValue);

        TextView txtvwDeviceInfo = rootView.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = rootView.findViewById(R.id.imgDeviceDashboard);

        // The header line shows the feature's name, while the property lines below show values
        // only.
        txtvwDeviceInfo.setText(supportedFeatures.get(groupPosition).getName());

        // Character.toChars turns the code point into its UTF-16 chars, so the view holds a single
        // glyph that the icon font set on the next line draws.
        imgDeviceDashboard.setText(new String(Character.toChars(0xe979)));
        imgDeviceDashboard.setTypeface(TypefaceLoader.load(Z_(), R.font.cmi_mobile_icon_font));

        // Only indices 0 and 1 are used. With one property the value view stays hidden, and
        // properties after the second are ignored.
        for (int i = 0; i < supportedFeatures.get(groupPosition).getProperties().size(); i++) {
            // The element is cast to KeyValue, so every property in the list must be one. With an
            // empty property list the loop body never runs, and both text views keep their layout
            // defaults.
            KeyValue property = (KeyValue) supportedFeatures.get(groupPosition).getProperties().get(i);

            if (i == 0) {
                // The name line takes the first property's value, not its key.
                txtvwPropertyName.setText(property.getValue());
                txtvwPropertyValue.setVisibility(View.GONE);
            }

            if (i == 1) {
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                txtvwPropertyValue.setText(property.getValue());
            }
        }


        return rootView;
    }
}
