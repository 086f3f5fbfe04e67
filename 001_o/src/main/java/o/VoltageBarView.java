/*
 * A frame that shows a voltage value button between a minus button and a plus button, all driven
 * by ControlInfo objects. A caller hands over infos through setControlInfo, keyed by their id.
 * setUI or refreshControls then copies each stored info's label and enabled state onto its button.
 * Clicks on minus or plus are sent to the presenter as a CLICKED action carrying the stored info's
 * id and type. setPresenter must be called before such a click arrives, because the listener calls
 * the presenter directly.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.Set;

public class VoltageBarView extends FrameLayout implements VoltageBarContract {
    public static final String VIEW_NAME = "HorizontalVoltageBarView";

    // -------------------- control IDs --------------------
    private static final String ID_VOLTAGE_DISPLAY = "VoltageDisplayBar";
    private static final String ID_DECREMENT = "DecrementButton";           // (-)
    private static final String ID_INCREMENT = "IncrementButton";           // (+)

    /**
     * Set.of builds an immutable set. isControlId is true only for these three ids.
     */
    private static final Set<String> CONTROL_IDS =
            Set.of(ID_DECREMENT, ID_VOLTAGE_DISPLAY, ID_INCREMENT);

    public static boolean isControlId(String id) {
        return CONTROL_IDS.contains(id);
    }

    // -------------------- widget refs --------------------
    private Context context;
    private View rowView;
    private Button voltageButton;   // voltage value
    private Button decrementButton; // (-)
    private Button incrementButton; // (+)

    // -------------------- control infos --------------------
    private ControlInfo voltageInfo;
    private ControlInfo decrementInfo;
    private ControlInfo incrementInfo;

    // -------------------- presenter --------------------
    private VoltageBarPresenter presenter;

    // -------------------- constructor --------------------
    public VoltageBarView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    // -------------------- init --------------------
    private void initViews() {
        // Inflating with this as root attaches the layout inside the frame, so rowView is the
        // frame itself.
        rowView = LayoutInflater.from(context)
                .inflate(R.layout.row_p4_horizontal_voltagebar, this);

        voltageButton   = rowView.findViewById(R.id.btnVoltVal);
        decrementButton = rowView.findViewById(R.id.btnMinusButton);
        incrementButton = rowView.findViewById(R.id.btnPlsButton);

        // Field initializers run before the constructor body, so clickListener already exists
        // here. The value button gets no listener.
        decrementButton.setOnClickListener(clickListener);
        incrementButton.setOnClickListener(clickListener);
    }

    // -------------------- onClick Listener --------------------
    private final View.OnClickListener clickListener = view -> {
        // A click is ignored until the matching info has been stored, so no action is sent without
        // an id and type.
        if (view == decrementButton && decrementInfo != null) {
            presenter.onControlAction(
                    decrementInfo.getId(),
                    decrementInfo.getType(),
                    DiagnosticTestConstants.ControlAction.CLICKED.toString(),
                    "", "");
        } else if (view == incrementButton && incrementInfo != null) {
            presenter.onControlAction(
                    incrementInfo.getId(),
                    incrementInfo.getType(),
                    DiagnosticTestConstants.ControlAction.CLICKED.toString(),
                    "", "");
        }
    };

    // -------------------- interface -------------------------------------------------
    @Override public String getTitle() { return ""; }

    @Override public void setUI() { refreshControls(); }

    @Override
    public ControlInfo getVoltageInfo() { return voltageInfo; }

    @Override
    public void setSectionHeader(String headerText) { }

    @Override
    public void setControlInfo(ControlInfo info) {
        // A null info is ignored. Ids outside the three cases fall through and are dropped. A
        // later info with the same id replaces the earlier one.
        if (info == null) return;

        switch (info.getId()) {
            case ID_VOLTAGE_DISPLAY: voltageInfo   = info; break;
            case ID_DECREMENT:  decrementInfo = info; break;
            case ID_INCREMENT:  incrementInfo = info; break;
        }
    }

    @Override
    public void refreshControls() {
        // An info that has not been set yet leaves its button untouched, keeping the layout's
        // default text.
        bindControl(voltageInfo,   voltageButton);
        bindControl(incrementInfo, incrementButton);
        bindControl(decrementInfo, decrementButton);
    }

    // -------------------- helpers --------------------
    private void bindControl(ControlInfo ctrl, Button button) {
        if (ctrl == null || button == null) return;

        button.setText(ctrl.getLabel());
        // Only the string "true", in any case, enables the button. Null, "false" or any other
        // value disables it and greys it out.
        if ("true".equalsIgnoreCase(ctrl.getIsEnabled())) {
            button.setEnabled(true);
            applyBackground(button);
        } else {
            button.setEnabled(false);
            button.setBackgroundColor(getContext().getColor(R.color.color_light_gray));
        }
    }

    private void applyBackground(Button button) {
        TypedValue typedValue = new TypedValue();
        // If the theme does not resolve the attribute, the background is left as it is, so a
        // button greyed out earlier stays grey after being re-enabled.
        if (context.getTheme().resolveAttribute(
                com.draravel.guidanz.R.attr.editTextBackground, typedValue, true)) {
            // A non-zero resource id means the attribute points to a drawable, which is tinted.
            // Otherwise the raw data is used as a colour.
            if (typedValue.resourceId != 0) {
                button.setBackground(
                        ImageTintHelper.getTintedDrawable(context, typedValue.resourceId));
            } else {
                button.setBackgroundColor(typedValue.data);
            }
        }
    }

    // -------------------- presenter accessor ------------------------------------------
    public void setPresenter(VoltageBarPresenter presenter) { this.presenter = presenter; }
}
