/*
 * Shows an ECM template's name, notes, creator, customer and engine serial number, and lets the
 * user save an edited name and notes. onCreate builds the view, finds the widgets, wires the save
 * button and asks a DataLoader for data. Each result comes back through onDataAvailable, which
 * fills the fields from ECMTemplateProperties or, on a StatusData, moves to SaveStatusActivity.
 * writePending links a save click to onStop, which shows a writing notification if the screen
 * stops while a save is outstanding and writing is permitted.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateProperties;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

public class TemplatePropertiesActivity extends BaseDataActivity<ScreenData> implements DataAvailableListener{

    private TextView customerNameView;
    private TextView esnView;
    private TextView createdByView;
    private TextView saveView;
    private EditText templateIdField;
    private EditText templateNotesField;
    private ECMTemplateProperties templateProperties;
    private DataLoader dataLoader;

    /**
     * A save click sets this, and any incoming data of either kind clears it.
     */
    private boolean writePending = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_v4a_template_properties, null));
        setTitle(getResources().getString(R.string.str_d42_template_properties_title), true, 59666);
        // findViews must run after setView, and setupSaveButton must run after findViews because
        // it uses saveView.
        initialize();
        findViews();
        setupSaveButton();
        // dataLoader is assigned after the listener is set up, but the listener reads it only when
        // clicked, so it is set by then.
        dataLoader = new DataLoader(this);
        dataLoader.requestData();
    }

    public void findViews() {
        templateIdField = findViewById(R.id.edttxtTemplateId);
        templateNotesField = findViewById(R.id.edtTemplateNotesValue);
        createdByView = findViewById(R.id.txtvwCreatedBy);
        customerNameView = findViewById(R.id.txtvwCustomerName);
        esnView = findViewById(R.id.txtvwEngineSerialNumber);
        saveView = findViewById(R.id.txtvwSave);
    }


    public void populateFields(ECMTemplateProperties templateProperties) {
        templateIdField.setText(templateProperties.getTemplateNameValue());
        templateNotesField.setText(templateProperties.getTemplateNotesValue());
        createdByView.setText(templateProperties.getCreatedBy());
        customerNameView.setText(templateProperties.getCustomerNameValue());
        esnView.setText(templateProperties.getESNValue());
    }

    public void setupSaveButton(){
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the properties have loaded do nothing, since the template ID comes
                // from them.
                if (templateProperties == null) {
                    return;
                }
                // The template ID from the loaded properties is sent with the trimmed notes and
                // the trimmed name typed into templateIdField.
                dataLoader.save(templateProperties.getTemplateID(), templateNotesField.getText().toString().trim(), templateIdField.getText().toString().trim());
                writePending = true;
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (writePending && PermissionChecker.canWrite(getApplicationContext())) {
            // All notifications from the helper are cancelled first, so the writing notice is the
            // only one shown.
            NotificationHelper.getInstance().cancelAll();
            NotificationHelper.getInstance().show(TemplatePropertiesActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_guidanz_is_writing));
        }
    }


    @Override
    public void onDataAvailable( final ScreenData data) {
        // Data may arrive on a background thread, so the UI update runs on the main thread.
        super.onDataAvailable(data);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any result, including a fresh load of properties, ends the pending state, so
                // stopping afterwards shows no notification.
                writePending = false;
                if(data instanceof ECMTemplateProperties){
                    templateProperties = (ECMTemplateProperties) data;
                    populateFields(templateProperties);
                }
                if(data instanceof StatusData){
                        // finish removes this screen from the back stack, so going back from the
                        // status screen does not return here.
                        transitionTo(SaveStatusActivity.class, getIntent().getExtras());
                        finish();
                }
            }
        });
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
    protected boolean hasOptionsMenu() {
        return false;
    }
    @Override
    protected boolean hasBackButton(){
        return false;
    }

}
