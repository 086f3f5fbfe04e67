package app;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

/**
 * <p>This class represents the ControlRadioButton type implementation of the CustomUIItem interface.</p>
 */
public class ControlRadioButton extends BaseRadioButton implements CustomUIItem {
    /**
     * The control info instance for updating changes (activate/ deactivate) of the particular control.
     */
    private ControlInfo controlInfo;
    /**
     * Presenter instance
     */
    private ControlPresenter presenter;
    /**
     * The context instance
     */
    private Context context;

    /**
     * Every constructor stores the context before initView, because initView reads the field for
     * the style and the font asset.
     */
    public ControlRadioButton(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    public ControlRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    public ControlRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();

    }

    /**
     * Logic to initialize the view.
     */
    public void initView() {
        /**
         * Set the text size to Large (Customized style of parent class applied).
         */
        setTextAppearance(context, R.style.LargeTextStyle);

        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.ttf"));

        /**
         * Checked change listener for this control.
         */
        setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Getter
     * Get the Control Info of this particular control.
     */
    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    /**
     * Setter
     * Set the Control Info of this particular control.
     */
    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * Section headers are not used by this control.
     */
    @Override
    public void setSectionHeader(String section) {
    }

    /**
     * The implementation of setUI() for this control.
     */
    @Override
    public void setUI() {
        updateUI();
    }

    /**
     * Do what needs to be done for this type of control to update the UI.
     */
    @Override
    public void updateUI() {
        // The listener is detached while the state is applied, so the setChecked calls below do
        // not report a CLICKED action back to the presenter. It is reattached at the end.
        setOnCheckedChangeListener(null);

        String value = controlInfo.getValue();
        // parseBoolean yields false for anything other than "true" in any case, including null, so
        // a missing flag disables the control.
        boolean isEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());

        // While the presenter is busy or the host is read-only, the enabled and checked state are
        // left as they were and only the label is refreshed. The context must implement
        // ControlHost, or this cast throws. The presenter and controlInfo must be set before this
        // runs.
        if (!(presenter.isBusy()) && !(((ControlHost) context).isReadOnly())) {
            setEnabled(isEnabled);

            // The value is matched case-insensitively. A value matching neither string leaves the
            // checked state unchanged, and a null value throws here.
            if (value.equalsIgnoreCase(ResourceHelper.getString(R.string.str_f2_active))) {
                setChecked(true);
            } else if (value.equalsIgnoreCase(ResourceHelper.getString(R.string.str_f2_inactive))) {
                setChecked(false);
            }
        }

        setText(getControlInfo().getLabel());

        setOnCheckedChangeListener(checkedListener);

    }

    /**
     * OnCheckedChangeListener for this particular radio button.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the change to checked is sent. Unchecking, for example when another button in
            // the group is picked, reports nothing.
            if (isChecked) {
                /**
                 * Get the selected action
                 */
                String action = DiagnosticTestConstants.ControlAction.CLICKED.toString();
                /**
                 * Pass the new action for this control to the presenter.
                 */
                presenter.performControlAction(controlInfo.getId(), controlInfo.getType(), action, "", "");
            }
        }
    };

    @Override
    public String getSectionHeader() {
        return null;
    }

    public void setPresenter(ControlPresenter presenter) {
        this.presenter = presenter;
    }

}
