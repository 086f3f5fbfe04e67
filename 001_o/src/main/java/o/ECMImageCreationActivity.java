/*
 * Collects the details for a new ECM image, checks the typed image name against existing images,
 * and asks the controller to create the image. onCreate builds the views, reads the intent extras,
 * creates the ECMImageController and asks it for module info and screen data. The controller
 * answers through onModulesInfoLoaded and onDataAvailable, and the form is then filled on the UI
 * thread from a list of data lines in a fixed order. The Continue view does one of three things:
 * it shows an ESN mismatch message, hands off to the controller's system or module selection, or
 * calls submit directly. submit sends the typed values with the image type and the system and
 * module selections held in fields, then opens the summary screen on success or shows the error on
 * failure.
 */
package o;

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
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

import java.util.List;
import java.util.Objects;

public class ECMImageCreationActivity extends BaseActivity implements ECMImageCreationCallbacks
{
    private EditText ecmImageIdEdit;
    private TextView ecmNameLabel;
    private TextView esnLabel;
    private TextView createForLabel;

    private TextView customerNameView;
    private TextView engineSerialView;
    private String hoursValue;
    private String distanceValue;
    /**
     * Stays null until populateFields finds a data line flagged "true" or a checkbox changes
     * state.
     */
    private String selectedValue;

    private TextView eventNumberView;
    private EditText unitNumberEdit;
    private EditText odometerEdit;
    private TextView notesView;

    private TextView distanceLabel;
    private TextView hoursLabel;
    private TextView customerNameLabel;
    private TextView unitNumberLabel;
    private TextView odometerLabel;
    private TextView technicianNoteLabel;
    private TextView eventNumberLabel;

    private TextView continueView;
    private ErrorBannerView errorBanner;
    private TextView errorMessageView;
    private TextView errorCodeView;

    private CheckBox distanceCheckBox;
    private CheckBox hoursCheckBox;

    /**
     * Read from the "image_type" extra. populateFields and onModulesInfoLoaded compare it with
     * "USER_IMAGE" and "FINAL_IMAGE", and submit passes it on to the controller and the summary
     * screen.
     */
    public String imageType;

    private List<DataLine> dataLines;
    /**
     * Names already in use. The ECM image ID watcher blocks Continue when the typed ID matches one
     * of them, and a null list means no check is made.
     */
    private List<String> existingImageNames;
    private ECMImageController controller;
    private LinearLayout customerNameLayout;
    private LinearLayout toggleTypeLayout;

    private com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo modulesInfo;

    /**
     * Defaults used when the intent carries no "system_selection" or "module_selection" extra.
     * Both values are sent with every submit.
     */
    private String systemSelection = "ALL_SYSTEMS";
    private String moduleSelection = "ALL_MODULES";

    private TextView imageTypeValue;
    private ToggleButtonGroup toggleGroup;
    private LinearLayout separatorLayout;

    private Button rightToggleButton;
    private Button leftToggleButton;

    @Override
    public void onDataAvailable(final DataSource result)
    {
        // The cast assumes the controller only delivers ECM image data here, so any other
        // DataSource type throws ClassCastException.
        onDataLoaded((com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData)result);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.activity_d42_ecmimage_creation, null);
        setView(view);

        initialize();
        // initViews must run before setupListeners because it creates the controller that the
        // Continue listener uses. requestData comes after both, so the data arrives with every
        // listener already attached.
        initViews();
        setupListeners();

        setTitle(getResources().getString(R.string.str_d42_crete_ecm_image), true, 59660);

        final String _version = NavigationManager.getInstance().getVersion();
        // This first subtitle shows the ESN mismatch text, and populateFields later replaces it
        // with the device name from the loaded data.
        final String esnStr = EsnMismatchManager.getInstance().getSubTitle();

