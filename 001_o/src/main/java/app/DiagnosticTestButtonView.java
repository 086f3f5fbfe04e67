/*
 * A diagnostic-test row that shows one action button for a ControlInfo and reports clicks to a
 * DiagnosticTestPresenter. The constructor inflates the layout and attaches the click listener.
 * Callers must call setControlInfo before setUI or updateView, and setControlInfo and setPresenter
 * before the first click, because both fields are used without null checks.
 */
package app;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class DiagnosticTestButtonView extends LinearLayout implements DiagnosticTestView {

    private ControlInfo controlInfo;

    private Button actionButton;
    private View inflatedView;

    private Context context;
    private DiagnosticTestPresenter presenter;

    public DiagnosticTestButtonView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    /**
     * inflate attaches the row layout to this view, so the button is found inside this view's own
     * hierarchy.
     */
    public void initView() {
        inflatedView = inflate(context, R.layout.row_p4_action_button, this);
        actionButton = (Button) inflatedView.findViewById(R.id.btnActionViewButton);
        actionButton.setOnClickListener(clickListener);
    }

    /**
     * Instance field initializers run after super(context) and before the constructor body, so
     * this listener already exists when initView attaches it.
     */
    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends the control's id and type with the CLICKED action; the last two arguments are
            // always empty strings.
            presenter.onControlAction(controlInfo.getId(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
        }
    };

    @Override
    public void setUI() {
        updateView();
    }

    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setControlInfo(ControlInfo controlValue) {
        this.controlInfo = controlValue;
    }

    @Override
    public void updateView() {
        actionButton.setText(controlInfo.getLabel());
        // The enabled flag is a string compared case-insensitively with "true"; any other value
        // disables the button and turns it gray.
        if (controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
            actionButton.setEnabled(true);
            actionButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
        } else {
            actionButton.setEnabled(false);
            actionButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    public void setPresenter(DiagnosticTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSectionHeader(String text) {

    }
}
