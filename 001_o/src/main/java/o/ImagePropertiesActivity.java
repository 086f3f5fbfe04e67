/*
 * Screen that shows one image's properties, lets the user edit the image name and technician
 * notes, and saves them through ImagePropertiesPresenter. onCreate binds the views and creates the
 * presenter before asking it for data. The presenter answers through onDataAvailable, which stores
 * a ReadImageProperties and fills the views on the UI thread. After the fields are filled, the
 * continue button copies the edited texts back into that same object and passes it to
 * saveProperties. Typing in either edit box relabels the button as save.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ReadImageProperties;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

public class ImagePropertiesActivity extends BaseActivity<DataResponse> implements DataView{

    /**
     * Created in initViews; both requestData and the click handler depend on it being set first.
     */
    private ImagePropertiesPresenter presenter;
    private View rootView;
    /**
     * True only while the continue handler copies and saves; onStop reads it to decide whether to
     * show the writing notification.
     */
    private boolean editing = false;

    private TextView continueButton;
    private EditText imageNameEdit;
    private TextView createdByView;
    private TextView customerNameView;
    private TextView esnView;
    private TextView equipmentView;
    private TextView serviceModelView;
    private TextView imageTypeView;
    private TextView unitNumberView;
    private TextView odometerView;
    private TextView odometerUnitsView;
    private EditText technicianNotesEdit;
    private TextView eventNumberView;
    private TextView jobOrderView;
    private TextView immediateAssessmentView;
    /**
     * Set by onDataAvailable before setupListeners registers the click handler that writes the
     * edited fields into this object.
     */
    private ReadImageProperties imageProperties;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_v4a1_image_properties, null);
        setTitle(getResources().getString(R.string.str_v4a1_image_properties), true, 59660);
        setView(rootView);
        // initViews must run before requestData because it creates the presenter that requestData
        // is called on.
        initialize();
        initViews();
        presenter.requestData();
    }

    public void initViews(){
        imageNameEdit = rootView.findViewById(R.id.edttxtECMImageValue);
        createdByView = rootView.findViewById(R.id.txtvwCreatedByValue);
        customerNameView = rootView.findViewById(R.id.txtvwCustomerNameValue);
        esnView = rootView.findViewById(R.id.txtvwESNValue);
        equipmentView = rootView.findViewById(R.id.txtvwEquipmentValue);
        serviceModelView = rootView.findViewById(R.id.txtvwServiceModelValue);
        imageTypeView = rootView.findViewById(R.id.txtvwImageTypeValue);
        unitNumberView = rootView.findViewById(R.id.txtvwUnitNumberValue);
        odometerView = rootView.findViewById(R.id.txtvwOdometerValue);
        odometerUnitsView = rootView.findViewById(R.id.txtvwodometerunits);
        technicianNotesEdit = rootView.findViewById(R.id.edtTechnicianNotesValue);
        eventNumberView = rootView.findViewById(R.id.txtvwEventNumberValue);
        jobOrderView = rootView.findViewById(R.id.txtvwJobOrderValue);
        immediateAssessmentView = rootView.findViewById(R.id.txtvwImmediateAssessmentValue);
        continueButton = rootView.findViewById(R.id.txtvwV4A1Continue);

        presenter = new ImagePropertiesPresenter(this);
        setPresenter(presenter);
    }

    /**
     * Each view gets the text from the matching getter. On the first call, listeners are attached
     * only afterwards, so setting the two edit texts here does not trigger the save relabel.
     */
    public void populateFields(ReadImageProperties imageProperties){
        imageNameEdit.setText(imageProperties.getImageName());
        createdByView.setText(imageProperties.getCreatedBy());
        customerNameView.setText(imageProperties.getCustomerName());
        esnView.setText(imageProperties.getESN());
        equipmentView.setText(imageProperties.getEquipment());
        serviceModelView.setText(imageProperties.getServiceModel());
        imageTypeView.setText(imageProperties.getImageType());
        unitNumberView.setText(imageProperties.getUnitNumber());
        odometerView.setText(imageProperties.getOdometer());
        odometerUnitsView.setText(imageProperties.getOdometerUnit());
        technicianNotesEdit.setText(imageProperties.getTechnicianNotes());
        eventNumberView.setText(imageProperties.getEventNumber());
        jobOrderView.setText(imageProperties.getJobOrder());
        immediateAssessmentView.setText(imageProperties.getIANumber());

        // With empty units text, the separate odometer field is hidden and the odometer value goes
        // into the units field instead; for example, units "" and odometer "1200" leaves "1200"
        // shown in the units view.
        if (odometerUnitsView.getText() != null && odometerUnitsView.getText().toString().equalsIgnoreCase("")) {
            odometerView.setVisibility(View.GONE);
            odometerUnitsView.setText(imageProperties.getOdometer());
        }
        setupListeners();
    }


    /**
     * Copies back only the two editable fields, trimmed by getTextValue; every other property
     * keeps the value that was received.
     */
    void updatePropertiesFromViews() {
        imageProperties.setImageName(getTextValue(imageNameEdit));
        imageProperties.setTechnicianNotes(getTextValue(technicianNotesEdit));
    }

    public void setupListeners(){
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is true only while the copy and the save call run here.
                editing = true;
                updatePropertiesFromViews();
                presenter.saveProperties(imageProperties);
                editing = false;
            }
        });
        imageNameEdit.addTextChangedListener(textWatcher);
        technicianNotesEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Shared by both edit boxes; only afterTextChanged acts, relabelling continue as save after
     * any change.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            continueButton.setText(getResources().getString(R.string.str_save_text));
        }
    };

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Shows the writing notification only if the activity stops while a save is marked in
        // progress and the feature check on the application context passes; any earlier
        // notification is cancelled first.
        if(editing && FeatureFlags.isEnabled(getApplicationContext())){
            NotificationHelper.getInstance().cancel();
            NotificationHelper.getInstance().show(ImagePropertiesActivity.class, getApplicationContext(),
                    getResources().getString(R.string.str_notification_guidanz_is_writing));
        }
    }

    @Override
    protected void configureChyronTabs(){
        // Only TAB_SHARE is passed true.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void onDataAvailable(final DataResponse response) {
        super.onDataAvailable(response);
        // View work is posted with runOnUiThread so it runs on the UI thread whichever thread
        // delivered the response.
        if (response instanceof ReadImageProperties) {
            imageProperties = (ReadImageProperties) response;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    populateFields(imageProperties);
                }
            });
        }
        if (response instanceof StatusData) {
            if (((StatusData) response).getStatus().equalsIgnoreCase("Success")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }
    }

    /**
     * EditText is a TextView, so any text view returns its trimmed text; for example, "  Bay 3 "
     * becomes "Bay 3". Any other view gives an empty string.
     */
    public String getTextValue(View view) {
        if (view instanceof EditText || view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        return "";
    }
}
