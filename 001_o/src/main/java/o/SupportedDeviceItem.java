/*
 * Shows one supported-device row as a header, a checkbox and status text, driven by a ControlInfo,
 * and reports user toggles to a ControlPresenter. The constructor inflates the row and attaches
 * the checkbox listener. setControlInfo and setPresenter must be called before setUI, which runs
 * updateUI to copy the label, enabled flag, checked state and status into the views. updateUI
 * detaches the listener while it writes, so only a user's toggle produces a performControlAction
 * call carrying the control's id and type.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class SupportedDeviceItem extends RelativeLayout implements ControlView {

    private ControlInfo controlInfo;
    private View rowView;
    private CheckBox checkBox;
    private TextView headerTitleText;
    private TextView statusText;
    private TextView chbxStatusText;
    /**
     * Set only through setPresenter and used on every user toggle.
     */
    private ControlPresenter presenter;
    private Context context;

    /**
     * A field initialiser, which runs before the constructor body calls initViews, so the listener
     * is non-null when initViews attaches it.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the checked state travels to the presenter; the two trailing arguments are
            // always empty strings.
            String valueOfCheckBox = (b) ? DiagnosticTestConstants.ControlAction.CHECKED.toString()
                    : DiagnosticTestConstants.ControlAction.UNCHECKED.toString();
            presenter.performControlAction(controlInfo.getId(), controlInfo.getType(),
                    valueOfCheckBox, "", "");
        }
    };

    public SupportedDeviceItem(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search this row's own children.
        rowView = inflate(context, R.layout.row_p4_supported_device_checkbox_control, this);
        checkBox = rowView.findViewById(R.id.chbxSelection);
        headerTitleText = rowView.findViewById(R.id.txtvwHeaderTitle);
        statusText = rowView.findViewById(R.id.txtvwStatus);
        chbxStatusText = rowView.findViewById(R.id.txtvwChbxStatus);
        // The listener is live from construction, so presenter and controlInfo must be set before
        // the user can toggle the box, or the callback dereferences null.
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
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
    public void setUI() {
        // setUI and updateUI share one path, so the first bind and any later refresh behave alike.
        updateUI();
    }

    @Override
    public void updateUI() {
        // Detach the listener so that setting the state does not report a user action
        checkBox.setOnCheckedChangeListener(null);
        headerTitleText.setText(controlInfo.getLabel());
        // Any value other than "true", ignoring case, disables the box.
        boolean isEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());
        // The enabled flag is applied before the checked state. setChecked still works on a
        // disabled box, so a disabled row can show as checked.
        checkBox.setEnabled(isEnabled);
        // getValue() must not be null; only "Checked" in any letter case checks the box, and every
        // other value clears it.
        if (controlInfo.getValue().equalsIgnoreCase("Checked")) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // A non-empty status only sets text and leaves visibility as it was; an empty one shows
        // the box and hides statusText.
        if (!controlInfo.getControlStatus().isEmpty()) {
            // The status text goes to chbxStatusText, while the empty branch hides statusText,
            // which is a different view.
            chbxStatusText.setText(controlInfo.getControlStatus());
        } else {
            checkBox.setVisibility(VISIBLE);
            statusText.setVisibility(GONE);
        }
        // Re-attached after the state is set, so only later user taps reach the presenter.
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setPresenter(ControlPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void setSectionHeader(String sectionHeader) {

    }

    @Override
    public String getSectionHeader() {
        return null;
    }
}
