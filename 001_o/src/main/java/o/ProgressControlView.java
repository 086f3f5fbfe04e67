/*
 * Shows a diagnostic-test progress bar driven by a ControlInfo. The constructor inflates the row
 * layout and finds the bar. The host must call setControlInfo before setUI or updateControl,
 * because both read controlInfo without a null check. setUI picks determinate or indeterminate
 * mode from the sub-type and then calls updateControl, which copies the numeric value and the
 * enabled flag onto the bar. The control reports no value and ignores section headers.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.draravel.guidanz.R;

public class ProgressControlView extends FrameLayout implements DiagnosticControl {
    private com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo controlInfo;

    private View inflatedView;
    private ProgressBar progressBar;

    private Context context;
    public ProgressControlView(Context context) {
        super(context);

        this.context = context;
        // Runs after the context is stored, because inflate needs it.
        initView();
    }

    public void initView() {
        inflatedView = inflate(context, R.layout.row_p4_progress_control, this);

        progressBar = inflatedView.findViewById(R.id.pbProgressControl);
    }

    @Override
    public void setControlInfo(com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo control) { controlInfo = control; }

    @Override
    public com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setSectionHeader(String control) {

    }

    @Override
    public void setUI() {
        // Uses an exact match here, so any other sub-type text puts the bar in indeterminate mode.
        if (controlInfo.getSubType().equals("Determinate")) {
            progressBar.setIndeterminate(false);
        } else {
            progressBar.setIndeterminate(true);
        }

        updateControl();
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public void updateControl() {
        if (controlInfo.getSubType().equalsIgnoreCase("Determinate")) {
            if (controlInfo.getValue() != null && !controlInfo.getValue().isEmpty()) {
                // The value must be an integer string: "40" sets progress to 40, and text such as
                // "40%" makes Integer.valueOf throw NumberFormatException.
                progressBar.setProgress(Integer.valueOf(controlInfo.getValue()));
            }
        }

        // Only "true" in any letter case shows the bar. A null, "yes" or "1" hides it with GONE,
        // so it takes no layout space.
        if (Boolean.parseBoolean(controlInfo.getIsEnabled())) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
