/*
 * Shows the status of a countdown-driven step as one of three panels: a running timer, a Wi-Fi
 * warning, or completion. The starting panel comes from the stored extraction status and the
 * current connectivity. While the fragment is between onResume and onStop, a receiver takes
 * "ReverseTimerService" broadcasts and passes them to updateGUI, which updates both this screen
 * and the chyron tab. reverseTimer starts CountDownTimerService.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

public class Tab4DS9ADBRFragment extends GuidanzBaseFragment<IModelDataOM> {


    private Context context;
    private LinearLayout layoutAdbrTimer;
    private LinearLayout layoutAdbrCompletion;
    private LinearLayout layoutAdbrWifi;
    private TextView txtvwAdbrTimer;
    private ScrollView scrollViewAdbr;
    /*
       Receives countdown updates and refreshes the GUI
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tab4_ds9_adbr, container, false);
        // Without a container, context stays null and is passed as-is to the connectivity checks
        // in initializeUI.
        if (container != null) {
            context = container.getContext();
        }
        initializeUI(view);
        return view;
    }

    /**
     * Intialise the UI elements present in the layout.
     */
    private void initializeUI(View view) {
        layoutAdbrTimer = (LinearLayout) view.findViewById(R.id.layoutAdbrTimer);
        layoutAdbrCompletion = (LinearLayout) view.findViewById(R.id.layoutAdbrCompletion);
        layoutAdbrWifi = (LinearLayout) view.findViewById(R.id.layoutAdbrWifi);

        txtvwAdbrTimer = (TextView) view.findViewById(R.id.txtvwAdbrTimer);
        // Offline, the Wi-Fi panel follows the timer panel's layout visibility. The status check
        // below then sets all three panels again.
        if (!InternetConnectivityChecker.isConnectingToInternet(context)) {
            if (layoutAdbrTimer.getVisibility() == View.VISIBLE) {
                layoutAdbrWifi.setVisibility(View.VISIBLE);
            } else {
                layoutAdbrWifi.setVisibility(View.GONE);
            }
        }
        // Extraction status 2 shows only the completion panel. Any other value shows the timer
        // panel, and the Wi-Fi panel only when there is no connection.
        if (PreferenceHelper.getInstance().getExtrationStatus() == 2) {
            layoutAdbrTimer.setVisibility(View.GONE);
            layoutAdbrWifi.setVisibility(View.GONE);
            layoutAdbrCompletion.setVisibility(View.VISIBLE);
        } else {
            layoutAdbrTimer.setVisibility(View.VISIBLE);
            layoutAdbrWifi.setVisibility(InternetConnectivityChecker.isConnectingToInternet(context) ? View.GONE : View.VISIBLE);
            layoutAdbrCompletion.setVisibility(View.GONE);
        }
    }

    /**
     * Starts CountDownTimerService from the hosting activity.
     */
    public void reverseTimer() {
        getActivity().startService(new Intent(getActivity(), CountDownTimerService.class));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Countdown broadcasts reach this fragment only between onResume and onStop. From API 33
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(br, new IntentFilter("ReverseTimerService"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(br, new IntentFilter("ReverseTimerService"));
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; that case
     * is caught and only logged.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            getActivity().unregisterReceiver(br);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
    }

    /*
      Update the UI timer and the chyron tab with the countdown value
     */
    private void updateGUI(Intent intent) {
        // Intents without extras are ignored.
        if (intent.getExtras() != null) {
            String countDownTimer = intent.getStringExtra("countdown");
            GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
            // "finish", in any case, switches to the completion panel and marks the chyron tab
            // with the finished flag.
            if (countDownTimer.equalsIgnoreCase("finish")) {
                layoutAdbrCompletion.setVisibility(View.VISIBLE);
                layoutAdbrTimer.setVisibility(View.GONE);
                layoutAdbrWifi.setVisibility(View.GONE);
                guidanzBaseActivity.getChyronManager().updateTabIconOrTabText(true, countDownTimer,R.drawable.ic_fasttrack_white_inline);
            } else {
                // Any other value is shown as-is, e.g. "04:59", both in the timer text and on the
                // chyron tab.
                txtvwAdbrTimer.setText(countDownTimer);
                guidanzBaseActivity.getChyronManager().updateTabIconOrTabText(false, countDownTimer,R.drawable.ic_fasttrack_white_inline);
            }
        }
    }

}