        // Set sub title layout
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                    _version,
                    esnStr, "");

        // Service the business logic.
        controller.requestData();
    }

    private void initViews()
    {
        customerNameLayout = (LinearLayout)findViewById(R.id.layoutCustomerName);

        ecmNameLabel = (TextView)findViewById(R.id.txtvwLblECMName);
        esnLabel = (TextView)findViewById(R.id.txtvwLblESN);
        customerNameLabel = (TextView)findViewById(R.id.txtvwLblCustomerName);
        unitNumberLabel = (TextView)findViewById(R.id.txtvwLblUnitNumber);
        odometerLabel = (TextView)findViewById(R.id.txtvwLblOdometer);
        technicianNoteLabel = (TextView)findViewById(R.id.txtvwLblTechnicianNote);
        eventNumberLabel = (TextView)findViewById(R.id.txtvwLblEventNumber);
        createForLabel = (TextView)findViewById(R.id.txtvwLblCreateECMImageFor);

        customerNameView = (TextView)findViewById(R.id.txtvwCustomerName);
        engineSerialView = (TextView)findViewById(R.id.txtvwEngineSerialNumber);
        eventNumberView = (TextView)findViewById(R.id.txtvwEventNumber);
        notesView = (TextView)findViewById(R.id.edttxtNotes);
        ecmImageIdEdit = (EditText)findViewById(R.id.edttxtECMImageId);

        leftToggleButton = (Button)findViewById(R.id.toggleBtnLeft);
        rightToggleButton = (Button)findViewById(R.id.toggleBtnRight);

        toggleGroup = new ToggleButtonGroup(findViewById(R.id.layoutToggleBtn));
        unitNumberEdit = (EditText)findViewById(R.id.edttxtUnitNumber);
        odometerEdit = (EditText)findViewById(R.id.edttxtOdometer);

        continueView = (TextView)findViewById(R.id.txtvwConinue);

        imageTypeValue = (TextView)findViewById(R.id.txtvwImageTypeValue);


        toggleTypeLayout = (LinearLayout)findViewById(R.id.layoutToggleType);

        separatorLayout = (LinearLayout)findViewById(R.id.layoutSeparator);

        distanceCheckBox = (CheckBox)findViewById(R.id.checkboxOdometerDistance);
        hoursCheckBox = (CheckBox)findViewById(R.id.checkboxOdometerHours);

        distanceLabel = (TextView)findViewById(R.id.chbxDistance);
        hoursLabel = (TextView)findViewById(R.id.chbxHours);

        // Fetch controls of the error banner layout.
        errorBanner = (ErrorBannerView)findViewById(R.id.viewErrorBannerD42ImageCreation);
        // The message and code views are looked up inside the banner rather than in the whole
        // activity layout.
        errorMessageView = (TextView)errorBanner.findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = (TextView)errorBanner.findViewById(R.id.txtvwErrorCode);

        // Extras are read before the controller is created, so imageType and systemSelection are
        // already set when the modules info callback checks them.
        loadIntentExtras();

        controller = new ECMImageController(this);

        // The answer comes back through onModulesInfoLoaded, which decides whether the
        // all/selected module toggle is shown.
        controller.getModulesInfo();

        toggleGroup.setOnSelectionChangeListener(new ToggleButtonGroup.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(final ToggleButtonGroup toggleButtonGroup)
            {
                // Index 0 means all modules and index 1 a selected module. Each branch swaps the
                // button backgrounds and stores the matching moduleSelection string for submit,
                // and any other index changes nothing.
                if (toggleButtonGroup.getSelectedIndex() == 0)
                {
                    toggleButtonGroup.setText(getResources().getString(R.string.str_d42_all_modules));

                    getRightToggleButton(ECMImageCreationActivity.this).setBackgroundResource(
                            R.drawable.toggle_bg_locked);
                    getLeftToggleButton(ECMImageCreationActivity.this).setBackgroundResource(
                            R.drawable.toggle_bg_selected_left);

                    setModuleSelection(ECMImageCreationActivity.this, "ALL_MODULES");
                }
                else if (toggleButtonGroup.getSelectedIndex() == 1)
                {
                    toggleButtonGroup.setSecondaryText(getResources().getString(R.string.str_d42_selected_module));

                    getLeftToggleButton(ECMImageCreationActivity.this).setBackgroundResource(
                            R.drawable.toggle_bg_locked);
                    getRightToggleButton(ECMImageCreationActivity.this).setBackgroundResource(
                            R.drawable.toggle_bg_selected_left);

                    setModuleSelection(ECMImageCreationActivity.this, "SELECTED_MODULE");
                }
            }
        });
    }


    public void setupListeners()
    {
        continueView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // An ESN mismatch blocks creation entirely: only the message dialog is shown and
                // nothing is submitted.
                if (EsnMismatchManager.getInstance().hasMismatch())
                {
                    DialogHelper.showMessage(
                            getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(getString(R.string.str_multi_feature_DT_message),
                                          EsnMismatchManager.getInstance().getMismatchMessage()),
                            getString(R.string.str_f5_ok),
                            ECMImageCreationActivity.this);
                }
                else
                {
                    // When a selection is shown, submit() is left to run after the user's choice.
                    // Otherwise it runs at once.
                    if (EsnMismatchManager.getInstance().isSystemSelectionEnabled())
                    {
                        getController(ECMImageCreationActivity.this).showSystemSelection();
                    }
                    // Both selections can be enabled at once, in which case both are requested one
                    // after the other.
                    if (EsnMismatchManager.getInstance().isModuleSelectionEnabled())
                    {
                        getController(ECMImageCreationActivity.this).showModuleSelection();

                    }

                    if (!EsnMismatchManager.getInstance().isSystemSelectionEnabled() &&
                        !EsnMismatchManager.getInstance().isModuleSelectionEnabled())
                    {
                        submit();
                    }
                }
            }
        });


        ecmImageIdEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
                // The trimmed ID is matched exactly and case-sensitively against the existing
                // names. For example, " IMG1 " collides with "IMG1", but "img1" does not.
                final String eventNumber = getEcmImageIdEdit(ECMImageCreationActivity.this).getText().toString().trim();
                if (!eventNumber.isEmpty())
                {
                    if (getExistingImageNames(ECMImageCreationActivity.this) != null &&
                        getExistingImageNames(ECMImageCreationActivity.this).contains(eventNumber))
                    {
                        // Alerts
                        getErrorBanner(ECMImageCreationActivity.this).setVisibility(View.VISIBLE);
                        getErrorBanner(ECMImageCreationActivity.this).setImage(59697);
                        getErrorBanner(ECMImageCreationActivity.this).getMessageView().setTextAppearance(R.style.CMIMobileIconTextViewStyleYellow);

                        // While the ID duplicates an existing image, Continue is disabled in two
                        // ways: it stops being clickable and gets a gray background.
                        getContinueView(ECMImageCreationActivity.this).setClickable(false);
                        getContinueView(ECMImageCreationActivity.this).setBackgroundResource(R.color.color_gray);
                    }
                    else
                    {
                        // No alerts
                        getErrorBanner(ECMImageCreationActivity.this).setVisibility(View.GONE);
                        getContinueView(ECMImageCreationActivity.this).setClickable(true);
                        getContinueView(ECMImageCreationActivity.this).setBackgroundResource(
                                R.drawable.gradients_button_dark_green);
                    }
                }
                else
                {
                    // An empty or blank ID also disables Continue, but shows no banner.
                    getErrorBanner(ECMImageCreationActivity.this).setVisibility(View.GONE);
                    // disable continue view
                    getContinueView(ECMImageCreationActivity.this).setClickable(false);
                    getContinueView(ECMImageCreationActivity.this).setBackgroundResource(R.color.color_gray);
                }
            }
        });

        distanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
            {
                // setChecked on the other box fires that box's listener only when its state
                // actually changes, and the nested call sets the same selectedValue, so the two
                // boxes stay mutually exclusive. For example, unchecking distance checks hours and
                // selects hoursValue.
                getDistanceCheckBox(ECMImageCreationActivity.this).setChecked(isChecked);
                getHoursCheckBox(ECMImageCreationActivity.this).setChecked(!isChecked);

                setSelectedValue(ECMImageCreationActivity.this, isChecked ? getDistanceValue(ECMImageCreationActivity.this)
                                                                          : getHoursValue(ECMImageCreationActivity.this));
            }
        });

        hoursCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
            {
                getHoursCheckBox(ECMImageCreationActivity.this).setChecked(isChecked);
                getDistanceCheckBox(ECMImageCreationActivity.this).setChecked(!isChecked);

                setSelectedValue(ECMImageCreationActivity.this, isChecked ? getHoursValue(ECMImageCreationActivity.this)
                                                                          : getDistanceValue(ECMImageCreationActivity.this));
            }
        });
    }


    /**
     * Static accessors like this one take the activity as an argument, so the anonymous listeners
     * above can read and write its private fields.
     */
    static void setSelectedValue(final ECMImageCreationActivity activity, final String selectedValue)
    {
        activity.selectedValue = selectedValue;
    }


    static void setModuleSelection(final ECMImageCreationActivity activity, final String moduleSelection)
    {
        activity.moduleSelection = moduleSelection;
    }


    static ErrorBannerView getErrorBanner(final ECMImageCreationActivity activity)
    {
        return activity.errorBanner;
    }


    static TextView getContinueView(final ECMImageCreationActivity activity)
    {
        return activity.continueView;
    }


    static Button getRightToggleButton(final ECMImageCreationActivity activity)
    {
        return activity.rightToggleButton;
    }


    static Button getLeftToggleButton(final ECMImageCreationActivity activity)
    {
        return activity.leftToggleButton;
    }


    static String getHoursValue(final ECMImageCreationActivity activity)
    {
        return activity.hoursValue;
    }


    static String getDistanceValue(final ECMImageCreationActivity activity)
    {
        return activity.distanceValue;
    }


    /**
     * Returns the raw List type, and callers only use contains on it.
     */
    static List getExistingImageNames(final ECMImageCreationActivity activity)
    {
        return activity.existingImageNames;
    }


    static EditText getEcmImageIdEdit(final ECMImageCreationActivity activity)
    {
        return activity.ecmImageIdEdit;
    }


    static List getDataLines(final ECMImageCreationActivity activity)
    {
        return activity.dataLines;
    }


    static ECMImageController getController(final ECMImageCreationActivity activity)
    {
        return activity.controller;
    }


    static CheckBox getHoursCheckBox(final ECMImageCreationActivity activity)
    {
        return activity.hoursCheckBox;
    }


    static CheckBox getDistanceCheckBox(final ECMImageCreationActivity activity)
    {
        return activity.distanceCheckBox;
    }


    @Override
    protected boolean hasChyron()
    {
        return true;
    }


    @Override
    protected boolean hasOptionsMenu()
    {
        return false;
    }


    @Override
    protected boolean hasBackButton()
    {
        return true;
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        // Re-reading on resume restores imageType and the selections from the intent. If the
        // "module_selection" extra is present, it replaces a toggle choice made earlier.
        loadIntentExtras();

        EsnMismatchManager.getInstance().setScreenName("Images Templates");
    }


    @Override
    protected void configureChyronTabs()
    {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    public void onDataLoaded(final com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData result)
    {
        // The base class handles the result first. The fields are then stored on the calling
        // thread, and only the view updates are posted to the UI thread.
        super.onDataAvailable(result);

        dataLines = result.getDataLines();
        existingImageNames = result.getExistingImageNames();
        // Captured as a final local so the posted Runnable can use it.
        final String deviceName = result.getDeviceName();
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                populateFields(getDataLines(ECMImageCreationActivity.this), deviceName);
            }
        });
    }

    /**
     * Needs at least eleven data lines in this order: 0 ECM image ID, 1 customer name, 2 ESN, 3
     * unit number, 4 odometer, 5 notes, 6 event number, 7 distance text, 8 distance flag, 9 hours
     * text, 10 hours flag. A shorter list throws IndexOutOfBoundsException.
     */
    private void populateFields(final List<DataLine> dataLines, final String deviceName)
    {
        final String _version = NavigationManager.getInstance().getVersion();
        // Set sub title layout
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                    _version,
                    deviceName, "");

        ecmNameLabel.setText(getResources().getString(R.string.str_d42_ecm_image));

        // Setting the ID text triggers the watcher, so the duplicate check and the Continue state
        // also apply to the prefilled ID.
        ecmImageIdEdit.setText(dataLines.get(0).getValue());

        customerNameLabel.setText(getResources().getString(R.string.str_d42_customer_name));

        customerNameView.setText(dataLines.get(1).getValue());

        esnLabel.setText(getResources().getString(R.string.str_d42_ESN));

        engineSerialView.setText(dataLines.get(2).getValue());

        final Bundle bundle = getIntent().getExtras();
        // Needs the "image_type" extra. Any value other than the two known ones leaves the image
        // type text unchanged, though the text is still made bold.
        imageType = bundle.getString("image_type");
        if (imageType.equals("USER_IMAGE"))
        {
            imageTypeValue.setText(ResourceStrings.getString(R.string.str_v4_image_type_user));
        }
        else if (imageType.equals("FINAL_IMAGE"))
        {
            imageTypeValue.setText(ResourceStrings.getString(R.string.str_v4_image_type_final));
        }
        imageTypeValue.setTypeface(imageTypeValue.getTypeface(), Typeface.BOLD);

        unitNumberLabel.setText(getResources().getString(R.string.str_d42_unit_number));

        unitNumberEdit.setText(dataLines.get(3).getValue());

        odometerLabel.setText(getResources().getString(R.string.str_b22_customer_information_odometer));

        odometerEdit.setText(dataLines.get(4).getValue());

        technicianNoteLabel.setText(getResources().getString(R.string.str_d42_tech_notes));

        notesView.setText(dataLines.get(5).getValue());

        eventNumberLabel.setText(getResources().getString(R.string.str_d42_event_number));

        eventNumberView.setText(dataLines.get(6).getValue());

        distanceLabel.setText(dataLines.get(7).getValue());

        distanceValue = dataLines.get(7).getValue();

        // The flag is compared case-insensitively, so "TRUE" also selects distance, and setChecked
        // here also runs the checkbox listeners. When both flags are true, the hours block runs
        // later and wins; when neither is true, selectedValue keeps its earlier value.
        if (dataLines.get(8).getValue().compareToIgnoreCase("true") == 0)
        {
            distanceCheckBox.setChecked(true);
            hoursCheckBox.setChecked(false);
            selectedValue = distanceValue;
        }

        hoursLabel.setText(dataLines.get(9).getValue());
        hoursValue = dataLines.get(9).getValue();
        if (dataLines.get(10).getValue().compareToIgnoreCase("true") == 0)
        {
            distanceCheckBox.setChecked(false);
            hoursCheckBox.setChecked(true);
            selectedValue = hoursValue;
        }

        createForLabel.setText(getResources().getString(R.string.str_d42_creating_ecm_image));

        hideKeyboard();
    }


    public void hideKeyboard()
    {
        try
        {
            // Any failure is swallowed and the keyboard is left as it is, for example when no view
            // holds focus and getCurrentFocus returns null.
            final InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

            final View currentFocusedView = getWindow().getCurrentFocus();
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
        catch (final java.lang.Exception ignore)
        {
        }
    }

    @Override
    public void onModulesInfoLoaded(final com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo modulesInfo)
    {
        // A null result is ignored, which leaves modulesInfo and the toggle's visibility
        // untouched.
        if (modulesInfo != null)
        {
            this.modulesInfo = modulesInfo;

            // The toggle appears only for a user image with a selected system, the hasmultimodule
            // flag set and more than one module. A final image or a single module hides it, and
            // moduleSelection then keeps its current value.
            if (Objects.equals(imageType, "USER_IMAGE") &&
                Objects.equals(systemSelection, "SELECTED_SYSTEM") && hasmultimodule &&
                (modulesInfo.getModuleList().size() > 1))
            {
                toggleTypeLayout.setVisibility(View.VISIBLE);

                leftToggleButton.setEnabled(true);
                rightToggleButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                leftToggleButton.setBackgroundResource(R.drawable.toggle_bg_selected_left);
                leftToggleButton.setTextColor(getResources().getColor(R.color.color_white));
                // Showing the toggle resets the choice to all modules, which matches the left
                // button being drawn as selected.
                moduleSelection = "ALL_MODULES";
            }
            else
            {
                toggleTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void submit()
    {
        // Values are read from the views at the moment submit runs, not when the fields last
        // changed.
        final String ecmImageId = ecmImageIdEdit.getText().toString().trim();
        final String odometer = odometerEdit.getText().toString().trim();
        final String notes = notesView.getText().toString().trim();
        // createImage runs on the thread that calls submit, and the status in its result header
        // decides the next step. A status other than SUCCESS or FAILED leaves the screen as it is.
        final com.draravel.guidanz.pic.GenericDataOM result =
                controller.createImage(ecmImageId, odometer, selectedValue, notes, imageType, systemSelection,
                                       moduleSelection);
        if (result.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    final Bundle bundle = new Bundle();
                    bundle.putString("image_type", imageType);
                    // The summary screen receives the same image type, and finish removes this
                    // screen so that going back does not return to the filled form.
                    transitionTo(ECMImageSummaryActivity.class, bundle);
                    finish();
                }
            });
        }
        else if (result.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.FAILED)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    final com.draravel.guidanz.pic.Exception ee = result.getHeader().getException();
                    // showErrorView is given the exception carried in the result header.
                    showErrorView(ee);
                }
            });
        }
    }

    public void loadIntentExtras()
    {
        // Null extras leave all three fields as they were. When extras exist, imageType is always
        // overwritten and becomes null if "image_type" is missing, while each selection changes
        // only when its key is present.
        final Bundle bundle = getIntent().getExtras();

        if (bundle != null)
        {
            imageType = bundle.getString("image_type");
            if (bundle.containsKey("system_selection"))
            {
                systemSelection = bundle.getString("system_selection");
            }
            if (bundle.containsKey("module_selection"))
            {
                moduleSelection = bundle.getString("module_selection");
            }
        }
    }
}
