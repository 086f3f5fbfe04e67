/*
 * Shows the properties of an image read from the ECM and lets the user edit its name and
 * technician notes. onCreate builds the views and the presenter, then calls requestData. The
 * presenter answers through onDataAvailable, where a ReadImageProperties result is stored and
 * copied into the views on the UI thread. The click and text listeners are attached only after the
 * views are filled. Editing either field relabels the continue button as Save, and a click copies
 * the trimmed edits back into the stored properties and hands them to the presenter.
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
import com.draravel.guidanz.ui.features.ecmimage.model.ReadImageProperties;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V4A1ImagePropertiesPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class help to display the ECM Image Properties which is in ECM.
 */
public class V4A1ImagePropertiesActivity extends GuidanzBaseActivity<IModelDataOM> implements
        IV4A1ImagePropertiesObserver {
    private View view;

    private TextView txtvwCreatedByValue;
    private TextView txtvwCustomerNameValue;
    private TextView txtvwESNValue;
    private TextView txtvwEquipmentValue;
    private TextView txtvwServiceModelValue;
    private TextView txtvwImageTypeValue;
    private TextView txtvwUnitNumberValue;
    private TextView txtvwOdometerValue;
    private TextView txtvwodometerunits;
    private TextView txtvwEventNumberValue;
    private TextView txtvwJobOrderValue;
    private TextView txtvwImmediateAssessmentValue;
    private EditText edttxtECMImageValue;
    private EditText edtTechnicianNotesValue;
    private TextView txtvwV4A1Continue;

    /**
     * Holds the last properties delivered by the presenter, and the continue handler writes edits
     * into this same object before sending it back. It is always set before any click, because the
     * click listener is attached only from setValues.
     */
    private ReadImageProperties readImageProperties;
    private V4A1ImagePropertiesPresenter v4A1ImagePropertiesPresenter;

    /**
     * Set only while the continue click handler runs; onStop posts the writing notification only
     * when it is true.
     */
    private boolean isImageImportInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_v4a1_image_properties, null);

        setTitle(getResources().getString(R.string.str_v4a1_image_properties), true,
                59660);

        setView(view);
        initialize();
        init();
        // Called after init, because init creates the presenter this call uses.
        v4A1ImagePropertiesPresenter.requestData();
    }

    /**
     * This method is used to initialize objects and widgets.
     */
    public void init() {
        edttxtECMImageValue = (EditText) view.findViewById(R.id.edttxtECMImageValue);
        txtvwCreatedByValue = (TextView) view.findViewById(R.id.txtvwCreatedByValue);
        txtvwCustomerNameValue = (TextView) view.findViewById(R.id.txtvwCustomerNameValue);
        txtvwESNValue = (TextView) view.findViewById(R.id.txtvwESNValue);
        txtvwEquipmentValue = (TextView) view.findViewById(R.id.txtvwEquipmentValue);
        txtvwServiceModelValue = (TextView) view.findViewById(R.id.txtvwServiceModelValue);
        txtvwImageTypeValue = (TextView) view.findViewById(R.id.txtvwImageTypeValue);
        txtvwUnitNumberValue = (TextView) view.findViewById(R.id.txtvwUnitNumberValue);
        txtvwOdometerValue = (TextView) view.findViewById(R.id.txtvwOdometerValue);
        txtvwodometerunits = (TextView) view.findViewById(R.id.txtvwodometerunits);
        edtTechnicianNotesValue = (EditText) view.findViewById(R.id.edtTechnicianNotesValue);
        txtvwEventNumberValue = (TextView) view.findViewById(R.id.txtvwEventNumberValue);
        txtvwJobOrderValue = (TextView) view.findViewById(R.id.txtvwJobOrderValue);
        txtvwImmediateAssessmentValue = (TextView) view.findViewById(R.id.txtvwImmediateAssessmentValue);
        txtvwV4A1Continue = (TextView) view.findViewById(R.id.txtvwV4A1Continue);

        // This activity is passed as the observer, so the presenter's results arrive at
        // onDataAvailable.
        v4A1ImagePropertiesPresenter = new V4A1ImagePropertiesPresenter(this);
        setPresenter(v4A1ImagePropertiesPresenter);
    }

    /**
     * Fills every view from the delivered properties and then attaches the listeners; it is called
     * on the UI thread from onDataAvailable.
     */
    public void setValues(ReadImageProperties ImageProperty) {

        edttxtECMImageValue.setText(ImageProperty.getImageName());
        txtvwCreatedByValue.setText(ImageProperty.getCreatedBy());
        txtvwCustomerNameValue.setText(ImageProperty.getCustomerName());
        txtvwESNValue.setText(ImageProperty.getESN());
        txtvwEquipmentValue.setText(ImageProperty.getEquipment());
        txtvwServiceModelValue.setText(ImageProperty.getServiceModel());
        txtvwImageTypeValue.setText(ImageProperty.getImageType());
        txtvwUnitNumberValue.setText(ImageProperty.getUnitNumber());
        txtvwOdometerValue.setText(ImageProperty.getOdometer());
        txtvwodometerunits.setText(ImageProperty.getOdometerUnit());
        edtTechnicianNotesValue.setText(ImageProperty.getTechnicianNotes());
        txtvwEventNumberValue.setText(ImageProperty.getEventNumber());
        txtvwJobOrderValue.setText(ImageProperty.getJobOrder());
        txtvwImmediateAssessmentValue.setText(ImageProperty.getIANumber());
        // When the odometer unit is empty, the value view is hidden and the odometer value is
        // shown in the unit view instead. For example, unit "" and odometer "1200" leave a single
        // view reading "1200".
        if(txtvwodometerunits.getText() != null && txtvwodometerunits.getText().toString().equalsIgnoreCase("")) {
            txtvwOdometerValue.setVisibility(View.GONE);
            txtvwodometerunits.setText(ImageProperty.getOdometer());
        }

        // Listeners are attached after the fields are filled, so on the first call the setText
        // calls above do not fire the watchers and the button keeps its original label.
        setListener();
    }

    /**
     * Only the name and notes are copied back; every other property keeps the value the presenter
     * delivered.
     */
    void updateEditedImageProperties() {
        readImageProperties.setImageName(getTextInputFromView(edttxtECMImageValue));
        readImageProperties.setTechnicianNotes(getTextInputFromView(edtTechnicianNotesValue));
    }

    /**
     * This method is used to send the changed image name and technician notes
     * to the presenter while click on the save button.
     */
    public void setListener() {

        txtvwV4A1Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag brackets the presenter call so that onStop, if it runs meanwhile, knows
                // a write is under way.
                isImageImportInProgress = true;
                updateEditedImageProperties();
                v4A1ImagePropertiesPresenter.updateImageProperties(readImageProperties);
                isImageImportInProgress = false;
            }
        });

        edttxtECMImageValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any change, including a deletion, relabels the button, and it is not changed back if
            // the original text is restored.
            @Override
            public void afterTextChanged(Editable s) {
                // Relabel the button as Save
                txtvwV4A1Continue.setText(getResources().getString(R.string.str_save_text));
            }
        });

        edtTechnicianNotesValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Relabel the button as Save
                txtvwV4A1Continue.setText(getResources().getString(R.string.str_save_text));
            }
        });

    }

    @Override
    protected void onStop(){
        super.onStop();
        // Runs after super.onStop(); nothing is posted unless a write is in progress and the app
        // is in the background.
        if (isImageImportInProgress) {
            if (InsiteUtil.isAppBackground(getApplicationContext())) {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(V4A1ImagePropertiesActivity.class, getApplicationContext(),
                        getResources().getString(R.string.str_notification_guidanz_is_writing));
            }
        }
    }

    @Override
    public void onDataAvailable(IModelDataOM iModelDataOM) {
        super.onDataAvailable(iModelDataOM);
        // Results are sorted by runtime type; a model of any other type is left to the base
        // class's handling alone.
        if (iModelDataOM instanceof ReadImageProperties) {
            readImageProperties = (ReadImageProperties) iModelDataOM;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setValues(readImageProperties);
                }
            });
        }

        if (iModelDataOM instanceof StatusData) {
            StatusData statusData = (StatusData) iModelDataOM;
            if (statusData.getStatus().equalsIgnoreCase("Success")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }
    }

    /**
     * EditText extends TextView, so both cases take the same branch. The text is trimmed, so "
     * Job 1 " becomes "Job 1", and any other kind of view yields the empty string.
     */
    public String getTextInputFromView(View view) {
        String returnValue = "";
        if (view instanceof EditText || view instanceof TextView) {
            TextView text = (TextView) view;
            returnValue = text.getText().toString().trim();
        }
        return returnValue;
    }

    /**
     * Of the four tabs, only the share tab is enabled on this screen.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Unlike the template write progress screen, this screen shows the chyron, but it still has no
     * back button or options menu.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
