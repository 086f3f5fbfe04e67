/*
 * Confirmation view for deleting a saved ECM template: it inflates its layout into itself, shows
 * the template name and creation time through setValues, and on Delete asks the template list
 * presenter to delete the template by id before closing.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V3TemplateListPresenter;

public class V3CDeleteGuardDialog extends LinearLayout {

    private TextView txtV3cContent;
    private TextView txtvwV3cDelete,txtvwV3cCancel;


    private Dialog dialog;
    private Context context;
    private ECMTemplateRecord ecmTemplateRecord;

    public V3CDeleteGuardDialog(Context context) {
        super(context);

        this.context = context;
        init();
        setListener();
    }

    public void init() {
        inflate(context, R.layout.dialog_v3c_delete_guard, this);

        txtV3cContent = findViewById(R.id.txtV3cContent);
        txtvwV3cCancel = findViewById(R.id.txtvwV3cCancel);
        txtvwV3cDelete = findViewById(R.id.txtvwV3cDelete);
    }

    public void setValues(ECMTemplateRecord ecmTemplateRecord1) {

        this.ecmTemplateRecord= ecmTemplateRecord1;

        // The resource string is a format that takes the template name and then the creation
        // timestamp as its two arguments.
        String desc =getResources().getString(R.string.str_v3_saved_on,
                ecmTemplateRecord1.getTemplateName(),ecmTemplateRecord1.getCreationTimeStamp());
        txtV3cContent.setText(desc);

    }

    /**
     * Back press dismisses the dialog; a touch outside it does not.
     */
    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(this);
        dialog.show();

    }

    public void setListener() {
        txtvwV3cCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        txtvwV3cDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion runs only when the host is V3TemplateListActivity, and otherwise the
                // tap just closes the dialog; setValues must have run first, since the id comes
                // from the stored record.
                if (context instanceof V3TemplateListActivity) {
                    V3TemplateListActivity v3TemplateFileActivity = (V3TemplateListActivity) context;
                    ((V3TemplateListPresenter) v3TemplateFileActivity.getPresenter())
                            .deleteECMTemplateFile(ecmTemplateRecord.getEcmTemplateId());
                }
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }
}
