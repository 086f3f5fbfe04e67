/*
 * Screen that loads an ECM template's properties from its presenter, shows them, and saves the
 * edited name and notes. properties stays null until the first ECMTemplateProperties reaches
 * onDataAvailable, and Save does nothing before then. A Save click sets
 * isTemplateImportInProgress, and every later onDataAvailable call clears it. While the flag is
 * set, onStop posts a notification if the app has gone to the background. A StatusData result
 * opens V3TemplateListActivity with this screen's own extras and finishes.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V4ATemplatePropertiesPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * V4. V4ATemplatePropertiesActivity shows and edits the properties of an ECM template.
 */

public class V4ATemplatePropertiesActivity extends GuidanzBaseActivity<IModelDataOM> implements IV4ATemplatePropertiesObserver {


    private V4ATemplatePropertiesPresenter v4ATemplatePropertiesPresenter;
    private EditText edttxtTemplateId;
    private EditText edtTemplateNotesValue;
    private TextView txtvwCreatedBy;
    private TextView txtvwCustomerName;
    private TextView txtvwEngineSerialNumber;
    private TextView txtvwSave;
    /**
     * The last model received from the presenter; its template ID is what Save sends.
     */
    private ECMTemplateProperties properties;
    /**
     * True from a Save click until the next onDataAvailable call of any model type.
     */
    private boolean isTemplateImportInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_v4a_template_properties, null);
        setView(rootView);
        setTitle(getResources().getString(R.string.str_d42_template_properties_title),true, 59666);
        initialize();
        init();
        setListener();

        // Created after setListener; this works because the click listener only uses the presenter
        // when a click happens.
        v4ATemplatePropertiesPresenter = new V4ATemplatePropertiesPresenter(V4ATemplatePropertiesActivity.this);
        v4ATemplatePropertiesPresenter.requestData();
    }

    public void init() {
        edttxtTemplateId = findViewById(R.id.edttxtTemplateId);
        edtTemplateNotesValue = findViewById(R.id.edtTemplateNotesValue);
        txtvwCreatedBy = findViewById(R.id.txtvwCreatedBy);
        txtvwCustomerName = findViewById(R.id.txtvwCustomerName);
        txtvwEngineSerialNumber = findViewById(R.id.txtvwEngineSerialNumber);
        txtvwSave = findViewById(R.id.txtvwSave);
    }

    public void setValue(ECMTemplateProperties properties) {
        edttxtTemplateId.setText(properties.getTemplateNameValue());
        edtTemplateNotesValue.setText(properties.getTemplateNotesValue());
        txtvwCreatedBy.setText(properties.getCreatedBy());
        txtvwCustomerName.setText(properties.getCustomerNameValue());
        txtvwEngineSerialNumber.setText(properties.getESNValue());
    }

    public void setListener() {
        txtvwSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before the model is loaded are ignored.
                if (properties == null) {
                    return;
                }
                // The notes are passed before the name, and both are trimmed.
                v4ATemplatePropertiesPresenter.updateTemplateProperties(properties.getTemplateID(), edtTemplateNotesValue.getText().toString().trim(), edttxtTemplateId.getText().toString().trim());
                isTemplateImportInProgress = true;
            }
        });

    }


    /**
     * <p>
     * onStop lifecycle
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The notification is sent only when a save is pending and the app is in the background.
        // The existing notification is cancelled first, so only one is shown.
        if (isTemplateImportInProgress && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(V4ATemplatePropertiesActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_guidanz_is_writing));
        }
    }


    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared for every model type, including ones that neither branch below handles.
                isTemplateImportInProgress = false;
                if (model instanceof ECMTemplateProperties) {
                    properties = (ECMTemplateProperties) model;
                    setValue(properties);
                }
                if (model instanceof StatusData) {
                    // Forwards the extras this screen was started with to the template list.
                    transitionTo(V3TemplateListActivity.class, getIntent().getExtras());
                    finish();
                }
            }
        });
    }

    /**
     * <p>
     * Configure which Chyron tabs are enabled on this screen
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Job summary and refresh tabs are turned off; share and connection tabs are turned on.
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
        return false;
    }
}
