/*
 * Customer information form. On creation it reads WRITE_MODE from the intent and asks
 * CustomerInformationController to load data; onDataAvailable then fills the engine serial, name,
 * unit number, odometer and notes fields. Each editable field compares its text with the loaded
 * value to colour a revert icon, and two checkboxes act as a pair that picks the odometer unit
 * kept in primaryValue. Continue sends the field values through the controller's save. A MakeInfo
 * result then either shows its error in the header or navigates to the next screen and finishes.
 * Pull to refresh repeats the load with the same writeFlag.
 */
package app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;

/**
 * Screen B22 - customer information
 */
public class CustomerInformationFormActivity extends BaseActivity<BaseModel> implements DialogActionInterface {

    // UI elements
    TextView eventNumberText;
    EditText engineSerialEdit;
    EditText customerNameEdit;
    EditText notesEdit;
    EditText odometerEdit;
    TextView errorMessageText;
    TextView esnErrorText;
    TextView distanceText;
    EditText unitNumberEdit;
    TextView hoursText;
    RelativeLayout banner;
    RelativeLayout continueButton;
    TextView revertEsnIcon;
    TextView revertCustomerNameIcon;
    TextView revertUnitNumberIcon;
    private ScrollView scrollView;
    private CheckBox distanceCheckBox;
    private CheckBox hoursCheckBox;
    private RelativeLayout errorHeaderLayout;
    TextView errorTitleText;
    TextView errorText;
    TextView errorCodeText;
    private LinearLayout ecmImageLayout;
    private LinearLayout eventFolderLayoutHolder;
    LinearLayout esnMismatchLayout;

    // Data members
    public static String lastEsn;
    /**
     * Stored values from the data, preferred over the loaded ones when the field is blank at load
     * time.
     */
    private String userEnteredName;
    private String userEnteredEsn;

    private Bundle intentExtras;
    private String readValue;
    /**
     * Loaded baselines that the ESN and name revert icons restore and compare against; null until
     * the first CustomerInformation arrives.
     */
    private String esn;
    private String customerName;
    /**
     * Baseline for the unit number revert; the unit number watcher replaces a null here with "".
     */
    private String actualUnitNumber;
    /**
     * Unit of whichever odometer box is checked; set by a load or a checkbox change, and Continue
     * ignores taps while it is null.
     */
    private String primaryValue;
    private String customerComplaint;
    /**
     * Passed to every load, including refreshes.
     */
    private boolean writeFlag;
    private boolean sessionFlag;
    /**
     * Last loaded data; the checkbox listeners skip the unit update while this is null.
     */
    CustomerInformation customerInformation;

    /**
     * Created in onCreate after the views exist; refresh and Continue both rely on it.
     */
    CustomerInformationController lastUsed;

    /**
     * Both flags start false. sessionFlag is not reassigned in this class, so saves always pass
     * false.
     */
    public CustomerInformationFormActivity () {
        this.sessionFlag = false;
        this.writeFlag = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and handed to setView as the screen content.
        View mContentView = getLayoutInflater().inflate(R.layout.activity_b22_customer_information, null);
        setView(mContentView);
        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);

        setSwipeDown(false);
        // Views and intent extras come first because the load below reads writeFlag and its result
        // fills these views.
        initialize();
        initViews();
        readIntentExtras();

