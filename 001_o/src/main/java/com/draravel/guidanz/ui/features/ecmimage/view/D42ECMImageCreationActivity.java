/*
 * Activity screen that gathers the details needed to start creating an ECM image and hands them to
 * its presenter. onCreate inflates the layout, finds the views and creates the presenter, wires
 * the listeners, then requests data. onDataAvailable fills the fields on the UI thread from a list
 * of data lines read by fixed position. The image type and the system and module choices come from
 * intent extras through setBundleData, which runs at start-up and on every resume. A module toggle
 * is shown only for a user image with a selected system and more than one module. Continue
 * collects the edited values, and the header status of the model that startImageCreation returns
 * decides between opening the progress screen and showing an error.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.view.ToggleBtn;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.ecmimage.presenter.D42ECMImageCreationPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;
import java.util.Objects;

/**
 * This activity is to display create ecm image method
 */
public class D42ECMImageCreationActivity extends GuidanzBaseActivity<ECMImageData> implements ID42ECMImageCreationObserver {

    private D42ECMImageCreationPresenter d42ECMImageCreationPresenter;

    private LinearLayout layoutCustomerName;
    private LinearLayout layoutToggleType;
    private LinearLayout layoutSeparator;

    private TextView txtvwLblECMName;
    private TextView txtvwLblESN;
    private TextView txtvwLblCustomerName;

    private TextView txtvwLblUnitNumber;
    private TextView txtvwLblOdometer;
    private TextView txtvwLblTechnicianNote;
    private TextView txtvwLblEventNumber;
    private TextView txtvwLblCreateECMImageFor;


    private TextView txtvwCustomerName;
    private TextView txtvwEngineSerialNumber;
    private TextView txtvwEventNumber;

    private TextView txtvwConinue;
    private TextView txtvwImageTypeValue;
    private TextView edttxtNotes;
    private EditText edttxtECMImageId;
    private Button toggleBtnLeft;
    private Button toggleBtnRight;
    private ToggleBtn moduleSelectionToggle;
    private EditText edttxtUnitNumber;
    private EditText edttxtOdometer;

    private CheckBox checkboxOdometerDistance;
    private CheckBox checkboxOdometerHours;

