/*
 * Renders a numeric input row for a diagnostic-test control. The constructor inflates the row and
 * finds the editor, label and unit views; setControlInfo supplies the data, and setUI fills and
 * styles the editor. When Done is pressed, the typed text and the current value go to the
 * presenter as a CLICKED action, and the keyboard is hidden through the hosting activity.
 * setControlInfo must come before setUI, and setPresenter before the user can press Done.
 */
package o;

import android.content.Context;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.R.color;
import com.draravel.guidanz.R.drawable;
import com.draravel.guidanz.R.id;
import com.draravel.guidanz.R.layout;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class NewValueItem extends RelativeLayout implements ControlItemView {

    private EditText editText;
    private TextView labelView;
    private TextView unitView;

    /**
     * Null until setControlInfo is called; setupEditor and sendValue both read it without a check.
     */
    private ControlInfo controlInfo;

    private View rootView;
    private Context context;
    /**
     * Style resource id given at construction; setupEditor compares it with AppTheme to choose the
     * enabled background.
     */
    private int theme;

    /**
     * Set only through setPresenter; sendValue calls it without a null check.
     */
    private ControlPresenter presenter;

    /**
     * Instantiates a new input control view.
     *
     * @param context
     * @param theme
     */
    public NewValueItem(Context context, int theme) {
        super(context);
        this.context = context;
        this.theme = theme;
        // Views are found here, at construction, so setupEditor can fill them as soon as the
        // control info is set.
        inflateViews();
    }

    @Override
    public void setSectionHeader(String sectionHeader) {

    }

    public void inflateViews() {
        // Because this view is the root, the inflated row is attached to it as a child.
        rootView = inflate(context, layout.row_p4_input_control_new_value, NewValueItem.this);
        editText = rootView.findViewById(id.edtvwInputControlNewValue);
        labelView = rootView.findViewById(id.txtvwInputControlNewValueLabel);
        unitView = rootView.findViewById(id.txtvwInputControlUnit);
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
        // setUI does nothing beyond setupEditor, so both calls give the same result.
        setupEditor();
    }

    @Override
    public void setupEditor() {
        // The signed flag is not set, so the numeric keyboard offers no minus sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A new listener replaces any earlier one, so running setupEditor again still sends only
        // one value per Done.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done sends the value. Returning true consumes that action; any other action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The text is read when Done is pressed, so edits made after setupEditor are
                    // what get sent.
                    sendValue(editText.getText().toString());
                    // hideKeyboard casts the view's context to InputActivity, so the view must be
                    // created with that activity as its context.
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        // The enabled flag is a string. Only "true", in any case, enables the field; any other
        // value disables it and greys it out.
        if (controlInfo.getIsEnabled().equalsIgnoreCase("true")) {
            // AppTheme gets a white background; every other theme gets the black border drawable.
            if (theme == R.style.AppTheme) {
                editText.setBackgroundColor(getResources().getColor(color.color_white));
            } else {
                editText.setBackground(getResources().getDrawable(drawable.layout_black_border));
            }
            editText.setEnabled(true);
        } else {
            editText.setBackgroundColor(getResources().getColor(color.color_gray));
            editText.setEnabled(false);
        }
        // Every setupEditor run resets the text from the control info, dropping input the user has
        // not sent; a null value throws NullPointerException here.
        editText.setText(controlInfo.getValue().toString());
        labelView.setText(controlInfo.getLabel());
        // Label and unit are set after the editor on every setupEditor call, with no checks of
        // their own.
        unitView.setText(controlInfo.getUnit());
    }

    @Override
    public String getSectionHeader() {
        // Section headers are not kept: setSectionHeader ignores its input and this always returns
        // an empty string.
        return "";
    }

    /**
     * Sets the presenter.
     *
     * @param presenter the presenter
     */
    public void setPresenter(ControlPresenter presenter) {
        // Storing the presenter sends nothing; it is first used by sendValue when Done is pressed.
        this.presenter = presenter;

    }

    /**
     * Send value.
     *
     * @param value the value
     */
    // To send value into control info and call service.
    public void sendValue(String value) {
        // Both log lines run before the presenter call and read controlInfo, so it must already be
        // set.
        Log.e("TAG", "InputBoxNewValueView value " + value);
        Log.e("TAG", "InputBoxNewValueView control info if " + controlInfo.getId());
        // This sends the typed text together with the value controlInfo still holds, so both the
        // new and the old value reach the presenter. setPresenter must have been called before
        // this point.
        presenter.onControlAction(controlInfo.getId(), controlInfo.getType(),
                DiagnosticTestConstants.ControlAction.CLICKED.toString(), value, controlInfo.getValue());
    }

    /**
     * hide keyboard.
     */
    public void hideKeyboard() {
        ((InputActivity) context).hideKeyboard();
    }
}
