/*
 * A confirmation view shown before a monitor group is deleted. The constructor inflates its layout
 * and wires the cancel and delete clicks, setValues stores the group and fills in the message, and
 * showDialog wraps the view in a new Dialog. Delete hands the group id, as a string, to the host's
 * ParameterGroupPresenter and then dismisses the dialog. Cancel only dismisses it.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;

/**
 * Acts as its own dialog content. setValues must run before delete is tapped, since the delete
 * handler reads the group id.
 */
public class GroupDeleteGuardDialog extends LinearLayout {
    private TextView cancelView;
    private Context context;
    private TextView deleteView;
    private MonitorGroupInfo groupInfo;
    private TextView messageView;

    /**
     * A new Dialog is created by each showDialog call, and the click handlers dismiss whichever
     * one is current.
     */
    private Dialog dialog;

    public GroupDeleteGuardDialog(Context context) {
        super(context);
        this.context = context;
        // Views must be found before listeners are attached to them.
        inflateViews();
        setListener();
    }

    public void inflateViews() {
        // Inflating with this as the root attaches the layout's views under this LinearLayout,
        // which is why the findViewById calls below find them.
        inflate(this.context, R.layout.g5_delete_guard_dialog_2, this);
        this.messageView = findViewById(R.id.txtContent);
        this.cancelView = findViewById(R.id.txtvwG5Cancel);
        this.deleteView = findViewById(R.id.txtvwG5Delete);
    }

    public void showDialog() {
        this.dialog = new Dialog(this.context);
        // Feature 1 is FEATURE_NO_TITLE; it must be requested before setContentView.
        this.dialog.requestWindowFeature(1);
        this.dialog.setCancelable(true);
        // Back cancels the dialog; touches outside it do not.
        this.dialog.setCanceledOnTouchOutside(false);
        // The dialog shows this LinearLayout itself as its content.
        this.dialog.setContentView(this);
        this.dialog.show();
    }

    public void setValues(MonitorGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        // The group name is the format argument of the message string.
        this.messageView.setText(this.context.getResources().getString(R.string.str_g5_delete_parameter_group_dialog_message, new Object[]{groupInfo.getName()}));
    }

    public void setListener() {
        this.cancelView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // dialog stays null until showDialog runs.
                if (GroupDeleteGuardDialog.this.dialog != null) {
                    GroupDeleteGuardDialog.this.dialog.dismiss();
                }
            }
        });
        this.deleteView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Deletes only when the host context is a PresenterView; the dialog closes either
                // way.
                if (GroupDeleteGuardDialog.this.context instanceof PresenterView) {
                    ((ParameterGroupPresenter) ((PresenterView) GroupDeleteGuardDialog.this.context).getPresenter()).deleteGroup(String.valueOf(GroupDeleteGuardDialog.this.groupInfo.getId()));
                }
                // Dismissal comes after the delete call, so the presenter gets the id before the
                // dialog closes.
                if (GroupDeleteGuardDialog.this.dialog != null) {
                    GroupDeleteGuardDialog.this.dialog.dismiss();
                }
            }
        });
    }
}
