/*
 * Shows one fault feature as a dashboard card, chosen by groupPosition from the serialized
 * supportedFeatures list that SolveRo loads before onCreateView reads it. The card has an
 * active-fault count, an inactive-fault count and optional ABR, Prognostics and ADBRInProgress
 * rows. Any of these rows also reveals a clickable link to FaultListScreen. When ADBRInProgress is
 * true and the extraction state allows it, startCountdown launches CountDownTimerService, but only
 * while the shared FpaStatusHolder status is 0. Broadcasts with action "ReverseTimerService" then
 * reach countdownReceiver, which is registered in accessonBackPresseds1027565324 and unregistered
 * in JNIDtsCfgAndr_setNativeLibPath, and which switches progressBar and imgOk in the view built
 * earlier.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.common.GetCurrentState;
import o.KeyValue;
import com.draravel.guidanz.ui.features.dashboard.model.SupportedFeature;

import java.util.ArrayList;

public class C3FaultFragment extends Fragment {

    private static final String TAG = "com.draravel.guidanz.ui.features.dashboard.view.C3FaultFragment";
    /**
     * Cast from Z_() in onCreateView and used only by the layoutList click handler; the other
     * calls cast U_() afresh.
     */
    private HostActivity activity;
    /**
     * Index into supportedFeatures of the feature this card shows; both fields are filled in
     * SolveRo.
     */
    private int groupPosition;
    private ArrayList<SupportedFeature> supportedFeatures;
    /**
     * Kept as fields, not locals, because handleCountdown changes their visibility after
     * onCreateView returns; a broadcast that arrives before onCreateView would find them null.
     */
    private ProgressBar progressBar;
    private TextView imgOk;


    @Override
    public void SolveRo(Bundle savedInstanceState) {
        super.SolveRo(savedInstanceState);
        // If X_() returns null, supportedFeatures stays null and groupPosition stays 0, so the
        // first get in onCreateView throws; the card needs both values supplied.
        if (X_() != null) {
            groupPosition = X_().getInt("GroupPosition");
            supportedFeatures = (ArrayList<SupportedFeature>) X_().getSerializable("SupportedFeature");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c3_fault, container, false);
        LayoutAdjuster.apply(Z_(), (ViewGroup) view);

        TextView txtvwPropertyName = view.findViewById(R.id.txtvwPropertyName);
        TextView txtvwPropertyValue = view.findViewById(R.id.txtvwPropertyValue);
        TextView txtvwDeviceInfo = view.findViewById(R.id.txtvwDeviceInfo);
        TextView imgDeviceDashboard = view.findViewById(R.id.imgDeviceDashboard);

        txtvwDeviceInfo.setText(supportedFeatures.get(groupPosition).getName());
        // Glyph code point in the icon font
        String c3FaultIconName = new String(Character.toChars(59916));
        imgDeviceDashboard.setText(c3FaultIconName);

        LinearLayout layoutList = view.findViewById(R.id.layoutList);
        // Starts hidden together with viewSaperated; a non-empty ABR or Prognostics value, or an
        // ADBRInProgress value of true, makes both visible.
        layoutList.setVisibility(View.GONE);
        LinearLayout layoutABR = view.findViewById(R.id.layoutABR);
        LinearLayout layoutPrognostics = view.findViewById(R.id.layoutPrognostics);
        LinearLayout layoutADBRInProgress = view.findViewById(R.id.layoutADBRInProgress);
        View viewSaperated = view.findViewById(R.id.viewSaperated);
        viewSaperated.setVisibility(View.GONE);
        TextView txtvwABRCount = view.findViewById(R.id.txtvwABRCount);
        TextView txtvwPrognosticsCount = view.findViewById(R.id.txtvwPrognosticsCount);
        TextView txtvwABRLabel = view.findViewById(R.id.txtvwABRLabel);
        TextView txtvwPrognosticsCountLabel = view.findViewById(R.id.txtvwPrognosticsCountLabel);
        TextView txtvwADBRLabel = view.findViewById(R.id.txtvwADBRLabel);

        progressBar = view.findViewById(R.id.progressBar2);
        imgOk = view.findViewById(R.id.imgOk);
        activity = (HostActivity) Z_();
        layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.transitionTo(FaultListScreen.class);
            }
        });

        int themeInUse;
        // Reads the application's theme resource from the package manifest; on any lookup failure
        // it assumes R.style.AppTheme, which then picks white over black for zero counts.
        try {
            PackageManager packageManager = U_().getPackageManager();
            ApplicationInfo app = packageManager.getPackageInfo(Z_().getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
            themeInUse = app.theme;
        } catch (java.lang.Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
            themeInUse = R.style.AppTheme;
        }

        // These are the colours for the active and inactive counts; a count of exactly "0" swaps
        // them for white under AppTheme or black otherwise. For example, ActiveFaults "2" renders
        // as a bold red 2 followed by the active-fault text.
        String redColor = "red";
        String yellowColor = "yellow";

        // Only positions 0 and 1 are read as the two count lines. The scan for ABR, Prognostics
        // and ADBRInProgress sits inside the j == 1 branch, so it runs once and only when the
        // feature has at least two properties.
        for (int j = 0; j < supportedFeatures.get(groupPosition).getProperties().size(); j++) {
            KeyValue property = supportedFeatures.get(groupPosition).getProperties().get(j);
            if (j == 0) {
                if (property.getKey().contains("ActiveFaults")) {
                    if (property.getValue().equals("0")) {
                        if (themeInUse == R.style.AppTheme) {
                            redColor = "white";
                        } else {
                            redColor = "black";
                        }
                    }
                    txtvwPropertyName.setText(Html.fromHtml("<font color='" + redColor + "'><b>" + property.getValue() + "</b></font> " + MediaBrowserCompatItemReceiver().getString(R.string.str_c3_fault_active_text)));
                } else {
                    // A first property that is not an ActiveFaults count is shown as plain text in
                    // the theme's hint colour, and the second line is hidden. The j == 1 branch
                    // makes that line visible again, so it stays hidden only for a single-property
                    // feature.
                    TypedValue typedValue = new TypedValue();
                    U_().getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                    txtvwPropertyName.setTextColor(typedValue.data);
                    txtvwPropertyName.setText(property.getValue());
                    txtvwPropertyValue.setVisibility(View.GONE);
                }
            }

            if (j == 1) {
                txtvwPropertyValue.setVisibility(View.VISIBLE);
                if (property.getKey().contains("InactiveFaults")) {
                    if (property.getValue().equals("0")) {
                        if (themeInUse == R.style.AppTheme) {
                            yellowColor = "white";
                        } else {
                            yellowColor = "black";
                        }
                    }
                    txtvwPropertyValue.setText(Html.fromHtml("<font color='" + yellowColor + "'><b>" + property.getValue() + "</b></font> " + MediaBrowserCompatItemReceiver().getString(R.string.str_c3_fault_inactive_text)));
                } else {
                    txtvwPropertyValue.setText(property.getValue());
                }

                for (int i = 0; i < supportedFeatures.get(groupPosition).getProperties().size(); i++) {
                    KeyValue property1 = supportedFeatures.get(groupPosition).getProperties().get(i);
                    if (property1.getKey().equals("ABR")) {
                        if (!property1.getValue().equals("")) {
                            layoutList.setVisibility(View.VISIBLE);
                            viewSaperated.setVisibility(View.VISIBLE);
                            layoutABR.setVisibility(View.VISIBLE);
                            // The value must hold a count, a space, then the label, or substring
                            // gets index -1 and throws. For example, "3 Abc Def Ghi" gives count
                            // "3" and label " Abc Def Ghi". Because of the leading space, that
                            // label splits to ["", "Abc", "Def", "Ghi"], length 4, so the label
                            // becomes "Abc Def" over "Ghi".
                            int whitespaceIndex = property1.getValue().indexOf(' ');
                            String abrCount = property1.getValue().substring(0, whitespaceIndex);
                            String abrLabel = property1.getValue().substring(whitespaceIndex);
                            String[] abrResult = abrLabel.split(" ");
                            if (abrResult.length == 4) {
                                abrLabel = abrResult[1] + " " + abrResult[2] + "\n" + abrResult[3];
                            } else {
                                abrLabel = abrResult[0] + " " + abrResult[1] + "\n" + abrResult[2];
                            }
                            txtvwABRLabel.setText(abrLabel);
                            txtvwABRCount.setText(abrCount);
                            txtvwABRCount.setTypeface(null, Typeface.BOLD);
                        } else {
                            layoutABR.setVisibility(View.GONE);
                        }
                    }

                    if (property1.getKey().equals("Prognostics")) {
                        if (!property1.getValue().equals("")) {
                            layoutList.setVisibility(View.VISIBLE);
                            viewSaperated.setVisibility(View.VISIBLE);
                            layoutPrognostics.setVisibility(View.VISIBLE);
                            // The parsing is the same, but with a two-word label: "5 Foo Bar"
                            // gives count "5" and ["", "Foo", "Bar"], length 3, shown as "Foo"
                            // over "Bar".
                            int whitespaceIndex = property1.getValue().indexOf(' ');
                            String prognosticsCount = property1.getValue().substring(0, whitespaceIndex);
                            String prognosticsLabel = property1.getValue().substring(whitespaceIndex);
                            String[] prognosticsResult = prognosticsLabel.split(" ");
                            if (prognosticsResult.length == 3) {
                                prognosticsLabel = prognosticsResult[1] + "\n" + prognosticsResult[2];
                            } else {
                                prognosticsLabel = prognosticsResult[0] + "\n" + prognosticsResult[1];
                            }
                            txtvwPrognosticsCountLabel.setText(prognosticsLabel);
                            txtvwPrognosticsCount.setText(prognosticsCount);
                            txtvwPrognosticsCount.setTypeface(null, Typeface.BOLD);
                        } else {
                            layoutPrognostics.setVisibility(View.GONE);
                        }
                    }

                    if (property1.getKey().equals("ADBRInProgress")) {
                        if (property1.getValue().equalsIgnoreCase("true")) {
                            layoutList.setVisibility(View.VISIBLE);
                            viewSaperated.setVisibility(View.VISIBLE);
                            layoutADBRInProgress.setVisibility(View.VISIBLE);
                            txtvwADBRLabel.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_smart_analytics));
                            ((HostActivity) U_()).getChyronManager().update();

                            // The indicator follows the extraction state: Completed shows imgOk.
                            // Any other supported state starts the countdown only while
                            // FpaStatusHolder reports 0, and leaves the indicators as the layout
                            // set them. Otherwise the spinner shows, and a null result changes
                            // nothing.
                            GetCurrentState picInfo = ((HostActivity) U_()).fetchPICData();
                            if (picInfo != null) {
                                if (picInfo.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
                                    progressBar.setVisibility(View.GONE);
                                    imgOk.setVisibility(View.VISIBLE);
                                } else {
                                    if (!picInfo.geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                                            && (FpaStatusHolder.getInstance().getStatus() == 0)) {
                                        startCountdown();
                                    } else {
                                        progressBar.setVisibility(View.VISIBLE);
                                        imgOk.setVisibility(View.GONE);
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

    /**
     * Sets the shared status to 1 first, so a later onCreateView sees a non-zero status and does
     * not start a second countdown. It then calls runInBackground and starts CountDownTimerService
     * with "Milliseconds" = 1000 * 60 * 5 = 300000.
     */
    public void startCountdown() {
        FpaStatusHolder.getInstance().setStatus(1);
        ((HostActivity) U_()).runInBackground();
        final long totalTimeInMillis = 1000 * 60 * 5; // 5 minutes
        Intent i = new Intent((HostActivity) U_(), CountDownTimerService.class);
        Bundle b = new Bundle();
        b.putLong("Milliseconds", totalTimeInMillis);
        i.putExtras(b);
        ((HostActivity) U_()).startService(i);
    }

    @Override
    public void accessonBackPresseds1027565324() {
        super.accessonBackPresseds1027565324();
        try {
            // Android 13 (TIRAMISU) and later need an export flag, and RECEIVER_NOT_EXPORTED keeps
            // other apps' broadcasts out; older versions use the two-argument form. A failed
            // registration is swallowed, so the timer then never updates the indicators.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                U_().registerReceiver(countdownReceiver, new IntentFilter("ReverseTimerService"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                U_().registerReceiver(countdownReceiver, new IntentFilter("ReverseTimerService"));
            }
        } catch (java.lang.Exception e) {
            //ignore
        }
    }

    @Override
    public void JNIDtsCfgAndr_setNativeLibPath() {
        super.JNIDtsCfgAndr_setNativeLibPath();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example after a failed registration, so that case is only logged.
            U_().unregisterReceiver(countdownReceiver);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    /**
     * A single receiver instance is kept so the same object is registered and later unregistered;
     * each broadcast goes to handleCountdown.
     */
    public BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleCountdown(intent);
        }
    };

    /**
     * Broadcasts without extras are ignored, and ones with extras must carry a "countdown" string.
     * "finish" re-reads the extraction state and shows imgOk only if it is Completed, otherwise
     * the spinner. Any other text keeps the spinner visible while counting.
     */
    private void handleCountdown(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String text = intent.getStringExtra("countdown");
            HostActivity activity = (HostActivity) U_();
            if (text.equalsIgnoreCase("finish")) {
                GetCurrentState picInfo = ((HostActivity) U_()).fetchPICData();
                if (picInfo != null) {
                    if (picInfo.geteFPAExtractionState().equalsIgnoreCase("Completed")) {
                        progressBar.setVisibility(View.GONE);
                        imgOk.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        imgOk.setVisibility(View.GONE);
                    }
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                imgOk.setVisibility(View.GONE);
            }
        }
    }
}
