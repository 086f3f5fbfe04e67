/*
 * A LinearLayout that holds one inflated action button and routes its clicks by the bound
 * ControlInfo's ID and subtype. Reset and date-time clicks go straight to the host. The two
 * password subtypes first fetch the host's input map, then gather the matching input boxes from
 * controlInfos. They pass both the stored and the mapped values to the presenter, clear the map,
 * notify the host and empty the gathered strings. setControlInfo, setControlInfos and setPresenter
 * must be called before updateButton or any click, because those paths read the fields directly.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants.ControlAction;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants.InputSectionType;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants.InputSubSectionType;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

import java.util.HashMap;

/**
 * This is the ControlView class.
 */
public class ControlView extends LinearLayout {
    private Context context;
    private Button button;
    /**
     * Built by collectValues from the stored values of New_pwd_add input boxes, and emptied again
     * after each submit.
     */
    private String concatenatedValues; //This is for actual data/input box value
    /**
     * Built alongside concatenatedValues, but from valueMap entries keyed by each matching
     * control's ID.
     */
    private String concatenatedMapValues = "";
    /**
     * Holds the value of the last Enter_pwd input box found by collectValues.
     */
    private String singleValue; //This is for actual data/input box value
    private String singleMappedValue = "";
    private ControlInfo controlInfo;
    /**
     * The full control set that collectValues scans; it must be set before a password button is
     * clicked.
     */
    private ControlInfo[] controlInfos;
    private ControlPresenter presenter;
    /**
     * The map the host returned on the latest password click, keyed by control ID; it is cleared
     * after the values are sent.
     */
    private HashMap <String, String> valueMap;
    /**
     * The host that receives reset, date-time and submitted callbacks and supplies the input
     * values.
     */
    private ControlViewHost iconAdapter;
    private View inflatedView;

    /**
     * Constructor.
     *
     * @param context The context
     */
    public ControlView(Context context, ControlViewHost iconAdapter) {
        // The strings start empty so the first click begins from a clean state, and initView runs
        // here so getButton is usable right after construction.
        super(context);
        this.concatenatedValues = "";
        this.singleValue = "";
        this.context = context;
        this.iconAdapter = iconAdapter;
        initView();
    }

    /**
     * Control Info is defined here.
     *
     * @return the controlInfo
     */
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    /**
     * Control Info is defined here.
     *
     * @param controlInfo the controlInfo to set
     */
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * ControlInfos is defined here.
     *
     * @param controlInfos the controlInfo to set
     */
    public void setControlInfos(ControlInfo[] controlInfos) {
        this.controlInfos = controlInfos;
    }

    /**
     * Gets the button.
     *
     * @return the {@link Button} of this view
     */
    public Button getButton() {
        return button;
    }

    /**
     * Initializes the view.
     */
    public void initView() {
        // Inflate the layout
        inflatedView = inflate(context, R.layout.row_p4_action_button, this);
        // Because inflate used this view as the root, the layout is already attached and
        // findViewById searches inside it.
        button = (Button) inflatedView.findViewById(R.id.btnActionViewButton);
        // clickListener is a field initializer, so it has already been assigned when the
        // constructor body calls initView.
        button.setOnClickListener(clickListener);
    }

    /**
     * Updates the button label, enabled state and color from the control info.
     */
    public void updateButton() {
        button.setText(controlInfo.getLabel());
        // The one flag drives both clickability and colour: teal when enabled, gray when disabled.
        boolean isEnabled = controlInfo.getIsEnabled();
        button.setEnabled(isEnabled);
        if (isEnabled) {
            button.setBackgroundColor(getResources().getColor(R.color.color_teal));
        } else {
            button.setBackgroundColor(Color.GRAY);
        }
    }

