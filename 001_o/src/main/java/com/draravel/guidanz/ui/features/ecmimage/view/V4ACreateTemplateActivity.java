/*
 * Screen that either creates an ECM template from an image or edits an existing template's name
 * and notes, chosen by the boolean extra "UpdateECMTemplateProperties". In create mode the
 * presenter supplies an ECMTemplateProperties that fills the fields through onDataAvailable. The
 * continue button then sends the edited values plus the model's template and image IDs to
 * createTemplate. A CREATE_TEMPLATE result opens V3TemplateListActivity with the success message.
 * In properties mode the fields come from intent extras, and Save stays disabled until either edit
 * text changes, then calls updateTemplateProperties. onCreate must run init before checkForBundle,
 * because checkForBundle uses the presenter that init creates.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V4ACreateTemplatePresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.HashMap;

/**
 * <p>
 * MVP View for creating an ECM template or editing its properties
 */
public class V4ACreateTemplateActivity extends GuidanzBaseActivity<IModelDataOM> implements IV4ACreateTemplateObserver {

    /**
     * <p>
     * Presenter interface object
     */
    private V4ACreateTemplatePresenter v4ACreateTemplatePresenter;

    /**
     * <p>
     * ECM Template Properties received from the presenter.
     */
    private ECMTemplateProperties ecmTemplateProperties;

    /**
     * <p>
     * Below are the UI view Object
     */
    private TextView txtvwCreatedByTitle;
    /**
     * Title TextViews get either model-supplied titles in create mode or fixed string resources in
     * properties mode.
     */
    private TextView txtvwTemplateName;
    private TextView txtvwLblCustomerName;
    private TextView txtvwCustomerName;
    private TextView txtvwESNName;
    private TextView txtvwEngineSerialNumber;
    private TextView txtvwTemplateNotes;
    private TextView txtvwCreatedByValue;
    private TextView txtvwConinue;
    private EditText edttxtTemplateId;
    private EditText edttxtTemplateNotes;

    /**
     * <p>
     * Values received from the intent
     */
    private String ecmTemplateName;
    /**
     * Filled only from intent extras in checkForBundle; any extra that is absent leaves its field
     * null.
     */
    private String ecmTemplateNote;
    private String ecmTemplateId;
    private String customerName;
    private String engineSerialNumber;
    private String createdBy;

    /**
     * <p>
     * Checking for Template properties or Create_ECM Template
     * Default will be Create Template.
     */
    private boolean isLoadedForTemplateProperties = false;

    /**
     * <p>
     * Initialize the view
     * Call Presenter to load data
     *
     * @param savedInstanceState the savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_v4a_create_template, null);
        setView(rootView);
        // Runs before init, so whatever the base class sets up exists before the views are looked
        // up and the presenter is created.
        initialize();
        init();
        setListener();
        // getExtras() is null when the intent has no extras; checkForBundle then returns early and
        // the screen stays in create mode.
        checkForBundle(getIntent().getExtras());
        // This branch depends on checkForBundle having already set the flag, so the two calls must
        // keep this order.
        if (isLoadedForTemplateProperties) {
            setValuesForTemplateProperties();
        } else {
            setTitle(getResources().getString(R.string.str_v3_crete_ecm_template), true, 59666);
            txtvwConinue.setText(getResources().getString(R.string.str_v3_crete_ecm_template));
            // The data arrives later through onDataAvailable, not as a return value.
            v4ACreateTemplatePresenter.requestData();
        }
        enableSwipeTorefresh();
    }

    /**
     * <p>
     * Fill the fields with the template properties received from the intent
     * and turn the button into a disabled Save button.
     */
    void setValuesForTemplateProperties() {
        setTitle(getResources().getString(R.string.str_d42_template_properties_title), true, 59666);
        txtvwTemplateName.setText(R.string.str_v4a_template);
        // The two edit-text setText calls here fire the TextWatchers attached in setListener,
        // which enable Save because the flag is already true.
        edttxtTemplateId.setText(ecmTemplateName);
        txtvwLblCustomerName.setText(R.string.str_d42_customer_name);
        txtvwCustomerName.setText(customerName);
        txtvwESNName.setText(R.string.str_d42_ESN);
        txtvwEngineSerialNumber.setText(engineSerialNumber);
        txtvwTemplateNotes.setText(R.string.str_d42_template_notes);
        edttxtTemplateNotes.setText(ecmTemplateNote);
        txtvwConinue.setText(getResources().getString(R.string.str_save_text));
        // Comes after the setText calls above so that Save starts disabled even though those calls
        // just enabled it through the watchers.
        txtvwConinue.setEnabled(false);
        txtvwConinue.setBackgroundColor(getResources().getColor(R.color.color_gray));
        txtvwCreatedByValue.setText(createdBy);
    }

