/*
 * Fragment that shows one supported feature's name, an icon glyph and up to two of that feature's
 * property values. SolveRo reads the feature list and the index into it from the fragment
 * arguments, and onCreateView then reads them. onCreateView therefore needs both arguments to have
 * been supplied before the view is created.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FeaturePropertiesFragment extends Fragment {
    private int groupPosition;
    private ArrayList<com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature> supportedFeatures;

    @Override
    public void SolveRo(Bundle savedInstanceState) {
        super.SolveRo(savedInstanceState);
        if (X_() != null) {
            this.groupPosition = X_().getInt("GroupPosition");
            this.supportedFeatures = (ArrayList) X_().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.draravel.guidanz.R.layout.fragment_c3_audit_trail, container, false);
        ViewStyler.apply(Z_(), (ViewGroup) view);
        TextView textView = (TextView) view.findViewById(com.draravel.guidanz.R.id.txtvwPropertyName);
        TextView textView2 = (TextView) view.findViewById(com.draravel.guidanz.R.id.txtvwPropertyValue);
        TextView textView3 = (TextView) view.findViewById(com.draravel.guidanz.R.id.txtvwDeviceInfo);
        TextView deviceImage = (TextView) view.findViewById(com.draravel.guidanz.R.id.imgDeviceDashboard);
        textView3.setText(this.supportedFeatures.get(this.groupPosition).getName());
        // This code point is drawn with the icon font set on the next line, so the text view shows
        // an icon glyph rather than a letter.
        deviceImage.setText(new String(Character.toChars(59920)));
        deviceImage.setTypeface(FontLoader.getFont(Z_(), com.draravel.guidanz.R.font.cmi_mobile_icon_font));
        // Only the first two properties are shown and any later ones are looped over without
        // effect. With a single property the second view stays hidden (8 is View.GONE). With two
        // or more properties, j == 1 makes it visible again (0 is View.VISIBLE) and fills it.
        for (int j = 0; j < this.supportedFeatures.get(this.groupPosition).getProperties().size(); j++) {
            com.draravel.guidanz.ui.features.dashboard.model.Property pro = (com.draravel.guidanz.ui.features.dashboard.model.Property) this.supportedFeatures.get(this.groupPosition).getProperties().get(j);
            if (j == 0) {
                textView.setText(pro.getValue());
                textView2.setVisibility(8);
            }
            if (j == 1) {
                textView2.setVisibility(0);
                textView2.setText(pro.getValue());
            }
        }
        return view;
    }
}
