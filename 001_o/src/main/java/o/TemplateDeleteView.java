/*
 * Shows a confirmation dialog for deleting one ECM template. After construction, setValues stores
 * the record and fills in the message, and showDialog displays it. The delete button asks the
 * hosting EcmTemplateActivity's presenter to remove the template by its id, then closes the
 * dialog.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;

/**
 * Dialog layout to delete a saved ECM template, with delete and cancel buttons
 */
public class TemplateDeleteView extends LinearLayout {
    private Context context;
    private TextView contentView, cancelView, deleteView;
    /**
     * Null until showDialog runs; both handlers check it before dismissing.
     */
    private Dialog dialog;
    private ECMTemplateRecord record;

    public TemplateDeleteView(Context context) {
        super(context);
        this.context=context;
        inflateLayout();
        setListener();
    }

    public void inflateLayout(){
        inflate(context, R.layout.dialog_v3c_delete_guard,this);
        contentView = (TextView)findViewById(R.id.txtV3cContent);
        cancelView = (TextView)findViewById(R.id.txtvwV3cCancel);
        deleteView = (TextView)findViewById(R.id.txtvwV3cDelete);
    }

    public void setValues(ECMTemplateRecord record){
        this.record = record;
        // The message is the str_v3_saved_on format filled with the template name and then its
        // creation timestamp.
        contentView.setText(getResources().getString(R.string.str_v3_saved_on, record.getTemplateName(), record.getCreationTimeStamp()));
    }

    public void showDialog(){
        // Back cancels it, touches outside do not, and each call builds a new Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }

    public void setListener() {

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is cast to EcmTemplatePresenter; in any other host context the tap
                // only closes the dialog. The record must be set by setValues before this tap.
                if (context instanceof EcmTemplateActivity) {
                    ((EcmTemplatePresenter) ((EcmTemplateActivity) context).getPresenter()).deleteTemplate(record.getEcmTemplateId());
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