    /**
     * <p>
     * init the required component
     */
    public void init() {
        edttxtTemplateId = findViewById(R.id.edttxtTemplateId);
        edttxtTemplateNotes = findViewById(R.id.edttxtTemplateNotes);
        txtvwCreatedByTitle = findViewById(R.id.txtvwCreatedByTitle);
        txtvwCreatedByValue = findViewById(R.id.txtvwCreatedByValue);
        txtvwCustomerName = findViewById(R.id.txtvwCustomerName);
        txtvwEngineSerialNumber = findViewById(R.id.txtvwEngineSerialNumber);
        txtvwTemplateName = findViewById(R.id.txtvwTemplateName);
        txtvwLblCustomerName = findViewById(R.id.txtvwLblCustomerName);
        txtvwESNName = findViewById(R.id.txtvwESNName);
        txtvwTemplateNotes = findViewById(R.id.txtvwTemplateNotes);
        txtvwConinue = findViewById(R.id.txtvwConinue);
        // Must exist before checkForBundle calls setEcmId and before any click reaches the
        // listeners.
        v4ACreateTemplatePresenter = new V4ACreateTemplatePresenter(this);
        setPresenter(v4ACreateTemplatePresenter);
    }

    /**
     * <p>
     * set listener for button click
     */
    public void setListener() {

        edttxtTemplateId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In properties mode any edit enables Save, even one that restores the original
                // text.
                if (isLoadedForTemplateProperties) {
                    txtvwConinue.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    txtvwConinue.setEnabled(true);
                } else {
                    // Trimming makes a whitespace-only name count as empty; for example "  "
                    // becomes "" and the button turns gray and unclickable.
                    String enteredText = edttxtTemplateId.getText().toString().trim();
                    if (enteredText != null && !enteredText.isEmpty()) {
                        txtvwConinue.setClickable(true);
                        txtvwConinue.setBackgroundResource(R.drawable.gradients_button_dark_green);
                    } else {
                        txtvwConinue.setClickable(false);
                        txtvwConinue.setBackgroundResource(R.color.color_gray);

                    }
                }

            }
        });

        edttxtTemplateNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The notes field has no create-mode branch, so in create mode only the template
                // name decides whether the button is clickable.
                if (isLoadedForTemplateProperties) {
                    txtvwConinue.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    txtvwConinue.setEnabled(true);
                }

            }
        });

        txtvwConinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoadedForTemplateProperties) {
                    // The ID comes from the intent, and the notes are passed before the name; both
                    // are trimmed.
                    v4ACreateTemplatePresenter.updateTemplateProperties(ecmTemplateId,
                            edttxtTemplateNotes.getText().toString().trim(), edttxtTemplateId.getText().toString().trim());
                } else {
                    // When free device space is below Constant.MINFILESIZE, only
                    // checkStorageStatus runs and no template is created.
                    if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                        checkStorageStatus("generate_report");
                    } else if (ecmTemplateProperties != null) {
                        v4ACreateTemplatePresenter.createTemplate(getInputForConvertToTemplate());
                    }
                }
            }
        });
    }

    /**
     * Retrieve the values received from the intent.
     */
    public void checkForBundle(Bundle bundle) {
        if (bundle == null)
            return;
        // The image ID defaults to "" rather than null before it goes to the presenter; the later
        // extras have no default and may be null.
        String imageId = bundle.getString("ECMImageId", "");
        createdBy = bundle.getString("CreatedBy", "");
        isLoadedForTemplateProperties = bundle.getBoolean("UpdateECMTemplateProperties", false);
        v4ACreateTemplatePresenter.setEcmId(imageId);
        ecmTemplateName = bundle.getString("ECMTemplateName");
        ecmTemplateNote = bundle.getString("ECMTemplateNotes");
        ecmTemplateId = bundle.getString("ECMTemplateId");
        engineSerialNumber = bundle.getString("ESN");
        customerName = bundle.getString("CustomerName");
    }

    /**
     * Prepare the data to be sent as request parameters.
     */
    public HashMap getInputForConvertToTemplate() {
        // The values are read from the views, so user edits are included. The two IDs come from
        // the presenter's model, so callers must make sure ecmTemplateProperties is non-null
        // first.
        HashMap requestObject = new HashMap<>();
        requestObject.put("TemplateName", getTextInputFromView(edttxtTemplateId));
        requestObject.put("CustomerName", getTextInputFromView(txtvwCustomerName));
        requestObject.put("ESN", getTextInputFromView(txtvwEngineSerialNumber));
        requestObject.put("TemplateNotes", getTextInputFromView(edttxtTemplateNotes));
        requestObject.put("ECMTemplateId", ecmTemplateProperties.getTemplateID());
        requestObject.put("ECMImageId", ecmTemplateProperties.getAssociatedImageID());
        return requestObject;
    }

    /**
     * Retrieve the text entered by the user.
     *
     * @param view The View whose text is to be retrieved.
     */
    public String getTextInputFromView(View view) {
        String inputText = "";
        // EditText is a subclass of TextView, so any TextView qualifies; any other view yields "".
        if (view instanceof EditText || view instanceof TextView) {
            inputText = ((TextView) view).getText().toString().trim();
        }
        return inputText;
    }

    /**
     * <p>
     * Update data from presenter to View
     *
     * @param model the model object
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // This may be called off the main thread, which is why each view update below is posted
        // with runOnUiThread.
        super.onDataAvailable(model);
        if (model instanceof ECMTemplateProperties) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Assigned inside the posted runnable, so the continue button's null check
                    // keeps blocking creation until this runs.
                    ecmTemplateProperties = (ECMTemplateProperties) model;
                    txtvwTemplateName.setText(ecmTemplateProperties.getTemplateNameTitle());
                    // Setting the name here fires the name TextWatcher, which makes the button
                    // clickable when the supplied name is non-blank.
                    edttxtTemplateId.setText(ecmTemplateProperties.getTemplateNameValue());
                    txtvwLblCustomerName.setText(ecmTemplateProperties.getCustomerNameTitle());
                    txtvwCustomerName.setText(ecmTemplateProperties.getCustomerNameValue());
                    txtvwESNName.setText(ecmTemplateProperties.getESNTitle());
                    txtvwEngineSerialNumber.setText(ecmTemplateProperties.getESNValue());
                    txtvwTemplateNotes.setText(ecmTemplateProperties.getTemplateNotesTitle());
                    edttxtTemplateNotes.setText(ecmTemplateProperties.getTemplateNotesValue());
                    txtvwCreatedByValue.setText(ecmTemplateProperties.getCreatedBy());
                }
            });
        }
        if (model instanceof TemplateOperationResult) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TemplateOperationResult templateOperationResult = (TemplateOperationResult) model;
                    // Results of other operation types are ignored here.
                    if (templateOperationResult.getOperationType().equals(TemplateOperationResult.enumOperationType.CREATE_TEMPLATE)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("STATUS_MESSAGE", templateOperationResult.getSuccessMessage());
                        transitionTo(V3TemplateListActivity.class, bundle);
                        // Finishing removes this screen from the back stack after the list screen
                        // is opened.
                        finish();
                    }
                }
            });
        }

        if (model instanceof StatusData) {
            // Unlike the cases above, this finish() is not posted to the UI thread.
            finish();
        }
    }

    /**
     * Reload the template data when the view is refreshed
     */
    @Override
    public void refreshView() {
        // In properties mode, refreshing reloads nothing; the fields keep their current content.
        setSwipeDown(true);
        if (!isLoadedForTemplateProperties) {
            v4ACreateTemplatePresenter.requestData();
        }
    }

    /**
     * <p>
     * Method to update modeldataOM and trigger the dialog box
     */
    @Override
    public void share() {
        // When the presenter's model exists, the current edit-text contents are written into it
        // before sharing.
        if (ecmTemplateProperties != null) {
            ecmTemplateProperties.setTemplateNameValue(edttxtTemplateId.getText().toString());
            ecmTemplateProperties.setTemplateNotesValue(edttxtTemplateNotes.getText().toString());
        } else {
            // This local shadows the field, so ecmTemplateProperties stays null; only modelDataOM
            // receives the newly built object.
            ECMTemplateProperties ecmTemplateProperties = new ECMTemplateProperties();
            ecmTemplateProperties.setCreatedBy(txtvwCreatedByValue.getText().toString());
            ecmTemplateProperties.setTemplateNameTitle(getString(R.string.str_v4a_template));
            ecmTemplateProperties.setTemplateNameValue(edttxtTemplateId.getText().toString());
            ecmTemplateProperties.setCustomerNameTitle(getString(R.string.str_d42_customer_name));
            ecmTemplateProperties.setCustomerNameValue(customerName);
            ecmTemplateProperties.setESNTitle(getString(R.string.str_d42_ESN));
            ecmTemplateProperties.setESNValue(engineSerialNumber);
            ecmTemplateProperties.setTemplateNotesTitle(getString(R.string.str_d42_template_notes));
            ecmTemplateProperties.setTemplateNotesValue(edttxtTemplateNotes.getText().toString());
            modelDataOM = ecmTemplateProperties;
        }
        super.share();
    }

    /**
     * <p>
     * Configure which Chyron tabs are enabled on this screen
     */
    @Override
    protected void configureChyronTabs() {
        // Job summary and refresh tabs are turned off; share and connection tabs are turned on.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * <p>
     * This screen shows the Chyron
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
