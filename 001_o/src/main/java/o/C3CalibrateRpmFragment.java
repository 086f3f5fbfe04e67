/*
 * Fragment that shows the name of one supported feature in its device info text. onCreate reads a
 * group position and a list of SupportedFeature objects from the fragment arguments. onCreateView
 * then inflates the layout and stores each looked-up view in a field, passes the root to
 * ViewGroupInitializer, and finally fills in the name. populateInfo relies on both steps having
 * run first: it needs the views from inflateViews and the list from onCreate.
 */
package o;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

public class C3CalibrateRpmFragment extends Fragment {
    TextView availableCodeText;
    LinearLayout availableCodeLayout;
    protected int groupPosition;
    TextView deviceDashboardText;
    TextView deviceInfoText;
    LinearLayout parentLayout;
    View rootView;
    protected ArrayList<SupportedFeature> supportedFeatures;
    TextView installedCodeValueText;
    TextView installedCodeText;
    TextView newCodeText;
    TextView signoutLayoutPartOneText;
    FrameLayout signoutLayout;
    TextView upToDateText;
    TextView nextText;
    TextView tapToScanText;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing position selects the
            // first feature.
            groupPosition = getArguments().getInt("GroupPosition");
            // Without arguments both fields keep their defaults and the list stays null, so
            // populateInfo needs arguments carrying a list with an entry at groupPosition.
            supportedFeatures = (ArrayList) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        inflateViews(layoutInflater, viewGroup);
        populateInfo();

        return rootView;
    }

    public void inflateViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false: the view is only returned here, and the fragment machinery adds
        // it to the container.
        rootView = layoutInflater.inflate(R.layout.fragment_c3_calibrate_rpm, viewGroup, false);
        installedCodeText = rootView.findViewById(R.id.txtvwInstalledCode);
        installedCodeValueText = rootView.findViewById(R.id.txtvwInstalledCodeValue);
        availableCodeLayout = rootView.findViewById(R.id.layoutAvailableCode);
        parentLayout = rootView.findViewById(R.id.layoutParent);
        availableCodeText = rootView.findViewById(R.id.txtvwAvailableCode);
        newCodeText = rootView.findViewById(R.id.txtvwNewCode);
        deviceInfoText = rootView.findViewById(R.id.txtvwDeviceInfo);
        deviceDashboardText = rootView.findViewById(R.id.imgDeviceDashboard);
        nextText = rootView.findViewById(R.id.imgNext);
        upToDateText = rootView.findViewById(R.id.txtUptoDate);
        tapToScanText = rootView.findViewById(R.id.txtvwC3EcmTapToScan);
        signoutLayout = rootView.findViewById(R.id.signoutLayout);
        signoutLayoutPartOneText = rootView.findViewById(R.id.signoutLayoutpartone);

        // Runs after every findViewById so the fields are already bound when the whole tree is
        // passed on.
        ViewGroupInitializer.initViewGroup(Z_(), (ViewGroup) rootView);
    }

    public void populateInfo() {
        // groupPosition must lie in 0..size-1; for a three-item list, position 2 shows the third
        // feature's name.
        deviceInfoText.setText(supportedFeatures.get(groupPosition).getName());
    }

    public Spanned formatBold(String string) {
        // Wraps the text unescaped, so "abc" becomes "<b>abc</b>", and any markup inside the
        // string is parsed as well.
        return Html.fromHtml("<b>" + string + "</b>", 1);
    }
}
