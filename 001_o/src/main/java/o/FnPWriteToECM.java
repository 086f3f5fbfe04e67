/*
 * Fragment that shows one feature from a list passed in its arguments. SolveRo reads the group
 * position and the SupportedFeature list from X_(). onCreateView needs both fields set, and fills
 * a styled layout with that feature's name, an icon-font glyph and up to two property values.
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

public class FnPWriteToECM extends Fragment {
    private int groupPosition;
    private ArrayList<SupportedFeature> supportedFeatures;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_advanced_features, container, false);
        LayoutStyler.applyStyle(Z_(), (ViewGroup) view);
        TextView propertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        TextView propertyValue = (TextView) view.findViewById(R.id.txtvwPropertyValue);
        TextView featureName = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView featureImage = (TextView) view.findViewById(R.id.imgDeviceDashboard);
        // Requires supportedFeatures to be non-null and groupPosition to be a valid index into it.
        featureName.setText(this.supportedFeatures.get(this.groupPosition).getName());
        // Icon glyph from the app's icon font
        featureImage.setText(new String(Character.toChars(59800)));
        featureImage.setTypeface(FontLoader.load(Z_(), R.font.cmi_mobile_icon_font));
        // Only the first two properties are shown. Index 0 fills the name view and hides the value
        // view (8 is View.GONE), and index 1 shows it again (0 is View.VISIBLE) with its value.
        // Later entries are ignored, so a feature with a single property shows just its name.
        for (int i = 0; i < this.supportedFeatures.get(this.groupPosition).getProperties().size(); i++) {
            KeyValue property = (KeyValue) this.supportedFeatures.get(this.groupPosition).getProperties().get(i);
            if (i == 0) {
                propertyName.setText(property.getValue());
                propertyValue.setVisibility(8);
            }
            if (i == 1) {
                propertyValue.setVisibility(0);
                propertyValue.setText(property.getValue());
            }
        }
        return view;
    }

    @Override
    public void SolveRo(Bundle savedInstanceState) {
        super.SolveRo(savedInstanceState);
        if (X_() != null) {
            this.groupPosition = X_().getInt("GroupPosition");
            this.supportedFeatures = (ArrayList) X_().getSerializable("SupportedFeature");
        }
    }
}