    private TextView chbxDistance;
    private TextView chbxHours;
    /**
     * Data lines from the last onDataAvailable, read by position in updateUI.
     */
    private List<DataLine> dataList;
    /**
     * Image type from the "image_type" extra; passed on to the progress screen after a successful
     * start.
     */
    public String strImageType;
    private String strDistanceUnit;
    private String strTimeUnit;
    /**
     * Unit label sent with image creation, equal to strDistanceUnit or strTimeUnit depending on
     * which odometer checkbox is checked; null until updateUI or a checkbox change sets it.
     */
    private String strOdometerUnit;
    /**
     * Defaults used when the intent has no "system_selection" or "module_selection" extra; the
     * module value is also changed by the toggle and by getModuleInfo.
     */
    private String strSystemSelection = "ALL_SYSTEMS";
    private String strModuleSelection = "ALL_MODULES";
    private ModulesInfo modulesInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View activityView = getLayoutInflater().inflate(
                R.layout.activity_d42_ecmimage_creation, null);
        setView(activityView);
        initialize();
        // initView creates the presenter, so it must run before the requestData call at the end of
        // onCreate; setListener follows it because it uses the views found there.
        initView();
        setListener();
        setTitle(getResources().getString(R.string.str_d42_crete_ecm_image), true, 59660);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        //Request data from the presenter.
        d42ECMImageCreationPresenter.requestData();
    }

    /**
     * Initialize all view components.
     */
    private void initView() {

        layoutCustomerName = (LinearLayout) findViewById(R.id.layoutCustomerName);

        txtvwLblECMName = (TextView) findViewById(R.id.txtvwLblECMName);
        txtvwLblESN = (TextView) findViewById(R.id.txtvwLblESN);
        txtvwLblCustomerName = (TextView) findViewById(R.id.txtvwLblCustomerName);

        txtvwLblUnitNumber = (TextView) findViewById(R.id.txtvwLblUnitNumber);
        txtvwLblOdometer = (TextView) findViewById(R.id.txtvwLblOdometer);
        txtvwLblTechnicianNote = (TextView) findViewById(R.id.txtvwLblTechnicianNote);
        txtvwLblEventNumber = (TextView) findViewById(R.id.txtvwLblEventNumber);
        txtvwLblCreateECMImageFor = (TextView) findViewById(R.id.txtvwLblCreateECMImageFor);

        txtvwCustomerName = (TextView) findViewById(R.id.txtvwCustomerName);
        txtvwEngineSerialNumber = (TextView) findViewById(R.id.txtvwEngineSerialNumber);
        txtvwEventNumber = (TextView) findViewById(R.id.txtvwEventNumber);

        edttxtNotes = (TextView) findViewById(R.id.edttxtNotes);
        edttxtECMImageId = (EditText) findViewById(R.id.edttxtECMImageId);
        toggleBtnLeft = (Button) findViewById(R.id.toggleBtnLeft);
        toggleBtnRight = (Button) findViewById(R.id.toggleBtnRight);
        moduleSelectionToggle = new ToggleBtn(findViewById(R.id.layoutToggleBtn));

        edttxtUnitNumber = (EditText) findViewById(R.id.edttxtUnitNumber);
        edttxtOdometer = (EditText) findViewById(R.id.edttxtOdometer);
        txtvwConinue = (TextView) findViewById(R.id.txtvwConinue);
        txtvwImageTypeValue = (TextView) findViewById(R.id.txtvwImageTypeValue);

        layoutToggleType = (LinearLayout) findViewById(R.id.layoutToggleType);
        layoutSeparator = (LinearLayout) findViewById(R.id.layoutSeparator);

        checkboxOdometerDistance = (CheckBox) findViewById(R.id.checkboxOdometerDistance);
        checkboxOdometerHours = (CheckBox) findViewById(R.id.checkboxOdometerHours);

        chbxDistance = (TextView) findViewById(R.id.chbxDistance);
        chbxHours = (TextView) findViewById(R.id.chbxHours);
        // Read before the presenter asks for module info, so strImageType and strSystemSelection
        // are already set when getModuleInfo compares them.
        setBundleData();

        d42ECMImageCreationPresenter = new D42ECMImageCreationPresenter(D42ECMImageCreationActivity.this);
        d42ECMImageCreationPresenter.getModulesInfo();
        // Index 0 means all modules and index 1 the selected module; each branch swaps the two
        // button backgrounds and stores the value that is sent with image creation.
        moduleSelectionToggle.setOnChangeListener(new ToggleBtn.OnSelectedChangeListener() {
            @Override
            public void OnSelectedChange(ToggleBtn btn) {
                if (btn.getCheckedIndex() == 0) {
                    btn.setTextLeft(getResources().getString(R.string.str_d42_all_modules));
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_selected_left);
                    strModuleSelection = "ALL_MODULES";
                }
                else if (btn.getCheckedIndex() == 1) {
                    btn.setTextRight(getResources().getString(R.string.str_d42_selected_module));
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_selected_left);
                    strModuleSelection = "SELECTED_MODULE";
                }
            }
        });
    }

    public void setListener(){
        // Continue starts creation; whether it can be clicked is switched by the text watcher on
        // the image id below.
        txtvwConinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartImageCreation();
            }
        });

        edttxtECMImageId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so an id of only spaces, such as "  ", counts as empty and
                // leaves Continue gray and not clickable.
                String strCaseNumber = edttxtECMImageId.getText().toString().trim();
                if (strCaseNumber.isEmpty()) {
                    txtvwConinue.setClickable(false);
                    txtvwConinue.setBackgroundResource(R.color.color_gray);

                } else {
                    txtvwConinue.setClickable(true);
                    txtvwConinue.setBackgroundResource(R.drawable.gradients_button_dark_green);
                }
            }
        });

        checkboxOdometerDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkboxOdometerDistance.setChecked(isChecked);
                checkboxOdometerHours.setChecked(!isChecked);
                strOdometerUnit = isChecked ? strDistanceUnit : strTimeUnit;
            }
        });

        checkboxOdometerHours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkboxOdometerHours.setChecked(isChecked);
                checkboxOdometerDistance.setChecked(!isChecked);
                strOdometerUnit = isChecked ? strTimeUnit : strDistanceUnit;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras are read again on every resume, so the image type and the selections follow the
        // activity's current intent.
        setBundleData();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;

    }


    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs()
    {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    @Override
    public void onDataAvailable(ECMImageData omData) {

        super.onDataAvailable(omData);
        //Get the view data from D42ECMImageCreationPresenter.
        dataList = omData.getDataLines();

        // runOnUiThread makes the view updates run on the main thread, whatever thread delivers
        // the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI(dataList);
            }
        });
    }

    /**
     * Fills the view components from the received data lines.
     * @param strSystemList data lines of the image.
     */
    private void updateUI(List<DataLine> strSystemList) {
        txtvwLblECMName.setText(getResources().getString(R.string.str_d42_ecm_image));

        // Lines are read by fixed position: 0 image id, 1 customer name, 2 engine serial number, 3
        // unit number, 4 odometer, 5 notes, 6 event number, 7 distance unit label, 8 distance
        // flag, 9 time unit label, 10 time flag; the list needs at least 11 entries.
        edttxtECMImageId.setText(strSystemList.get(0).getValue());

        txtvwLblCustomerName.setText(getResources().getString(R.string.str_d42_customer_name));
        txtvwCustomerName.setText(strSystemList.get(1).getValue());

        txtvwLblESN.setText(getResources().getString(R.string.str_d42_ESN));
        txtvwEngineSerialNumber.setText(strSystemList.get(2).getValue());

        // Only "USER_IMAGE" and "FINAL_IMAGE" set the type label; any other value leaves its text
        // as it was.
        strImageType = getIntent().getExtras().getString("image_type");

        if(strImageType.equals("USER_IMAGE")){
            txtvwImageTypeValue.setText(StringProvider.getString(R.string.str_v4_image_type_user));
        }
        else if(strImageType.equals("FINAL_IMAGE")){
            txtvwImageTypeValue.setText(StringProvider.getString(R.string.str_v4_image_type_final));
        }

        txtvwImageTypeValue.setTypeface(txtvwImageTypeValue.getTypeface(), Typeface.BOLD);

        txtvwLblUnitNumber.setText(getResources().getString(R.string.str_d42_unit_number));
        edttxtUnitNumber.setText(strSystemList.get(3).getValue());

        txtvwLblOdometer.setText(getResources().getString(R.string.str_b22_customer_information_odometer));
        edttxtOdometer.setText(strSystemList.get(4).getValue());

        txtvwLblTechnicianNote.setText(getResources().getString(R.string.str_d42_tech_notes));
        edttxtNotes.setText(strSystemList.get(5).getValue());

        txtvwLblEventNumber.setText(getResources().getString(R.string.str_d42_event_number));
        txtvwEventNumber.setText(strSystemList.get(6).getValue());

        chbxDistance.setText(strSystemList.get(7).getValue());
        strDistanceUnit = strSystemList.get(7).getValue();
        if (strSystemList.get(8).getValue().compareToIgnoreCase("true") == 0) {
            checkboxOdometerDistance.setChecked(true);
            checkboxOdometerHours.setChecked(false);
            strOdometerUnit = strDistanceUnit;
        }

        chbxHours.setText(strSystemList.get(9).getValue());
        strTimeUnit = strSystemList.get(9).getValue();
        if (strSystemList.get(10).getValue().compareToIgnoreCase("true") == 0) {
            checkboxOdometerDistance.setChecked(false);
            checkboxOdometerHours.setChecked(true);
            strOdometerUnit = strTimeUnit;
        }
        txtvwLblCreateECMImageFor.setText(getResources().getString(R.string.str_d42_creating_ecm_image));
        // The keyboard is hidden after the fields are filled, since setting text can leave an edit
        // field focused.
        hideKeyBoardOnDoneButton();
    }

    private void StartImageCreation(){
        // Text fields are trimmed; the unit, image type and both selections come from the fields
        // kept by this activity.
        String strECMImageId = edttxtECMImageId.getText().toString().trim();
        String strOdometerValue = edttxtOdometer.getText().toString().trim();
        String strTechnicianNotes = edttxtNotes.getText().toString().trim();

        // startImageCreation returns its model right away. Only the SUCCESS and FAILED statuses
        // lead to an action, and any other status leaves the screen as it is.
        GenericDataOM model = d42ECMImageCreationPresenter.startImageCreation( strECMImageId, strOdometerValue,
                strOdometerUnit,strTechnicianNotes, strImageType, strSystemSelection, strModuleSelection);

        if(model.getHeader().getStatus() == Header.Status.SUCCESS) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("image_type", strImageType);
                    // The image type goes on to the progress screen, and finish removes this
                    // screen so Back does not return to it.
                    transitionTo(ECMImageProgressActivity.class,bundle);
                    finish();
                }
            });
        }
        else if(model.getHeader().getStatus() == Header.Status.FAILED)
        {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.draravel.guidanz.pic.Exception exception = model.getHeader().getException();
                    showErrorView(exception);
                }
            });
        }
    }

    public void hideKeyBoardOnDoneButton() {
        try {
            InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null, and the exception this causes
            // is caught, so the call then does nothing.
            inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * This method is used to get module info
     * @param modulesInfo model data
     */
    @Override
    public void getModuleInfo(ModulesInfo modulesInfo) {
        // A null modulesInfo changes nothing. Otherwise the toggle is shown only when the image
        // type is "USER_IMAGE", the system selection is "SELECTED_SYSTEM", hasmultimodule is set
        // and there are at least two modules. It then starts on all modules with the left button
        // highlighted; in every other case it is hidden.
        if (modulesInfo != null) {
            this.modulesInfo = modulesInfo;
            if (Objects.equals(strImageType, "USER_IMAGE") && Objects.equals(strSystemSelection, "SELECTED_SYSTEM") && hasmultimodule) {
                if (modulesInfo.getModuleList().size() > 1) {
                    layoutToggleType.setVisibility(View.VISIBLE);
                    toggleBtnLeft.setEnabled(true);
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_selected_left);
                    toggleBtnLeft.setTextColor(getResources().getColor(R.color.color_white));
                    strModuleSelection = "ALL_MODULES";
                }
                else {
                    layoutToggleType.setVisibility(View.GONE);
                }
            } else {
                layoutToggleType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This method is used to set Bundle Data
     */
    public void setBundleData() {
        // strImageType is always overwritten and becomes null if "image_type" is absent, while the
        // two selections change only when their keys exist and otherwise keep their current
        // values.
        Bundle b = getIntent().getExtras();
        if(b != null) {
            strImageType = b.getString("image_type");
            if (b.containsKey("system_selection")) {
                strSystemSelection = b.getString("system_selection");
            }
            if (b.containsKey("module_selection")) {
                strModuleSelection = b.getString("module_selection");
            }
        }
    }

}
