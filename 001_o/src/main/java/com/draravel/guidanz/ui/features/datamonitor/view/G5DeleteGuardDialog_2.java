/*
 * Shows a confirmation dialog that names a parameter group and, on Delete, asks the host
 * activity's presenter to delete that group by id. The constructor inflates the layout and wires
 * Cancel and Delete, setValues stores the group and fills in the message, and show() places the
 * view in a title-less Dialog that both buttons dismiss.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G5ManageParameterGroupsPresenter_2;

public class G5DeleteGuardDialog_2 extends LinearLayout {
    private TextView txtContent, txtvwG5Cancel, txtvwG5Delete;
    private Context context;
    private Dialog dialog;
    private MonitorGroupInfo monitorGroup;


    public G5DeleteGuardDialog_2(Context context) {
        super(context);
        this.context = context;
        // init runs before setListener because the listeners attach to the views it finds.
        init();
        setListener();
    }


    public void init() {
        inflate(context, R.layout.g5_delete_guard_dialog_2, this);
        txtContent = (TextView) findViewById(R.id.txtContent);
        txtvwG5Cancel = (TextView) findViewById(R.id.txtvwG5Cancel);
        txtvwG5Delete = (TextView) findViewById(R.id.txtvwG5Delete);

    }

    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The back key closes the dialog, but touching outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }

    /**
     * Must be called before Delete is clicked, because the handler reads monitorGroup, which is
     * null until then.
     */
    public void setValues(MonitorGroupInfo monitorGroup) {
        this.monitorGroup = monitorGroup;
        Resources resources = context.getResources();
        // The group name fills the placeholder in the string resource's format.
        String g5TxtContent = resources.getString(R.string.str_g5_delete_parameter_group_dialog_message,monitorGroup.getName());
        txtContent.setText(g5TxtContent);
    }

    public void setListener() {
        txtvwG5Cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        txtvwG5Delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                   // Only a G5ManageParameterGroupsActivity_2 host receives the delete call, with
                   // the id converted through String.valueOf; any other context just closes the
                   // dialog.
                   if(context instanceof G5ManageParameterGroupsActivity_2)
                   {
                      ((G5ManageParameterGroupsPresenter_2) ((G5ManageParameterGroupsActivity_2) context).getPresenter()).deleteGroup(String.valueOf(monitorGroup.getId()));
                   }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