    /**
     * This method sets the presenter.
     *
     * @param presenter {@link ControlPresenter}
     */
    public void setPresenter(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {

            // The ID test comes first, so a control with the ResetButton ID resets the controls
            // whatever its subtype is.
            if (controlInfo.getID().equals("ResetButton")) {

                iconAdapter.resetControls();

            } else if (controlInfo.getSubType().equals("DateTime")) {

                iconAdapter.onDateTimeClicked(controlInfo);

            } else if (controlInfo.getSubType().equals(InputSubSectionType.New_pwd_add.toString())) {

                // The map must be fetched before collectValues, which reads valueMap to build the
                // mapped string.
                valueMap = iconAdapter.getInputValues();
                collectValues(InputSubSectionType.valueOf(controlInfo.getSubType()));
                Log.e("CR#10497606", "New_pwd_add controlInfo.getID() == " + controlInfo.getID());
                Log.e("CR#10497606", "New_pwd_add controlInfo.getSubType() == " + controlInfo.getSubType());
                Log.e("CR#10497606", "New_pwd_add SpecialFeatureConstants.ControlAction.CLICKED.toString() == " + ControlAction.CLICKED.toString());
                Log.e("CR#10497606", "New_pwd_add valueFromUI == ");
                Log.e("CR#10497606", "New_pwd_add valueFromControlInfo) == ");

                // The mapped values come before the values stored in ControlInfo in this argument
                // order.
                presenter.onControlAction(controlInfo.getID(),controlInfo.getSubType() , ControlAction.CLICKED.toString(), concatenatedMapValues, concatenatedValues);

                if (valueMap != null) {

                    valueMap.clear();

                }

                iconAdapter.onValuesSubmitted();

                // Emptying the strings here, and again at the start of collectValues, keeps one
                // submission's values out of the next.
                concatenatedValues = "";

                concatenatedMapValues = "";

            } else if (controlInfo.getSubType().equals(InputSubSectionType.Enter_pwd.toString())) {

                valueMap = iconAdapter.getInputValues();
                collectValues(InputSubSectionType.valueOf(controlInfo.getSubType()));
                Log.e("CR#10497606", "Enter_pwd controlInfo.getID() == " + controlInfo.getID());
                Log.e("CR#10497606", "Enter_pwd controlInfo.getSubType() == " + controlInfo.getSubType());
                Log.e("CR#10497606", "Enter_pwd SpecialFeatureConstants.ControlAction.CLICKED.toString() == " + ControlAction.CLICKED.toString());
                Log.e("CR#10497606", "Enter_pwd valueFromUI == ");
                Log.e("CR#10497606", "Enter_pwd valueFromControlInfo) == ");

                presenter.onControlAction(controlInfo.getID(),controlInfo.getSubType() , ControlAction.CLICKED.toString(), singleMappedValue, singleValue);

                if (valueMap != null) {

                    valueMap.clear();

                }

                iconAdapter.onValuesSubmitted();

                singleValue = "";

                singleMappedValue = "";

            } else {
                Log.e("CR#10497606", "Anti_theft_selection controlInfo.getID() == " + controlInfo.getID());
                Log.e("CR#10497606", "Anti_theft_selection controlInfo.getSubType() == " + controlInfo.getSubType());
                Log.e("CR#10497606", "Anti_theft_selection SpecialFeatureConstants.ControlAction.CLICKED.toString() == " + ControlAction.CLICKED.toString());
                Log.e("CR#10497606", "Anti_theft_selection valueFromUI == " + "");
                Log.e("CR#10497606", "Anti_theft_selection valueFromControlInfo) == " + "");
                // Any other subtype sends a CLICKED action with both value arguments empty.
                presenter.onControlAction(controlInfo.getID(),controlInfo.getSubType() , ControlAction.CLICKED.toString(), "", "");

            }

        }
    };

    /**
     * Fills the value fields for the given password subtype by scanning controlInfos for input
     * boxes of that subtype. Other subtypes leave every field unchanged.
     */
    private void collectValues(InputSubSectionType inputSubSectionType) {

        switch (inputSubSectionType) {
            case New_pwd_add:
                concatenatedValues = "";
                concatenatedMapValues = "";
                for (ControlInfo eachControlInfo : controlInfos) {

                    if (eachControlInfo.getType().equals(InputSectionType.InputBox.toString()) && eachControlInfo.getSubType().equals(InputSubSectionType.New_pwd_add.toString())) {
                        concatenatedValues += eachControlInfo.getValue();
                        // A comma is added only while the string has none, so only the first value
                        // gets one: boxes a, b and c give "a,bc".
                        if (!concatenatedValues.contains(",")) {
                            concatenatedValues += ",";
                        }
                        // Boxes with no map entry add nothing here, so the mapped string can have
                        // fewer parts than concatenatedValues.
                        if (valueMap != null && valueMap.get(eachControlInfo.getID()) != null) {
                            concatenatedMapValues += valueMap.get(eachControlInfo.getID());
                            if (!concatenatedMapValues.contains(",")) {
                                concatenatedMapValues += ",";
                            }
                        }
                    }
                }
                break;
            case Enter_pwd:
                singleValue = "";
                singleMappedValue = "";
                for (ControlInfo eachControlInfo : controlInfos) {

                    if (eachControlInfo.getType().equals(InputSectionType.InputBox.toString()) && eachControlInfo.getSubType().equals(InputSubSectionType.Enter_pwd.toString())) {
                        // When several boxes match, the last one wins. singleMappedValue keeps the
                        // last non-null mapped value, which may come from an earlier box than
                        // singleValue.
                        singleValue = eachControlInfo.getValue();
                        if (valueMap != null && valueMap.get(eachControlInfo.getID()) != null) {
                            singleMappedValue = valueMap.get(eachControlInfo.getID());
                        }

                    }
                }
                break;
            default:
                break;
        }
    }
}
