/*
 * Builds the fault card of a device dashboard and follows an extraction step that runs in the
 * background. onCreateView reads one feature from the serialized list in the arguments, and its
 * first two properties become the active and inactive fault counts. While handling the second
 * property, it scans all properties for ABR, Prognostics and ADBRInProgress entries; these reveal
 * extra rows and a clickable list that opens the smart service screen. When ADBR is in progress
 * and the eFPA extraction has not finished, reverseTimer records a status and starts a countdown
 * service. Broadcasts from that service reach the receiver registered in onResume and removed in
 * onStop, and updateGUI uses them to switch between a spinner and a check mark.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;
import com.draravel.guidanz.ui.features.faults.view.F7SmartServiceViewActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;

public class C3FaultFragment extends Fragment {

    private int position;
    private ArrayList<SupportedFeature> supportedFeatureList;
    /**
     * These two are kept as fields because updateGUI changes them later from broadcasts; every
     * change shows one and hides the other.
     */
    private ProgressBar progressBar2;
    private TextView imgOk;
    private GuidanzBaseActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("GroupPosition");
            supportedFeatureList = (ArrayList<SupportedFeature>) getArguments().getSerializable("SupportedFeature");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_c3_fault, container, false);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);
        TextView txtvwPropertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue = (TextView) view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = (TextView) view.findViewById(R.id.imgDeviceDashboard);
        txtvwDeviceInfo.setText(supportedFeatureList.get(position).getName());
        imgDeviceDashboard.setText(new String(Character.toChars(0xe9ec)));
        LinearLayout layoutList = (LinearLayout) view.findViewById(R.id.layoutList);
        // The list and the separator start hidden and become visible only when an ABR, Prognostics
        // or ADBRInProgress row is shown.
        layoutList.setVisibility(View.GONE);
        LinearLayout layoutABR = (LinearLayout) view.findViewById(R.id.layoutABR);
        LinearLayout layoutPrognostics = (LinearLayout) view.findViewById(R.id.layoutPrognostics);
        LinearLayout layoutADBRInProgress = (LinearLayout) view.findViewById(R.id.layoutADBRInProgress);
        View viewSaperated = view.findViewById(R.id.viewSaperated);
        viewSaperated.setVisibility(View.GONE);
        TextView txtvwABRCount = (TextView) view.findViewById(R.id.txtvwABRCount);
        TextView txtvwPrognosticsCount = (TextView) view.findViewById(R.id.txtvwPrognosticsCount);
        TextView txtvwABRLabel = (TextView) view.findViewById(R.id.txtvwABRLabel);
        TextView txtvwPrognosticsCountLabel = (TextView) view.findViewById(R.id.txtvwPrognosticsCountLabel);
        TextView txtvwADBRLabel = (TextView) view.findViewById(R.id.txtvwADBRLabel);
        progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar2);
        imgOk = (TextView) view.findViewById(R.id.imgOk);
        // The fragment assumes its host is a GuidanzBaseActivity; the cast throws for any other
        // host.
        activity = (GuidanzBaseActivity) getContext();

        layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.transitionTo(F7SmartServiceViewActivity.class);
            }
        });

        // Count colours default to red and yellow. For a zero count they become white or black,
        // depending on the application theme.
        String activeColor = "red";
        String inActiveColor = "yellow";
        int appTheme = 0;
        try {
            // Reads the application theme declared in the package info so it can be compared with
            // R.style.AppTheme; if the lookup fails, AppTheme is assumed, which means white for
            // zero counts.
            appTheme = getActivity().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_META_DATA).applicationInfo.theme;
        } catch (Exception e) {
            e.printStackTrace();
            appTheme = R.style.AppTheme;
        }

        for (int i = 0; i < supportedFeatureList.get(position).getProperties().size(); i++) {
            KeyValue property = supportedFeatureList.get(position).getProperties().get(i);
            if (i == 0) {
                // The count is wrapped in HTML font and bold tags. Under AppTheme a value of "0"
                // gives a bold white 0 followed by the active-fault label, while "2" stays red.
                if (property.getKey().contains("ActiveFaults")) {
                    if (property.getValue().equals("0")) {
                        if (appTheme == R.style.AppTheme) {
                            activeColor = "white";
                        } else {
                            activeColor = "black";
                        }
                    }
                    txtvwPropertyName.setText(Html.fromHtml("<font color=\'" + activeColor + "\'><b>" + property.getValue() + "</b></font> " + getResources().getString(R.string.str_c3_fault_active_text)));
                } else {
                    // A first property without the ActiveFaults key is treated as a plain message
                    // in the hints colour, and the second line is hidden; index 1, if present,
                    // makes it visible again.
                    TypedValue tv = new TypedValue();
                    getActivity().getTheme().resolveAttribute(R.attr.hintsColor, tv, true);
                    txtvwPropertyName.setTextColor(tv.data);
                    txtvwPropertyName.setText(property.getValue());
                    txtvwPropertyValue.setVisibility(View.GONE);
                }
            }
            if (i == 1) {
                // The line is shown again here because the index 0 branch may have hidden it.
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                if (property.getKey().contains("InactiveFaults")) {
                    if (property.getValue().equals("0")) {
                        if (appTheme == R.style.AppTheme) {
                            inActiveColor = "white";
                        } else {
                            inActiveColor = "black";
                        }
                    }
                    txtvwPropertyValue.setText(Html.fromHtml("<font color=\'" + inActiveColor + "\'><b>" + property.getValue() + "</b></font> " + getResources().getString(R.string.str_c3_fault_inactive_text)));
                } else {
                    txtvwPropertyValue.setText(property.getValue());
                }


                // This scan runs only while handling index 1, so the extra rows are filled only
                // when the feature has at least two properties. It covers every property,
                // including indexes 0 and 1.
                for (int j = 0; j < supportedFeatureList.get(position).getProperties().size(); j++) {
                    KeyValue property1 = supportedFeatureList.get(position).getProperties().get(j);

                    if (property1.getKey().equals("ABR")) {
                        if (!property1.getValue().equals("")) {
                            layoutList.setVisibility(View.VISIBLE);
                            viewSaperated.setVisibility(View.VISIBLE); // set layout saperator if ABR or prognosis is needed to show
                            layoutABR.setVisibility(View.VISIBLE);
                            // The value is split at its first space into a count and a label. "5
                            // one two three" gives count "5" and the remainder " one two three".
                            // Because that remainder starts with a space, split yields "", "one",
                            // "two", "three", and the label becomes "one two" with "three" on the
                            // next line.
                            int firstSpaceIndex = property1.getValue().indexOf(' ');
                            String str1 = property1.getValue().substring(0, firstSpaceIndex); // get count
                            String str2 = property1.getValue().substring(firstSpaceIndex);   // get abr text
                            String[] str3 = str2.split(" ");
                            String strLabel = "";
                            if (str3.length == 4) { // modify abr label text - 4 element in array
                                strLabel = str3[1] + " " + str3[2] + "\n" + str3[3];
                            } else {                //modify abr label text - 3 element in array
                                // With any other length, the label is built from the first three
                                // elements, and element 0 is the empty string before the leading
                                // space. "5 one two" therefore gives " one" with "two" on the next
                                // line.
                                strLabel = str3[0] + " " + str3[1] + "\n" + str3[2];
                            }

                            txtvwABRLabel.setText(strLabel);
                            txtvwABRCount.setText(str1);
                            txtvwABRCount.setTypeface(null, Typeface.BOLD);
                        } else {
                            layoutABR.setVisibility(View.GONE);
                        }
                    }

                    if (property1.getKey().equals("Prognostics")) {
                        if (!property1.getValue().equals("")) {
                            layoutList.setVisibility(View.VISIBLE);
                            viewSaperated.setVisibility(View.VISIBLE); // set layout saperator if ABR or prognosis is needed to show
                            layoutPrognostics.setVisibility(View.VISIBLE);
                            int firstSpaceIndex = property1.getValue().indexOf(' ');
                            String str1 = property1.getValue().substring(0, firstSpaceIndex); // get count
                            String str2 = property1.getValue().substring(firstSpaceIndex);   //  get pre text
                            String[] str3 = str2.split(" ");
                            String strLabel = "";
                            // The same split as for ABR, one word shorter. "2 one two" splits its
                            // remainder into "", "one", "two" and becomes "one" over "two".
                            if (str3.length == 3) {
                                strLabel = str3[1] + "\n" + str3[2];                    // modify text
                            } else {
                                strLabel = str3[0] + "\n" + str3[1];                    // modify text

                            }
                            txtvwPrognosticsCountLabel.setText(strLabel);
                            txtvwPrognosticsCount.setText(str1);
                            txtvwPrognosticsCount.setTypeface(null, Typeface.BOLD);
                        } else {
                            layoutPrognostics.setVisibility(View.GONE);
                        }
                    }

                    if (property1.getKey().equals("ADBRInProgress")) {
                        // Only the text true, in any case, shows the in-progress row. It also
                        // hides the activity's chyron and checks the extraction state.
                        if (property1.getValue().equalsIgnoreCase("true")) {
                            layoutList.setVisibility(View.VISIBLE);
                            viewSaperated.setVisibility(View.VISIBLE); // set layout saperator if ABR or prognosis is needed to show
                            layoutADBRInProgress.setVisibility(View.VISIBLE);
                            txtvwADBRLabel.setText(getResources().getString(R.string.str_smart_analytics));

                            ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();

                            GetCurrentState GetCurrentState = ((GuidanzBaseActivity) getActivity()).fetchPICData();

                            // Completed shows the check mark. NotSupported, or a stored non-zero
                            // extraction status, shows the spinner without starting a timer; any
                            // other state starts the timer. reverseTimer stores status 1, so
                            // rebuilding the view while that status is still stored does not start
                            // another countdown.
                            if (GetCurrentState != null) {
                                if (GetCurrentState.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
                                    progressBar2.setVisibility(View.GONE);
                                    imgOk.setVisibility(View.VISIBLE);
                                }
                                else {
                                    if(GetCurrentState.geteFPAExtractionState().equalsIgnoreCase("NotSupported") || PreferenceHelper.getInstance().getExtrationStatus() != 0) {
                                        progressBar2.setVisibility(View.VISIBLE);
                                        imgOk.setVisibility(View.GONE);
                                    }else{
                                        reverseTimer();
                                    }
                                }
                            }
                        } else {
                            layoutADBRInProgress.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        return view;
    }

    public void reverseTimer() {

        // The non-zero status is stored first, and onCreateView checks it before starting the
        // timer again.
        PreferenceHelper.getInstance().setExtractionStatus(1);


        ((GuidanzBaseActivity) getActivity()).runInBackground();

        //5 minute Timer to get eFPA Status automatically
        long millisInFuture = 300000;


        // The service is started through the host activity, with the countdown length in its
        // extras under the key Milliseconds.
        Intent serviceIntent = new Intent(((GuidanzBaseActivity) getActivity()), CountDownTimerService.class);
        Bundle counter = new Bundle();
        counter.putLong("Milliseconds", millisInFuture);
        serviceIntent.putExtras(counter);
        ((GuidanzBaseActivity) getActivity()).startService(serviceIntent);
    }


    /**
     * The same instance has to be passed to both registerReceiver and unregisterReceiver; each
     * broadcast it receives is forwarded to updateGUI.
     */
    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Registering and unregistering are wrapped because unregistering a receiver that is
            // not registered throws IllegalArgumentException. From API 33 RECEIVER_NOT_EXPORTED
            // keeps out broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(br, new IntentFilter("ReverseTimerService"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(br, new IntentFilter("ReverseTimerService"));
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pairs with the registration in onResume, so no broadcasts are handled while the
            // fragment is stopped.
            getActivity().unregisterReceiver(br);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Intents without extras are ignored. On finish, the extraction state is read again and
     * decides between the check mark and the spinner. Any other countdown value keeps the spinner
     * showing.
     */
    private void updateGUI(Intent intent) {
        if (intent.getExtras() != null) {
            String millisUntilFinished = intent.getStringExtra("countdown");
            final GuidanzBaseActivity activity = (GuidanzBaseActivity) getActivity();

            if (millisUntilFinished.equalsIgnoreCase("finish")) {
                GetCurrentState GetCurrentState = ((GuidanzBaseActivity) getActivity()).fetchPICData();
                if (GetCurrentState != null) {
                    if (GetCurrentState.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
                        progressBar2.setVisibility(View.GONE);
                        imgOk.setVisibility(View.VISIBLE);
                    } else {
                        progressBar2.setVisibility(View.VISIBLE);
                        imgOk.setVisibility(View.GONE);
                    }
                }
            } else {
                progressBar2.setVisibility(View.VISIBLE);
                imgOk.setVisibility(View.GONE);
            }
        }
    }
}
