/*
 * Shows a countdown layout, a completion layout and a wifi layout, choosing which are visible at
 * creation from the app mode. Between onStart and onStop it listens for broadcasts with the action
 * "ReverseTimerService" and hands each one to onTimerTick. onTimerTick either writes the countdown
 * text or swaps to the completion layout. In both cases it passes the value to the chyron manager
 * of the hosting MainActivity. startTimerService launches CountDownTimerService from the host
 * activity.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;

/**
 * Fragment to display DS9 timer
 */
public class AdbrTimerFragment extends BaseFragment<TabModel> {
    private static final String TAG = "com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS9ADBRFragment";
    private TextView timerText;
    private LinearLayout wifiLayout;
    private LinearLayout timerLayout;
    private LinearLayout completionLayout;
    /**
     * Set only when onCreateView receives a non-null container, and read by setupViews for the
     * tablet check.
     */
    private Context context;

    public AdbrTimerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.tab4_ds9_adbr, container, false);

        // The context is taken from the container before setupViews runs, because setupViews needs
        // it.
        if(container != null)
        {
            this.context = container.getContext();
        }
        setupViews(v);

        return v;
    }

    private void setupViews(View v) {
        timerLayout = (LinearLayout) v.findViewById(R.id.layoutAdbrTimer);
        completionLayout = (LinearLayout) v.findViewById(R.id.layoutAdbrCompletion);
        wifiLayout = (LinearLayout) v.findViewById(R.id.layoutAdbrWifi);
        timerText = (TextView) v.findViewById(R.id.txtvwAdbrTimer);
        // On phones the wifi layout first copies the inflated visibility of the timer layout.
        if (!DeviceUtils.isTablet(context)) {
            if (timerLayout.getVisibility() == View.VISIBLE) {
                wifiLayout.setVisibility(View.VISIBLE);
            } else {
                wifiLayout.setVisibility(View.GONE);
            }
        }
        // In mode 2 only the completion layout is shown. In any other mode the timer and wifi
        // layouts are shown and the completion layout is hidden.
        if (AppState.getInstance().getMode() == 2) {
            timerLayout.setVisibility(View.GONE);
            wifiLayout.setVisibility(View.GONE);
            completionLayout.setVisibility(View.VISIBLE);
        } else {
            timerLayout.setVisibility(View.VISIBLE);
            wifiLayout.setVisibility(View.VISIBLE);
            completionLayout.setVisibility(View.GONE);

        }
    }

    // Starts the countdown timer service
    public void startTimerService()
    {
        Intent timerIntent = new Intent(getActivity(),CountDownTimerService.class);
        getActivity().startService(timerIntent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration errors are swallowed, so the fragment then gets no ticks until a later
        // onStart succeeds.
        try{
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                getActivity().registerReceiver(timerReceiver, new IntentFilter(
                        "ReverseTimerService"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(timerReceiver, new IntentFilter(
                        "ReverseTimerService"));
            }
        }
        catch(java.lang.Exception e)
        {

        }
    }

    // Receives countdown updates to show on the UI
    private BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTimerTick(intent);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. That can happen if registration in onStart failed, and here it is only
            // logged.
            getActivity().unregisterReceiver(timerReceiver);
        }catch(IllegalArgumentException e){
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    // Method to handle time ticks in Ui
    private void onTimerTick(Intent timerIntent)
    {
        // Intents without extras are ignored.
        if(timerIntent.getExtras() != null)
        {
            String countDown = timerIntent.getStringExtra("countdown");
            // The host activity must be a MainActivity, because the chyron update goes through its
            // manager.
            MainActivity context = (MainActivity)getActivity();
            // The value "finish", in any letter case, switches to the completion layout and passes
            // true to the chyron. Any other value is shown as the countdown text and passed with
            // false.
            if (countDown.equalsIgnoreCase("finish")) {
                completionLayout.setVisibility(View.VISIBLE);
                timerLayout.setVisibility(View.GONE);
                wifiLayout.setVisibility(View.GONE);
                context.getChyronManager().updateChyron(true, countDown, R.drawable.guide_warning_icon_480);
            } else {
                timerText.setText(countDown);
                context.getChyronManager().updateChyron(false, countDown, R.drawable.guide_warning_icon_480);
            }
        }
    }
}
