/*
 * A file options menu for one ECM template, built as a LinearLayout that places itself inside a
 * plain Dialog. The constructor inflates the layout, sets icons and attaches listeners. A caller
 * must then call setValues before show, because setValues fills the header and every action reads
 * the stored record. The options are: edit properties in V4ACreateTemplateActivity, delete through
 * V3CDeleteGuardDialog, share the template file, or cancel. Each option closes the dialog once it
 * is shown.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

public class V3bFileOptionsDialog extends LinearLayout
{
    /**
     * Cast to V3TemplateListActivity or GuidanzBaseActivity by the listeners, so it must be such
     * an activity.
     */
    private Context context;

    private TextView txtvwV3bCancel;
    private TextImageCustomView txtvwimgvwECMImageName, txtvwimgvwViewTemplateProperties, txtvwimgvwShareETFFile, txtvwimgvwDeleteFile;
    /**
     * Stays null until show() runs. The null checks let a click before show skip dismissal instead
     * of failing.
     */
    private Dialog dialog;

    /**
     * Set by setValues. The listeners read it when tapped.
     */
    private ECMTemplateRecord ecmTemplateRecord;

    public V3bFileOptionsDialog(Context context)
    {
        super(context);
        this.context = context;
        init();
        setIcon();
        setListener();
    }

    public void init()
    {
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below find them.
        inflate(context, R.layout.dialog_v3b_file_options, this);
        txtvwV3bCancel = (TextView)findViewById(R.id.txtvwV3bCancel);
        txtvwimgvwECMImageName = (TextImageCustomView)findViewById(R.id.txtvwimgvwECMImageName);
        txtvwimgvwViewTemplateProperties = (TextImageCustomView)findViewById(R.id.txtvwimgvwViewTemplateProperties);
        txtvwimgvwShareETFFile = (TextImageCustomView)findViewById(R.id.txtvwimgvwShareETFFile);
        txtvwimgvwDeleteFile = (TextImageCustomView)findViewById(R.id.txtvwimgvwDeleteFile);
       }

    public void setIcon()
    {
        txtvwimgvwECMImageName.setImage(0);
        txtvwimgvwViewTemplateProperties.setImage(59666);
        txtvwimgvwShareETFFile.setImage(10282);
        txtvwimgvwDeleteFile.setImage(128465);
     }

    public void setListener()
    {
        txtvwimgvwViewTemplateProperties.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The extras carry a true UpdateECMTemplateProperties flag plus the record's name,
                // notes, id, engine serial number, customer name and creator.
                Bundle bundle = new Bundle();
                bundle.putBoolean("UpdateECMTemplateProperties",true);
                bundle.putString("ECMTemplateName",ecmTemplateRecord.getTemplateName().toString());
                bundle.putString("ECMTemplateNotes",ecmTemplateRecord.getTemplateNote().toString());
                bundle.putString("ECMTemplateId",ecmTemplateRecord.getEcmTemplateId().toString());
                bundle.putString("ESN",ecmTemplateRecord.getEngineSerialNumber().toString());
                bundle.putString("CustomerName",ecmTemplateRecord.getCustomerName().toString());
                bundle.putString("CreatedBy",ecmTemplateRecord.getCreatedBy());
                ((V3TemplateListActivity) context).transitionTo(V4ACreateTemplateActivity.class, bundle);
                if(dialog != null)
                {
                    dialog.dismiss();
                }
            }
        });

        txtvwimgvwDeleteFile.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Deletion goes to a separate guard dialog given the same record, and this menu
                // then closes.
                V3CDeleteGuardDialog v3cDeleteGuardDialog =new V3CDeleteGuardDialog(context);
                v3cDeleteGuardDialog.setValues(ecmTemplateRecord);
                v3cDeleteGuardDialog.show();
                if(dialog != null)
                {
                    dialog.dismiss();
                }
            }
        });

        txtvwimgvwShareETFFile.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When free space is below Constant.MINFILESIZE, the activity's storage check runs
                // with the "generate_report" tag and nothing is shared. Otherwise the share runs
                // with the template id.
                if(InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE)
                {
                ((GuidanzBaseActivity)context).checkStorageStatus("generate_report");
                }
                else
                {
                    ((V3TemplateListActivity) context).shareECMTemplateETFFile(ecmTemplateRecord.getEcmTemplateId());
                }
                if(dialog != null)
                {
                    dialog.dismiss();
                }
            }
        });
        // Cancel only closes the dialog and starts no action.
        txtvwV3bCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(dialog != null)
                {
                    dialog.dismiss();
                }
            }
        });
    }

    public void setValues(ECMTemplateRecord ecmTemplateRecord)
    {
        this.ecmTemplateRecord = ecmTemplateRecord;
        // The header is the str_v3_saved_on format string filled with the template name and its
        // creation timestamp.
        txtvwimgvwECMImageName.setText(getResources().getString(R.string.str_v3_saved_on, ecmTemplateRecord.getTemplateName(), ecmTemplateRecord.getCreationTimeStamp()));
    }

    public void show()
    {
        // A new Dialog is built on each call with this view as its content. It can be closed with
        // back, but not by touching outside it.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }
}
