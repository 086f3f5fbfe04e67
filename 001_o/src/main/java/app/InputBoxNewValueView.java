/*
 * Row view showing a label, an editable value and a unit for one control, and sending the typed
 * value when the keyboard's Done action is pressed. Callers set controlInfo and presenter and then
 * call bind. bind reads controlInfo, so setControlInfo must come first, and sendValue needs the
 * presenter to be set. On Done, the value goes to the presenter together with the control's id,
 * its type, the CLICKED action and the value held in controlInfo. The hosting Context is then told
 * through NewValueListener.
 */
package app;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

public class InputBoxNewValueView extends RelativeLayout {

    private Context context;
    private View rowView;
    private TextView labelView;
    private EditText inputView;
    private TextView unitView;
    private ControlInfo controlInfo;
    private ControlPresenter presenter;

    public InputBoxNewValueView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {

        // Inflating with this as root attaches the row layout to this view, so the lookups below
        // find its children.
        rowView = inflate(context, R.layout.row_p4_input_control_new_value, this);

        inputView = (EditText) rowView.findViewById(R.id.edtvwInputControlNewValue);
        labelView = (TextView) rowView.findViewById(R.id.txtvwInputControlNewValueLabel);
        unitView = (TextView) rowView.findViewById(R.id.txtvwInputControlUnit);

    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * The Context passed to the constructor must implement NewValueListener, otherwise the cast
     * throws ClassCastException.
     */
    public void notifyHost() {
        ((NewValueListener) context).onNewValueEntered();
    }

    public void sendValue(String value) {
        Log.e("TAG", "InputBoxNewValueView value " + value);
        Log.e("TAG", "InputBoxNewValueView control info if " + controlInfo.getID());
        // The last argument is the value stored in controlInfo, which typing does not change, so
        // the presenter gets both the new and the stored value.
        presenter.sendControlAction(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), value, controlInfo.getValue());
    }

    public void setPresenter(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    public void bind() {

        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the Done action is consumed; other actions return false and keep their
                // default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    sendValue(inputViewOf(InputBoxNewValueView.this).getText().toString());
                    notifyHost();

                    return true;
                }

                return false;
            }
        });

        // A disabled control is grey and not editable, but the listener above stays attached.
        if (controlInfo.getIsEnabled()) {
            inputView.setBackgroundColor(getResources().getColor(R.color.color_white));
            inputView.setEnabled(true);
        } else {
            inputView.setBackgroundColor(getResources().getColor(R.color.color_gray));
            inputView.setEnabled(false);
        }

        inputView.setText(controlInfo.getValue());
        labelView.setText(controlInfo.getLabel());
        unitView.setText(controlInfo.getUnit());
    }

    static EditText inputViewOf(InputBoxNewValueView inputBoxNewValueView) {
        return inputBoxNewValueView.inputView;
    }
}
