/*
 * Shows the name of one supported feature, picked from a list by an index; both come from the
 * fragment arguments. onCreate reads the two arguments. onCreateView then calls init to inflate
 * the layout and look up its views, and setValue to fill the device-info text. setValue depends on
 * init having run first, because it uses a view that init looks up.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class C3CalibrateFragment extends Fragment {

    protected int position;
    protected ArrayList<SupportedFeature> supportedFeatureList;
    View view;
    TextView txtvwInstalledCode, txtvwInstalledCodeValue;
    LinearLayout layoutAvailableCode;
    TextView txtvwAvailableCode;
    TextView txtvwNewCode, imgNext, txtUptoDate, imgDeviceDashboard, txtvwDeviceInfo;
    TextView txtvwC3EcmTapToScan;

    public C3CalibrateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and supportedFeatureList stays null, so the get call
        // in setValue throws NullPointerException; callers must set both keys.
        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            // The stored object must be an ArrayList, or the cast throws ClassCastException here;
            // the element type is checked only when an element is used.
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init(inflater, container);
        setValue();
        return view;
    }

    /**
     * Inflates with attachToRoot false, so the container adds the view itself; this is the same
     * layout resource that C3CalibrateRPMFragment inflates. A lookup whose id the layout lacks
     * leaves its field null.
     */
    public void init(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_c3_calibrate_rpm, container, false);
        txtvwInstalledCode = view.findViewById(R.id.txtvwInstalledCode);
        txtvwInstalledCodeValue = view.findViewById(R.id.txtvwInstalledCodeValue);
        layoutAvailableCode = view.findViewById(R.id.layoutAvailableCode);
        txtvwAvailableCode = view.findViewById(R.id.txtvwAvailableCode);
        txtvwNewCode = view.findViewById(R.id.txtvwNewCode);
        txtvwDeviceInfo = view.findViewById(R.id.txtvwDeviceInfo);
        imgDeviceDashboard = view.findViewById(R.id.imgDeviceDashboard);
        imgNext = view.findViewById(R.id.imgNext);
        txtUptoDate = view.findViewById(R.id.txtUptoDate);
        txtvwC3EcmTapToScan = view.findViewById(R.id.txtvwC3EcmTapToScan);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
    }


    public void setValue() {
        // position must lie in 0..size-1 of supportedFeatureList, or get throws
        // IndexOutOfBoundsException.
        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());
    }

    /**
     * Wraps msg in b tags and parses the result as HTML, so the whole message comes back as one
     * bold span. msg is inserted unescaped, so any tags inside it are parsed too. A null msg
     * becomes the bold text null through string concatenation.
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
