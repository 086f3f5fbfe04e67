/*
 * Shows a styled toggle bound to a ControlInfo and reports each checked-state change to a
 * ControlPresenter. Every constructor runs init, which applies the large text style, the bundled
 * Roboto font and the check listener. A change to checked sends a CLICKED action, and a change to
 * unchecked sends an empty action string, with empty new and old values in both cases. The caller
 * must set the ControlInfo and presenter before the state can change.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

public class ToggleControl extends BaseToggle {

    private ControlInfo controlInfo;
    private ControlPresenter presenter;
    private Context context;

    public ToggleControl(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ToggleControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ToggleControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Runs from all three constructors, loading the font from assets on each construction.
     */
    public void init() {
        setTextAppearance(context, R.style.LargeTextStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/roboto.ttf"));
        setOnCheckedChangeListener(checkListener);
    }

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(ControlInfo info) {
        this.controlInfo = info;
    }

    /**
     * Only touches the listener; no checked state is applied from controlInfo here.
     */
    public void setUI() {
        refreshChecked();
    }

    /**
     * The listener is detached and then reattached before any state change, so afterwards the same
     * listener remains in place.
     */
    public void refreshChecked() {
        setOnCheckedChangeListener(null);
        setOnCheckedChangeListener(checkListener);
    }

    public void setPresenter(ControlPresenter activity) {
        presenter = activity;
    }

    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked maps to the CLICKED action name and unchecked to an empty string.
            String actionString = isChecked
                    ? SpecialFeatureConstants.ControlAction.CLICKED.toString() : "";

            // presenter and controlInfo are read without null checks, so both must be set before
            // the first change, including one made through setChecked in code.
            presenter.onControlAction(controlInfo.getID(),
                    controlInfo.getType(),
                    actionString,
                    "", "");
        }

    };

    /**
     * No section header is kept: the getter always returns null and the setter ignores its
     * argument.
     */
    public String getSectionHeader() {
        return null;
    }

    public void setSectionHeader(String header) {

    }
}
