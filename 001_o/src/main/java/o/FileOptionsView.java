/*
 * Options sheet for one saved ECM template record, shown inside a Dialog that this view builds
 * itself. The constructor inflates the layout, sets the icons and wires four buttons. setValues
 * must supply the record before any button is pressed, and show creates the dialog that each
 * handler dismisses. When a button fires, the context is cast to NavigationHost or
 * ReportGenerator, so it must implement whichever interface that button uses.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;
import com.draravel.guidanz.utils.Constant;

import java.util.Objects;

public class FileOptionsView extends LinearLayout {

    /**
     * Also serves as the host that the click handlers cast to NavigationHost or ReportGenerator.
     */
    private Context context;
    /**
     * Null until show runs. Every handler checks it, so a click still acts when the view is
     * displayed some other way; it just has no dialog to dismiss.
     */
    private Dialog dialog;

    private ImageTextView nameView, propertiesButton, deleteButton, shareButton;
    private TextView cancelView;

    /**
     * Set by setValues and read by the properties, delete and share handlers.
     */
    private ECMTemplateRecord record;

    public FileOptionsView(Context context) {
        super(context);
        this.context = context;
        // initViews must run first, because setIcon and setListener use the views it finds.
        initViews();
        setIcon();
        setListener();
    }

    public void initViews() {
        inflate(context, R.layout.dialog_v3b_file_options, this);

        cancelView = findViewById(R.id.txtvwV3bCancel);
        nameView = findViewById(R.id.txtvwimgvwECMImageName);
        propertiesButton = findViewById(R.id.txtvwimgvwViewTemplateProperties);
        shareButton = findViewById(R.id.txtvwimgvwShareETFFile);
        deleteButton = findViewById(R.id.txtvwimgvwDeleteFile);
    }

    public void setIcon() {
        nameView.setImage(0);
        propertiesButton.setImage(0xE912);
        shareButton.setImage(0x282A);
        deleteButton.setImage(0x1F5D1);
    }

    public void setListener() {
        propertiesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the record's fields into the bundle that TemplatePropertiesScreen
                // receives. Five of them go through toString, so those getters must not return
                // null when this button is pressed.
                Bundle bundle = new Bundle();
                bundle.putBoolean("UpdateECMTemplateProperties", true);
                bundle.putString("ECMTemplateName", record.getTemplateName().toString());
                bundle.putString("ECMTemplateNotes", record.getTemplateNote().toString());
                bundle.putString("ECMTemplateId", record.getEcmTemplateId().toString());
                bundle.putString("ESN", record.getEngineSerialNumber().toString());
                bundle.putString("CustomerName", record.getCustomerName().toString());
                bundle.putString("CreatedBy", record.getCreatedBy());
                bundle.putString("EngineType", record.getEngineType());

                ((NavigationHost) context).transitionTo(TemplatePropertiesScreen.class, bundle);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same record to a separate delete dialog, then closes this one.
                DeleteTemplateDialog deleteTemplateDialog = new DeleteTemplateDialog(context);
                deleteTemplateDialog.setValues(record);
                deleteTemplateDialog.show();

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below the report version limit, the host first checks storage for the
                // generate_report request. At or above the limit, the template is opened directly
                // by its id and engine type.
                if (ReportVersion.current() < Constant.REPORT_VERSION_LIMIT)
                    ((ReportGenerator) context).checkStorageStatus("generate_report");
                else
                    ((NavigationHost) context).openTemplate(record.getEcmTemplateId(), record.getEngineType());

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void setValues(ECMTemplateRecord record) {
        this.record = record;

        // Builds the name line from a string resource filled with the template name and the
        // creation timestamp.
        nameView.setText(getResources().getString(R.string.str_v3_saved_on, record.getTemplateName(), record.getCreationTimeStamp()));

        // Objects.equals tolerates a null engine type. CSAR records lose the properties and delete
        // options but keep share and cancel. Nothing here sets those views visible again, so a
        // later call with another record leaves them hidden.
        if (Objects.equals(record.getEngineType(), "CSAR")) {
            propertiesButton.setVisibility(GONE);
            deleteButton.setVisibility(GONE);
        }
    }

    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The back button can dismiss the dialog, but a touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }
}
