/*
 * Shows one engine-settings feature as a card with an icon and one status line, chosen by
 * groupPosition from the serialized list that SolveRo loads. It also records whether the feature
 * reports unsaved changes in two static flags, ParameterSaveState.hasUnsavedChanges and
 * UnsavedChangesFlag.isSet. The status line starts from the first property in the hint colour and
 * may be replaced by the second.
 */
package o;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

public class EngineSettingsFragment extends Fragment {
    private int groupPosition;
    private ArrayList<SupportedFeature> supportedFeatures;


    @Override
    public void SolveRo(Bundle savedInstanceState) {
        super.SolveRo(savedInstanceState);
        // If X_() returns null, the list stays null and onCreateView throws on its first get.
        if (X_() != null) {
            groupPosition = X_().getInt("GroupPosition");
            supportedFeatures = (ArrayList<SupportedFeature>) X_().getSerializable("SupportedFeature");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_engine_settings, container, false);
        LayoutAdjuster.apply(Z_(), (ViewGroup) view);

        TextView txtvwPropertyName = view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwDeviceInfo = view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = view.findViewById(R.id.imgDeviceDashboard);

        txtvwDeviceInfo.setText(supportedFeatures.get(groupPosition).getName());
        // Glyph code point in the icon font
        String c3EngineSettings = new String(Character.toChars(59827));
        imgDeviceDashboard.setText(c3EngineSettings);
        imgDeviceDashboard.setTypeface(FontLoader.loadFont(Z_(), R.font.cmi_mobile_icon_font));

        // The hint colour is resolved once and reused, both for the first value and for the
        // fallback when the second is empty.
        TypedValue typedValue = new TypedValue();
        U_().getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);

        for (int j = 0; j < supportedFeatures.get(groupPosition).getProperties().size(); j++) {
            KeyValue property = supportedFeatures.get(groupPosition).getProperties().get(j);
            // Both flags are always set together. A non-empty UnsavedCount sets them true and an
            // empty one false, while a feature without that key leaves their earlier values in
            // place for other code that reads them.
            if (property.getKey().equalsIgnoreCase("UnsavedCount") && !property.getValue().isEmpty()) {
                ParameterSaveState.hasUnsavedChanges = true;
                UnsavedChangesFlag.isSet = true;
            } else if (property.getKey().equalsIgnoreCase("UnsavedCount") && property.getValue().isEmpty()) {
                ParameterSaveState.hasUnsavedChanges = false;
                UnsavedChangesFlag.isSet = false;
            }

            // This runs before the j == 1 check, so with a single property the first value in hint
            // colour is what stays on screen.
            if (j == 0) {
                txtvwPropertyName.setText(property.getValue());
                txtvwPropertyName.setTextColor(typedValue.data);
            }

            // A non-empty second property is shown in error colour; an empty one falls back to the
            // first value in hint colour.
            if (j == 1 && !property.getValue().isEmpty()) {
                txtvwPropertyName.setText(property.getValue());
                TypedValue errorColorAttr = new TypedValue();
                U_().getTheme().resolveAttribute(R.attr.errorColor, errorColorAttr, true);
                txtvwPropertyName.setTextColor(errorColorAttr.data);
            } else if (j == 1) {
                txtvwPropertyName.setText(supportedFeatures.get(groupPosition).getProperties().get(0).getValue());
                txtvwPropertyName.setTextColor(typedValue.data);
            }
        }
        return view;
    }
}
