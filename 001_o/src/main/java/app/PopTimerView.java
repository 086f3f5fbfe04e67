/*
 * A control row that shows a label, a description and a time label from its ControlInfo, counts a
 * shared timeout down once a second, and hides itself when the abort button is clicked. The caller
 * sets ControlInfo and the presenter, then calls setUI or refresh. The first refresh starts the
 * countdown, which writes the remaining seconds to the time value view until the shared count
 * reaches zero.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;

public class PopTimerView extends FrameLayout implements ControlItem {
    /**
     * Created without a looper argument, so the countdown runs on the thread that built this view.
     */
    Handler handler = new Handler();
    private com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo controlInfo;
    private Context context;
    private View rootView;
    private TextView descriptionView;
    private TextView timeValueView;
    private ControlPresenter presenter;
    private TextView labelView;
    private TextView timeLabelView;
    /**
     * Kept per view, so each new PopTimerView starts its own loop, and all running loops decrement
     * the one shared count.
     */
    private boolean timerStarted = false;
    private Button abortButton;

    public PopTimerView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setControlInfo(com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    @Override
    public void setUI() {
        // setUI does exactly what refresh does.
        refresh();
    }

    @Override
    public void refresh() {
        // setControlInfo must be called first, and contents needs at least one element for the
        // time label.
        labelView.setText(controlInfo.getLabel().toString());
        descriptionView.setText(controlInfo.getValue().toString());
        timeLabelView.setText(controlInfo.getContents()[0]);
        abortButton.setText(getResources().getString(R.string.str_p4_btn_text));
        // The same listener object is reassigned on every refresh.
        abortButton.setOnClickListener(stopClickListener);
        // refresh can run many times, but only the first call starts the countdown.
        if (!timerStarted) {
            startCountdown();
            timerStarted = true;
        }
    }

    OnClickListener stopClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The presenter must be set through setPresenter before the button is clicked.
            presenter.logEvent("STOP", "BUTTON", "CLICKED", "", "");
            // Because rootView is this view, GONE hides the whole control.
            rootView.setVisibility(View.GONE);
        }
    };

    @Override
    public void setSectionHeader(String sectionTitle) {

    }

    public void initViews() {
        // inflate with this as root attaches the layout and returns this view, so rootView is the
        // PopTimerView itself and the lookups search its children.
        rootView = inflate(context, R.layout.row_p4_popup_view, this);
        timeLabelView = rootView.findViewById(R.id.txtvwTimeLabel);
        descriptionView = rootView.findViewById(R.id.txtvwDescription);
        labelView = rootView.findViewById(R.id.txtvwLabel);
        timeValueView = rootView.findViewById(R.id.txtvwTimeValue);
        abortButton = rootView.findViewById(R.id.btnAbort);
    }

    public void setPresenter(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    private void startCountdown() {
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                // The count is a shared static field, so all views decrement one value and it
                // never resets per view. Starting at 30, the label shows 29 after one second and 0
                // after thirty.
                if (DiagnosticTestConstants.defaultTimeoutSeconds <= 0) {
                    // Once the shared count is 0, a tick returns without reposting, so a view
                    // started after the count ran out never updates its time value.
                    return;
                }
                DiagnosticTestConstants.defaultTimeoutSeconds--;
                timeValueView.setText("" + DiagnosticTestConstants.defaultTimeoutSeconds);
                // Reposting before the zero check lets the removal below cancel the tick just
                // scheduled.
                handler.postDelayed(this, 1000);
                if (DiagnosticTestConstants.defaultTimeoutSeconds == 0) {
                    // A null token removes every callback and message pending on this handler,
                    // which ends the loop.
                    handler.removeCallbacksAndMessages(null);
                }
            }
        };
        // The first decrement happens one second after the first refresh, not immediately.
        handler.postDelayed(runnableCode, 1000);
    }
}