        lastUsed = new CustomerInformationController(this, this);
        // Opens a timing that setPerformanceEndTime closes when onDataAvailable handles the
        // result.
        setPerformanceInfo(PerformanceMarkers.CUSTOMER_INFORMATION_LOAD);
        lastUsed.loadCustomerInformation(writeFlag);
        // Links pull-to-refresh to the scroll view; a pull ends in refreshView.
        SwipeRefreshHelper.attach(mSwipeRefreshLayout, scrollView);
        EsnValidator.getInstance()
                .validate("");

    }

    /**
     * Initialize the UI items
     */
    public void initViews() {

        continueButton = (RelativeLayout) findViewById(R.id.btnContinueCustInfo);
        banner = (RelativeLayout) findViewById(R.id.layoutB22Banner);
        eventNumberText = (TextView) findViewById(R.id.txtEventNumber);
        engineSerialEdit = (EditText) findViewById(R.id.edttxtEngineSerialNumber);
        customerNameEdit = (EditText) findViewById(R.id.edttxtCustomerName);
        notesEdit = (EditText) findViewById(R.id.edttxtCustomerNotesValue);
        esnErrorText = (TextView) findViewById(R.id.txtvwCustomerESNErrorText);
        errorMessageText = (TextView) findViewById(R.id.txtvwB22ErrorMesasge);
        revertEsnIcon = (TextView) findViewById(R.id.imgRevertEsnIcon);
        revertCustomerNameIcon = (TextView) findViewById(R.id.imgRevertCustomerNameIcon);
        revertUnitNumberIcon = (TextView) findViewById(R.id.imgRevertCustomerUnitNumberIcon);
        scrollView = (ScrollView) findViewById(R.id.scrollvwCustomerInformation);
        errorHeaderLayout =(RelativeLayout) findViewById(R.id.layoutErrorHeader);
        errorTitleText = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorText = (TextView)findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView)findViewById(R.id.txtvwErrorCode);
        ecmImageLayout = (LinearLayout) findViewById(R.id.layoutECMImage);

        distanceCheckBox = (CheckBox) findViewById(R.id.checkboxOdometerDistance);
        hoursCheckBox = (CheckBox) findViewById(R.id.checkboxOdometerHours);

        unitNumberEdit = (EditText) findViewById(R.id.edttxtCustomeUnitNumber);

        distanceText = (TextView) findViewById(R.id.chbxDistance);
        hoursText = (TextView) findViewById(R.id.chbxHours);
        odometerEdit = (EditText) findViewById(R.id.edttxtOdometer);
        eventFolderLayoutHolder = (LinearLayout) findViewById(R.id.layoutEventFolder);
        esnMismatchLayout = (LinearLayout) findViewById(R.id.layoutEsnMismatch);
        // Both sections start hidden and are not shown again in this class.
        ecmImageLayout.setVisibility(View.GONE);
        eventFolderLayoutHolder.setVisibility(View.GONE);
        // The theme colours are resolved once and captured by the listeners below, which use
        // value.data directly as a colour int.
        final TypedValue value = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, value, true);
        final TypedValue lightGrayValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrayValue, true);
        unitNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A null unit number is treated as "", so an empty field counts as unchanged.
                if(actualUnitNumber == null){
                    actualUnitNumber = "";
                }

                // Grey means the field matches the loaded value. The hint colour means it was
                // edited and can be reverted.
                if(unitNumberEdit.getText().toString().equals(actualUnitNumber)){
                    revertUnitNumberIcon.setTextColor(ThemeColors.getColor(getApplicationContext(),R.color.color_gray));
                } else {
                    revertUnitNumberIcon.setTextColor(value.data);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        engineSerialEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // esn is null until data arrives, so before then any text shows as edited.
                if(engineSerialEdit.getText().toString().equals(esn)){
                    revertEsnIcon.setTextColor(ThemeColors.getColor(getApplicationContext(),R.color.color_gray));
                } else {
                    revertEsnIcon.setTextColor(value.data);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        customerNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // As with the ESN, customerName is null before data arrives, so any text, even an
                // empty field, shows as edited.
                if(customerNameEdit.getText().toString().equals(customerName)){
                    revertCustomerNameIcon.setTextColor(ThemeColors.getColor(getApplicationContext(),R.color.color_gray));
                } else {
                    revertCustomerNameIcon.setTextColor(value.data);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        revertUnitNumberIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greyed before setText. setText then fires the text watcher, which recolours the
                // icon from the comparison.
                revertUnitNumberIcon.setTextColor(lightGrayValue.data);
                // The restored text also passes through FieldWatcher only for the ESN and name
                // fields; the unit number has no FieldWatcher.
                unitNumberEdit.setText(actualUnitNumber);
            }
        });

        distanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking one box unchecks the other. That setChecked fires the other box's
                // listener in turn, and the chain stops because setChecked on an unchanged state
                // fires nothing.
                distanceCheckBox.setChecked(b);
                hoursCheckBox.setChecked(!b);
                // Assigned after both setChecked calls from this box's state, so the unit matches
                // the box left checked. Skipped until customerInformation is loaded.
                if (customerInformation != null) {
                    primaryValue = b ? customerInformation.getOdometer().getDistance().getUnit()
                            : customerInformation.getOdometer().getHours().getUnit();
                }
            }
        });

        hoursCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Mirror of the distance listener; the same re-entry order applies.
                hoursCheckBox.setChecked(b);
                distanceCheckBox.setChecked(!b);
                if (customerInformation != null) {
                    primaryValue = b ? customerInformation.getOdometer().getHours().getUnit()
                            : customerInformation.getOdometer().getDistance().getUnit();
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (primaryValue == null) {
                    return;
                }
                setSwipeDown(false);
                // Starts the submit timing that setPerformanceEndTime closes when the next result
                // arrives.
                setPerformanceInfo(PerformanceMarkers.CUSTOMER_INFORMATION_SUBMIT);
                // Only the engine serial is sent untrimmed. primaryValue must be set by a load or
                // a checkbox change before this click.
                lastUsed.saveCustomerInformation(engineSerialEdit.getText().toString(),
                        customerNameEdit.getText().toString().trim(),
                        unitNumberEdit.getText().toString().trim(),
                        odometerEdit.getText().toString().trim(),
                        primaryValue.trim(),
                        notesEdit.getText().toString().trim(),
                        currentState.getUserType().toString(),
                        sessionFlag);
            }
        });

        revertEsnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revertEsnIcon.setTextColor(lightGrayValue.data);
                // This setText also triggers the ESN FieldWatcher, so a revert re-enables Continue
                // like any other ESN edit.
                engineSerialEdit.setText(esn);
            }
        });

        revertCustomerNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revertCustomerNameIcon.setTextColor(lightGrayValue.data);
                customerNameEdit.setText(customerName);
            }
        });

        // Enable the continue button by default
        CharSequence temp = engineSerialEdit.getText()
                .toString();
        // Continue starts enabled; the field watchers below only ever re-enable it.
        setContinueEnabled(true, R.drawable.gradients_button_dark_green);
        // Set up the ESN edit field watcher
        engineSerialEdit.addTextChangedListener(new FieldWatcher(engineSerialEdit));
        // Set up the customer name edit field watcher
        customerNameEdit.addTextChangedListener(new FieldWatcher(customerNameEdit));
        // Set up the notes edit field watcher
        notesEdit.addTextChangedListener(new FieldWatcher(notesEdit));
        enableSwipeTorefresh();

    }

    /**
     * Read data passed in as intent extras to this activity
     */
    private void readIntentExtras() {
        // writeFlag stays false when the extra is absent.
        intentExtras = getIntent().getExtras();
        if ((intentExtras != null) && (intentExtras.containsKey(IntentKeys.WRITE_MODE))) {
            writeFlag = intentExtras.getBoolean(IntentKeys.WRITE_MODE);
        }
    }

    /**
     * Show the back button
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Disable the chyron
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    /**
     * No chyron tabs to configure
     */
    @Override
    protected void configureChyronTabs() {

    }

    /**
     * Disable the options menu
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void refreshView(){
        // The spinner is stopped at once, and the reload uses the writeFlag read at creation.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        lastUsed.loadCustomerInformation(writeFlag);
    }

    /**
     * Dialog callbacks are ignored by this screen.
     */
    @Override
    public void onDialogCancelled() {

    }

    @Override
    public void onDialogAction(String tag, MakeInfo read, BaseModel data) {

    }

    /**
     * Text watcher listener for the input fields
     */
    class FieldWatcher implements TextWatcher {

        /**
         * The field this watcher serves; its id picks the branch in onTextChanged.
         */
        private View view;

        private FieldWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // need these empty methods
        }

        @Override
        public void afterTextChanged(Editable s) {
            // need these empty methods
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // ESN and name edits both re-enable continue; notes edits call onNotesChanged, which
            // does nothing.
            switch (view.getId()) {

                case R.id.edttxtEngineSerialNumber: {
                    enableContinue();
                    break;
                }

                case R.id.edttxtCustomerName: {
                    enableContinueCustomer();
                    break;
                }

                case R.id.edttxtCustomerNotesValue: {
                    onNotesChanged();
                    break;
                }

                // Fields with other ids are ignored, though only the three above get a
                // FieldWatcher.
                default:
                    break;
            }
        }
    }

    /**
     * Validate the format of the engine serial number and enable or disable the continue button
     * depending on the validation results.
     *
     * @param engSerial engine serial number to be validated
     */
    public void validateEsn(String engSerial) {

        // detect zeros in ESN being entered and display appropriate message
        if ((engSerial.length() == 8) && (!engSerial.contains("00000000"))) {
            // Exactly eight characters without "00000000", e.g. "12345678": the ESN error is
            // hidden and cleared.
            esnErrorText.setVisibility(View.GONE);
            if ((engSerial != null) && (!engSerial.equals(""))) {
                // enable continue button if engine serial is valid
                setContinueEnabled(true, R.drawable.gradients_button_dark_green);
            } else { // check for empty string
                setContinueEnabled(false, R.color.color_gray);
            }
            esnErrorText.setText("");
        } else {
            // Reached for any length other than eight or for all zeros. For example, "1234"
            // disables continue and leaves the message as it was, while "00000000" sets the zeros
            // error.
            if (engSerial.contains("00000000")) {
                esnErrorText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error2));
            }
            // disable continue button if conditions are not met
            setContinueEnabled(false, R.color.color_gray);
        }
    }

    /**
     * Handle notes text field change event
     */
    public void onNotesChanged() {
    }

    /**
     * Enable or disable the continue button
     *
     * @param enable whether the button should be enabled or disabled
     * @param color  id of the resource used as the button background
     */
    public void setContinueEnabled(boolean enable, int color) {
        // An unclickable button stays visible but ignores taps. color may be a drawable or a
        // colour resource id, since setBackgroundResource takes either.
        continueButton.setClickable(enable);
        // The drawable passed with enable true marks an active button; callers pass a grey colour
        // when disabling.
        continueButton.setBackgroundResource(color);
    }

    /**
     * Called from the ESN FieldWatcher on every ESN text change.
     */
    public void enableContinue() {
        setContinueEnabled(true, R.drawable.gradients_button_dark_green);
    }
    /**
     * Called from the name FieldWatcher; the effect is the same as enableContinue.
     */
    public void enableContinueCustomer() {
        setContinueEnabled(true, R.drawable.gradients_button_dark_green);
    }

    @Override
    public void onDataAvailable(final BaseModel data) {
        // The loading flag is cleared for every data type, but only CustomerInformation is passed
        // to super.
        isDataLoading = false;
        if(data instanceof CustomerInformation) {
            // Only CustomerInformation reaches super; other models are handled solely in the block
            // below.
            super.onDataAvailable(data);
        }

        // All view changes go through runOnUiThread so they happen on the main thread, whichever
        // thread delivers the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run () {
                // Hidden first so an error from a previous load disappears unless this result
                // carries a new one.
                errorHeaderLayout.setVisibility(View.GONE);

                if (data instanceof CustomerInformation) {
                    // Assigned before the checkboxes are set below, because their listeners read
                    // customerInformation to pick the unit.
                    customerInformation = (CustomerInformation)data;

                    // esn stays the revert baseline and lastEsn the shared copy; both take the
                    // same loaded value.
                    esn = customerInformation.getESN();
                    lastEsn = customerInformation.getESN();
                    customerName = customerInformation.getName();
                    userEnteredEsn = customerInformation.getUserEnteredESN();
                    userEnteredName = customerInformation.getUserEnteredName();
                    odometerEdit.setText(customerInformation.getOdometer().getValue());
                    // The field is filled before actualUnitNumber is updated, so the watcher fired
                    // by this setText compares against the previous load's value, or "" on the
                    // first load.
                    unitNumberEdit.setText(customerInformation.getCustomerUnitNumber());
                    actualUnitNumber = customerInformation.getActualCustomerUnitNumber();
                    distanceText.setText(customerInformation.getOdometer().getDistance().getUnit());
                    // The checkbox captions come from the data's unit strings, the same strings
                    // saved as primaryValue.
                    hoursText.setText(customerInformation.getOdometer().getHours().getUnit());

                    // The mismatch notice follows each load, so it is hidden again when a later
                    // load reports no mismatch.
                    if(customerInformation.getIsESNMismatch()){
                        esnMismatchLayout.setVisibility(View.VISIBLE);
                    } else {
                        esnMismatchLayout.setVisibility(View.GONE);
                    }

                    // getIsSelected is a string, so only a case-insensitive "true" selects
                    // distance; null or any other text selects hours.
                    if(Boolean.parseBoolean(customerInformation.getOdometer().getDistance()
                            .getIsSelected())){
                        // These setChecked calls fire the paired listeners, which already set
                        // primaryValue from customerInformation; the explicit assignment below
                        // gives the same unit.
                        distanceCheckBox.setChecked(true);
                        hoursCheckBox.setChecked(false);
                        primaryValue = customerInformation.getOdometer().getDistance().getUnit();
                    } else {
                        distanceCheckBox.setChecked(false);
                        hoursCheckBox.setChecked(true);
                        primaryValue = customerInformation.getOdometer().getHours().getUnit();
                    }

                    // Module flags are pushed to the shared ModuleConfiguration on every load, so
                    // they follow the latest data.
                    ModuleConfiguration.getInstance().setCoreII(customerInformation.isCoreII());
                    ModuleConfiguration.getInstance().setMultiModule(customerInformation.isMultiModule());

                    if (customerInformation.getException() != null)
                    {
                        errorHeaderLayout.setVisibility(View.VISIBLE);
                        errorTitleText.setVisibility(View.VISIBLE);
                        errorTitleText.setText(customerInformation.getException().getTitle());
                        // The code is prefixed with "e"; e.g. code 42 shows as "e42".
                        errorCodeText.setText("e"+customerInformation.getException().getCode());
                        setTextViewHTML(errorText, customerInformation.getException().getMessage(), customerInformation.getException());
                    }

                    // Runs after esn and customerName are set, so the watchers fired by these
                    // setText calls colour the revert icons against the new baselines; the
                    // FieldWatchers also re-enable Continue.
                    updateEngineSerialState();
                    updateCustomerNameState();
                    updateNotes(data);
                }

                if (data instanceof MakeInfo) {
                    MakeInfo tempMakeInfo = (MakeInfo) data;

                    // Only a MakeInfo carrying an exception stays on this screen; one without an
                    // exception goes to the navigation branch.
                    if(tempMakeInfo != null && tempMakeInfo.getException() != null) {
                        // show the make info exception in the error header
                        errorHeaderLayout.setVisibility(View.VISIBLE);
                        errorTitleText.setVisibility(View.VISIBLE);
                        errorTitleText.setText(tempMakeInfo.getException().getTitle());
                        errorCodeText.setText("e" + tempMakeInfo.getException().getCode());
                        setTextViewHTML(errorText, tempMakeInfo.getException().getMessage(), tempMakeInfo.getException());

                        // keep the make info exception on the customer information, without underline tags
                        CustomerInformation tempData = (CustomerInformation)modelDataOM;
                        // The cast above expects modelDataOM to hold a CustomerInformation from an
                        // earlier load; the MakeInfo exception is copied onto that model.
                        tempData.setException(tempMakeInfo.getException());
                        // Underline tags are stripped from the stored message, e.g. "<u>Retry</u>
                        // now" becomes "Retry now". The header was rendered above before the
                        // strip.
                        String computedString = tempData.getException().getMessage().replace("<u>","").replace("</u>","");
                        tempData.getException().setMessage(computedString);

                    }
                    else {
                        // Any earlier error header is cleared before a possible move to the next
                        // screen.
                        errorHeaderLayout.setVisibility(View.GONE);

                        // Launch the next screen only when the configuration asks for it
                        if (ScreenConfiguration.isNextScreenEnabled(getApplicationContext())) {
                            // The next screen gets the MakeInfo itself plus flags marking it as
                            // opened from this form in read mode.
                            Bundle writeExtras = new Bundle();
                            writeExtras.putBoolean(IntentKeys.FROM_CUSTOMER_INFORMATION, true);
                            writeExtras.putBoolean(IntentKeys.READ_MODE, true);
                            writeExtras.putSerializable("makeInfo", tempMakeInfo);
                            lastUsed.navigateNext(writeExtras);
                            // finish runs after navigating so that Back from the next screen does
                            // not return here.
                            finish();
                        }
                    }
                }

                // Runs for every data type, including ones that neither branch handles, closing
                // whichever timing was opened last.
                setPerformanceEndTime();

                // Stops the pull-to-refresh spinner for either data type.
                if(mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * textEntry is captured before the field is overwritten, so text the user typed survives a
     * reload.
     */
    private void updateEngineSerialState() {
        String textEntry = engineSerialEdit.getText()
                .toString();
        // The field is first set to the stored user ESN, after the typed text has been captured
        // above; the path check below may then replace it.
        engineSerialEdit.setText(userEnteredEsn);

        // Off the ANALYSEEQUIPMENT path the order is: stored user ESN if the field was blank, else
        // the typed text, else the loaded ESN. On that path, or with no current path, the field
        // keeps userEnteredEsn.
        if((NavigationManager.getInstance().getCurrentPath() != null) && (!NavigationManager.getInstance()
                .getCurrentPath().equals(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT))) {

            // Example off that path: stored ESN present and field blank gives the stored ESN; any
            // non-blank typed text wins; with both blank the loaded ESN is used. Whitespace-only
            // text counts as blank.
            if(((userEnteredEsn != null) && (!userEnteredEsn.equals(""))) && (textEntry.trim().equals("")))
            engineSerialEdit.setText(userEnteredEsn);
            else if(!textEntry.trim().equals(""))
                engineSerialEdit.setText(textEntry);
            else
                engineSerialEdit.setText(esn);
        }


        // An active diagnostic session locks the ESN: the field is disabled and greyed, and the
        // revert icon is hidden so it cannot be reset.
        if(currentState.getHasActiveDiagnosticSession()) {
            engineSerialEdit.setEnabled(false);
            // The grey colour resource is turned into a string and parsed back into a colour int
            // for the background.
            engineSerialEdit.setBackgroundColor(Color.parseColor(ColorStrings.fromResource(com.draravel.guidanz.R.color.color_gray)));
            revertEsnIcon.setVisibility(View.GONE);
        } else {
            engineSerialEdit.setEnabled(true);
            engineSerialEdit.setBackground(getDrawable(com.draravel.guidanz.R.drawable.layout_black_border_white_bg));
            revertEsnIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same order as the ESN field, without the path check: stored user name when the field was
     * blank, else the typed text, else the loaded name.
     */
    private void updateCustomerNameState() {
        String textEntry = customerNameEdit.getText()
                .toString();
        // Example: stored and loaded names both present with the field blank gives the stored
        // name; any non-blank typed text wins; whitespace-only counts as blank.
        if(((userEnteredName != null) && (!userEnteredName.equals(""))) && (textEntry.trim().equals("")))
            customerNameEdit.setText(userEnteredName);
        else if(!textEntry.trim().equals(""))
            customerNameEdit.setText(textEntry);
        else
            customerNameEdit.setText(customerName);

        // The same diagnostic-session lock as the ESN field, hiding the name's revert icon.
        if(currentState.getHasActiveDiagnosticSession()) {
            customerNameEdit.setEnabled(false);
            customerNameEdit.setBackgroundColor(Color.parseColor(ColorStrings.fromResource(R.color.color_gray)));
            revertCustomerNameIcon.setVisibility(View.GONE);
        } else {
            customerNameEdit.setEnabled(true);
            customerNameEdit.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
            revertCustomerNameIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Typed notes survive a reload; otherwise the field shows the loaded customer complaint. Data
     * that is not CustomerInformation leaves the field untouched.
     */
    private void updateNotes(BaseModel data) {
        String textEntry = notesEdit.getText()
                .toString();

        String note = null;
        if ((data != null) && (data instanceof CustomerInformation)) {
            note = ((CustomerInformation) data).getCustomerComplaint();
            // Kept as the complaint from the latest load, whether or not the field shows it.
            customerComplaint = note;
            // Whitespace-only notes count as empty and are replaced by the loaded complaint.
            if ((textEntry != null) && (!textEntry.trim().equals(""))) {
                notesEdit.setText(textEntry);
            }
            else{
                notesEdit.setText(customerComplaint);
            }

        }

    }


}
