package app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

import java.util.HashMap;

/**
 * Activity that either creates an ECM template or edits the name and notes of an existing one. The
 * mode depends on the UpdateECMTemplateProperties extra. User input goes to TemplatePresenter, and
 * the activity reacts to the models the presenter delivers through onDataAvailable.
 */
public class CreateTemplateActivity extends BaseActivity<ResponseData> implements TemplateView {

    /**
     * Created in initViews and also handed to the base activity through setPresenter. readBundle
     * calls into it, so initViews must run before readBundle.
     */
    private TemplatePresenter presenter;
    private EditText templateNameEdit, templateNotesEdit;

    private TextView errorMessageView, errorCodeView,customerNameTitleView;
    private TextView createdByTitleView,templateNameLabelView,customerNameLabelView, engineSerialNumberTitle, engineSerialNumberValue, templateNotesTitleView, createdByValueView, continueView;

    private ErrorBannerView errorBanner;

    /**
     * Assigned only in onDataAvailable. Create mode requests it on start and on refresh, update
     * mode does not, so in update mode it is normally null and share builds a fresh object
     * instead.
     */
    private ECMTemplateProperties templateProperties;

    /**
     * Copied from the launching intent's extras by readBundle; in update mode they fill the form
     * directly.
     */
    private String templateName, templateNotes, customerName, templateId, esn, engineType, createdBy;
    /**
     * Stays false when the activity is started without extras, which selects create mode.
     */
    private boolean updateMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_v4a_create_template, null);
        setView(view);
        // Views and the presenter must exist before readBundle, which calls presenter.setImageId
        // and setEngineType. updateMode is only known after readBundle, so the branch below has to
        // follow it.
        initialize();
        initViews();
        setListeners();
        readBundle(getIntent().getExtras());
        if (updateMode) {
            showUpdateLayout();
        } else {
            // In create mode the form is filled later, when the presenter returns an
            // ECMTemplateProperties.
            setTitle(getResources().getString(R.string.str_v3_crete_ecm_template), true, 59666);
            continueView.setText(getResources().getString(R.string.str_v3_crete_ecm_template));
            presenter.requestData();
        }
        enableSwipeTorefresh();
    }

    /**
     * Fills the form from the intent values. The save button starts disabled and gray, and the
     * text watchers enable it after the first edit of the name or notes.
     */
    void showUpdateLayout() {
        setTitle(getResources().getString(R.string.str_d42_template_properties_title),true, 59666);
        templateNameLabelView.setText(R.string.str_v4a_template);
        // The listeners are already registered, so these setText calls fire the watchers, which in
        // update mode turn the button teal and enable it.
        templateNameEdit.setText(templateName);
        customerNameLabelView.setText(R.string.str_d42_customer_name);
        customerNameTitleView.setText(customerName);
        engineSerialNumberTitle.setText(R.string.str_d42_ESN);
        engineSerialNumberValue.setText(esn);
        templateNotesTitleView.setText(R.string.str_d42_template_notes);
        templateNotesEdit.setText(templateNotes);
        continueView.setText(getResources().getString(R.string.str_save_text));
        // Disabling and graying come after both setText calls, so the state the watchers just set
        // is overridden and saving stays off until the user edits.
        continueView.setEnabled(false);
        continueView.setBackgroundColor(getResources().getColor(R.color.color_gray));
        createdByValueView.setText(createdBy);
    }

    public void initViews() {
        templateNameEdit = (EditText) findViewById(R.id.edttxtTemplateId);
        templateNotesEdit = (EditText) findViewById(R.id.edttxtTemplateNotes);
        createdByTitleView = (TextView) findViewById(R.id.txtvwCreatedByTitle);
        createdByValueView = (TextView) findViewById(R.id.txtvwCreatedByValue);
        customerNameTitleView = (TextView) findViewById(R.id.txtvwCustomerName);
        engineSerialNumberValue = (TextView) findViewById(R.id.txtvwEngineSerialNumber);
        templateNameLabelView = (TextView) findViewById(R.id.txtvwTemplateName);
        customerNameLabelView = (TextView) findViewById(R.id.txtvwLblCustomerName);
        engineSerialNumberTitle = (TextView) findViewById(R.id.txtvwESNName);
        templateNotesTitleView = (TextView) findViewById(R.id.txtvwTemplateNotes);
        continueView = (TextView) findViewById(R.id.txtvwConinue);
        errorBanner = (ErrorBannerView) findViewById(R.id.viewErrorBannerV4aTemplateCreation);
        // The message and code views are looked up inside the banner, not in the whole layout.
        errorMessageView = (TextView) errorBanner.findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = (TextView) errorBanner.findViewById(R.id.txtvwErrorCode);
        presenter = new TemplatePresenter(this);
        setPresenter(presenter);
    }

    public void setListeners() {
        templateNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // In update mode any change to the name simply enables saving; no duplicate-name
                // check is done.
                if (updateMode) {
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    continueView.setEnabled(true);
                } else {
                    // For example, "  Pump A " becomes "Pump A", which is then matched exactly
                    // with contains against the existing template names.
                    String templateName = textOf(templateNameEdit).trim();

                    // An empty or blank name hides any warning and blocks the continue button.
                    if (templateName.isEmpty()) {
                        errorBanner.setVisibility(View.GONE);
                        continueView.setClickable(false);
                        continueView.setBackgroundResource(R.color.color_gray);
                    } else if (templateProperties != null && templateProperties.getExistingTemplateNames() != null && templateProperties.getExistingTemplateNames().contains(templateName)) {
                        // A template with this name already exists
                        errorBanner.setVisibility(View.VISIBLE);
                        errorBanner.setImage(59697);
                        errorBanner.getErrorMessageView().setTextAppearance(R.style.CMIMobileIconTextViewStyleYellow);
                        continueView.setClickable(false);
                        continueView.setBackgroundResource(R.color.color_gray);
                    } else {
                        // A non-empty name that is not in the existing list (or when no list is
                        // loaded yet) hides the banner and allows continuing.
                        errorBanner.setVisibility(View.GONE);

                        continueView.setClickable(true);
                        continueView.setBackgroundResource(R.drawable.gradients_button_dark_green);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });

        // Notes never block continuing; they only enable saving in update mode.
        templateNotesEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (updateMode) {
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    continueView.setEnabled(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });

        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateMode) {
                    // Update mode sends the template id taken from the intent together with the
                    // trimmed notes and name.
                    presenter.saveTemplate(templateId, textOf(templateNotesEdit).trim(), textOf(templateNameEdit).trim());
                } else {
                    // Not enough storage: let the user check it before creating the template
                    if (StorageStatus.getStatus() < Constant.MIN_STORAGE_STATUS) {
                        checkStorageStatus("generate_report");
                    } else if (templateProperties != null) {
                        presenter.buildPropertiesMap(buildPropertiesMap());
                    }
                }
            }
        });
    }

    /**
     * Without extras every field stays at its default and updateMode stays false. Image id and
     * createdBy fall back to empty strings, while the other values may be null.
     */
    public void readBundle(Bundle output) {
        if (null == output) {
            return;
        }
        String imgId = output.getString("ECMImageId", "");
        createdBy = output.getString("CreatedBy", "");
        updateMode = output.getBoolean("UpdateECMTemplateProperties", false);
        // The image id and engine type go straight to the presenter; the rest is kept in fields
        // for the update layout and share.
        presenter.setImageId(imgId);
        templateName = output.getString("ECMTemplateName");
        templateNotes = output.getString("ECMTemplateNotes");
        templateId = output.getString("ECMTemplateId");
        esn = output.getString("ESN");
        customerName = output.getString("CustomerName");
        engineType = output.getString("EngineType");
        presenter.setEngineType(engineType);
    }

    /**
     * Display values come from the current, trimmed view text, and the ids and engine type come
     * from templateProperties. The caller therefore must ensure templateProperties is non-null, as
     * the click handler does.
     */
    public HashMap buildPropertiesMap() {
        HashMap properties = new HashMap<>();

        properties.put("TemplateName", textOf(templateNameEdit));
        properties.put("CustomerName", textOf(customerNameTitleView));
        properties.put("ESN", textOf(engineSerialNumberValue));
        properties.put("TemplateNotes", textOf(templateNotesEdit));
        properties.put("ECMTemplateId", templateProperties.getTemplateID());
        properties.put("ECMImageId", templateProperties.getAssociatedImageID());
        properties.put("EngineType", templateProperties.getEngineType());
        return properties;
    }

    /**
     * Any TextView, EditText included, yields its trimmed text, and any other view gives an empty
     * string.
     */
    public String textOf(View view) {
        if (view instanceof EditText || view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();

        }
        return "";
    }


    @Override
    public void onDataAvailable(final ResponseData modelData) {
        // The checks below are independent ifs, so each one is tested against the same model after
        // the base class has handled it.
        super.onDataAvailable(modelData);

        if (modelData instanceof ECMTemplateProperties) {
            // View updates are posted with runOnUiThread, so this method may be reached from a
            // background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    templateProperties = (ECMTemplateProperties) modelData;
                    templateNameLabelView.setText(templateProperties.getTemplateNameTitle());
                    // This setText fires the name watcher, so the duplicate-name check runs at
                    // once on the loaded name, with templateProperties already assigned.
                    templateNameEdit.setText(templateProperties.getTemplateNameValue());
                    customerNameLabelView.setText(templateProperties.getCustomerNameTitle());
                    customerNameTitleView.setText(templateProperties.getCustomerNameValue());
                    engineSerialNumberTitle.setText(templateProperties.getESNTitle());
                    engineSerialNumberValue.setText(templateProperties.getESNValue());
                    templateNotesTitleView.setText(templateProperties.getTemplateNotesTitle());
                    templateNotesEdit.setText(templateProperties.getTemplateNotesValue());
                    createdByValueView.setText(templateProperties.getCreatedBy());
                }
            });
        }

        if (modelData instanceof TemplateOperationResult) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TemplateOperationResult result = (TemplateOperationResult) modelData;
                    // Only a create result leads anywhere; results of any other operation type are
                    // ignored here.
                    if (result.getOperationType().equals(TemplateOperationResult.enumOperationType.CREATE_TEMPLATE)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("STATUS_MESSAGE", result.getSuccessMessage());
                        // The status screen shows the success message. The form then finishes, so
                        // going back does not return to it.
                        transitionTo(StatusActivity.class, bundle);
                        finish();
                    }
                }
            });
        }

        if (modelData instanceof StatusData) {
            // A StatusData model closes the screen directly, without posting to the UI thread.
            finish();
        }
    }

    @Override
    public void refreshView() {
        setSwipeDown(true);
        // Update mode has nothing to re-request, since its values came from the intent.
        if (!updateMode) {
            presenter.requestData();
        }
    }


    @Override
    public void share() {
        // With loaded properties, the current untrimmed name and notes are written back into that
        // object before sharing.
        if (null != templateProperties) {
            templateProperties.setTemplateNameValue(templateNameEdit.getText().toString());
            templateProperties.setTemplateNotesValue(templateNotesEdit.getText().toString());
        } else {
            // Without loaded properties, a new object is built from the intent values, the
            // localized labels and the current text, then stored in the inherited modelDataOM for
            // the base share.
            ECMTemplateProperties properties = new ECMTemplateProperties();
            properties.setCreatedBy(createdByValueView.getText().toString());
            properties.setTemplateNameTitle(this.getString(R.string.str_v4a_template));
            properties.setTemplateNameValue(templateNameEdit.getText().toString());
            properties.setCustomerNameTitle(this.getString(R.string.str_d42_customer_name));
            properties.setCustomerNameValue(customerName);
            properties.setESNTitle(this.getString(R.string.str_d42_ESN));
            properties.setESNValue(esn);
            properties.setTemplateNotesTitle(this.getString(R.string.str_d42_template_notes));
            properties.setTemplateNotesValue(templateNotesEdit.getText().toString());
            modelDataOM = properties;
        }
        super.share();
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

}
