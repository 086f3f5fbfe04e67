/*
 * Pop-up row for an individual test that shows a label, a description, a time caption and a
 * countdown, with an abort button. The host supplies the ControlInfo and the presenter, then calls
 * setUI or updateUI. The first update fills the texts and starts a one-second countdown driven by
 * a Handler that decrements the static DiagnosticTestConstants.countStateSaved, so the remaining
 * time is shared rather than held in this view. Abort sends a STOP action to the presenter and
 * hides the row.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

public class PopUpTimerView extends FrameLayout implements IP4CustomViewDataChangeObserver {
    private ControlInfo controlInfo;
    private Context context;
    private View view;
    private TextView txtvwTimeLabel;
    private TextView txtvwDescription;
    private TextView txtvwLabel;
    private TextView txtvwTimeValue;
    private Button btnAbort;
    // Declare the Handler object
    Handler countdownHandler = new Handler();
    private P4IndividualTestPresenter presenter;
    /**
     * Guards updateUI so repeated refreshes start only one countdown.
     */
    private boolean isTimerCounting = false;

    public PopUpTimerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    View.OnClickListener onAbortButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends fixed STOP/BUTTON/CLICKED values rather than this control's own id and type.
            presenter.performAction("STOP", "BUTTON", "CLICKED", "", "");
            // inflate was given this layout as root and returns it, so this hides the whole row.
            view.setVisibility(GONE);
        }
    };


    @Override
    public void setUI() {
        updateUI();
    }

    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }
    @Override
    public String getSectionHeader() {
        return null;
    }

    @Override
    public void setSectionHeader(String sectionHeader) { }

    @Override
    public void updateUI() {
        // Needs controlInfo to be set and getContents() to have at least one entry; the first
        // entry becomes the time caption.
        txtvwLabel.setText(controlInfo.getLabel().toString());
        txtvwDescription.setText(controlInfo.getValue().toString());
        txtvwTimeLabel.setText(controlInfo.getContents()[0]);
        btnAbort.setText(getResources().getString(R.string.str_p4_btn_text));
        btnAbort.setOnClickListener(onAbortButtonClickListener);

        // START A TIMER FOR COUNTING
        if (!isTimerCounting) {
            updateTimer();
            isTimerCounting = true;
        }
    }

    public void init() {
        view = inflate(context, R.layout.row_p4_popup_view, this);

        txtvwTimeLabel = (TextView) view.findViewById(R.id.txtvwTimeLabel);
        txtvwDescription = (TextView) view.findViewById(R.id.txtvwDescription);
        txtvwLabel = (TextView) view.findViewById(R.id.txtvwLabel);
        txtvwTimeValue= (TextView) view.findViewById(R.id.txtvwTimeValue);
        btnAbort=(Button)view.findViewById(R.id.btnAbort);
    }

    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Schedules the first tick one second out. Each tick decrements the shared counter, shows it
     * and reposts itself one second later.
     */
    private void updateTimer() {
         // Define the code block to be executed
        final Runnable countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // A counter already at zero or below ends the chain without touching the display.
                if (DiagnosticTestConstants.countStateSaved <= 0)
                    return;
                // Process TimerSeconds
                DiagnosticTestConstants.countStateSaved--;
                // Example: a counter of 3 shows 2, 1 and 0 on successive ticks, one second apart.
                txtvwTimeValue.setText(DiagnosticTestConstants.countStateSaved + "");
                // Repeat this the same runnable code block again another 1 seconds
                countdownHandler.postDelayed(this, 1000);

                // At zero, removeCallbacksAndMessages(null) clears the repost just made and any
                // other pending work on this handler, so the chain stops with 0 shown.
                if (DiagnosticTestConstants.countStateSaved == 0)
                    countdownHandler.removeCallbacksAndMessages(null);
            }
        };

        countdownHandler.postDelayed(countdownRunnable, 1000);
    }

}
