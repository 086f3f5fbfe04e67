/*
 * Shows a confirm-or-cancel dialog for deleting one guard or a set of guards, and passes the
 * chosen ids to a GuardDeleteHelper. A setup method must run before the dialog is built, because
 * onCreateDialog reads the mode flag, id and name it stores, and onDeleteCompleted calls the
 * listener it stores. The dialog registers itself as the helper's result listener, so completion
 * comes back through onDeleteCompleted, which notifies the caller and then calls j_().
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.ArrayList;
import java.util.List;

public class DeleteGuardDialog extends BaseDialogFragment<StatusData> implements View.OnClickListener, DeleteResultListener {
    private DeleteResultListener callback;
    private GuardDeleteHelper deleteHelper;
    private String guardId;
    private String guardName;
    private GuardDeletedListener listener;
    private boolean isMultipleDelete = false;
    /**
     * Ids handed to the helper on Delete: single mode appends to this list, while multiple mode
     * replaces it with the caller's list.
     */
    private List<String> selectedGuardIds = new ArrayList();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = U_().getLayoutInflater().inflate(R.layout.dialog_r12c2_guard_condition, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txtvwDialogTitle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txtvwDialogDescription);
        // Multiple mode shows a fixed string; single mode fills the message with the stored id and
        // name.
        if (this.isMultipleDelete) {
            textView2.setText(SolveRo(R.string.str_r12d1_deleteGuard));
        } else {
            textView2.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_r12c2_guard_message, this.guardId, this.guardName));
        }
        this.callback = this;
        this.deleteHelper = new GuardDeleteHelper(this.callback);
        ((Button) inflate.findViewById(R.id.btnCancel)).setOnClickListener(this);
        ((Button) inflate.findViewById(R.id.btnDelete)).setOnClickListener(this);
        return new AlertDialog.Builder(U_()).setView(inflate).create();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            j_();
        } else if (id == R.id.btnDelete) {
            // The helper gets the whole list, so in single mode it holds the id added by
            // setupSingleDelete.
            this.deleteHelper.deleteGuards(this.selectedGuardIds);
            j_();
        }
    }

    public void setupMultipleDelete(GuardDeletedListener listener, List<String> guardIds) {
        this.listener = listener;
        this.isMultipleDelete = true;
        // The caller's list object itself is kept, not copied, so changes the caller makes before
        // Delete is pressed reach the helper.
        this.selectedGuardIds = guardIds;
    }

    public void setupSingleDelete(GuardDeletedListener listener, String id, String guardName) {
        this.listener = listener;
        this.guardName = guardName;
        this.isMultipleDelete = false;
        this.selectedGuardIds.add(id);
        this.guardId = id;
    }

    @Override // o.DeleteResultListener
    public void onDeleteCompleted() {
        this.listener.onGuardDeleted();
        j_();
    }
}
