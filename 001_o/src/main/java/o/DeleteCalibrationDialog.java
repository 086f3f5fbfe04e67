/*
 * A view that asks the user to confirm deleting a calibration and shows itself inside its own
 * Dialog. The constructor inflates the layout and wires both buttons. The caller then sets the
 * presenter or presenters and the isCoreII flag, and calls showDialog. Delete sends the action to
 * one of two presenters chosen by the flag, and both buttons dismiss the dialog.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class DeleteCalibrationDialog
extends LinearLayout {
    /**
     * When true, Delete calls progressType.confirm(). When false, it calls
     * progressMessage.cancel(). The matching presenter must be set before Delete is tapped, or the
     * click throws a NullPointerException.
     */
    private boolean isCoreII;
    private DownloadCalibrationProgressType progressType;
    private DeleteCalibrationPresenter progressMessage;
    private Context context;
    private TextView txtvwTitle;
    private TextView txtvwContent;
    private TextView txtvwCancel;
    private TextView txtvwDelete;
    private Dialog deleteDialog;

    public DeleteCalibrationDialog(Context context) {
        super(context);
        this.context = context;
        this.initViews();
        this.setListener();
    }

    public void initViews() {
        // Passing this as the root attaches the inflated views as children of this layout, so the
        // findViewById calls below can find them.
        inflate(this.context, R.layout.dialog_j4b_delete_calibration, this);
        this.txtvwTitle = (TextView)this.findViewById(R.id.txtvwJ4BTitle);
        this.txtvwContent = (TextView)this.findViewById(R.id.txtvwJ4BContent);
        this.txtvwCancel = (TextView)this.findViewById(R.id.txtvwJ4BCancel);
        this.txtvwDelete = (TextView)this.findViewById(R.id.txtvwJ4BDelete);
        CustomerUnitNumberBinder.bind(this.context, this);
    }

    public void setListener() {
        this.txtvwCancel.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // deleteDialog stays null until showDialog runs, so a tap before that only skips
                // the dismiss.
                if (DeleteCalibrationDialog.this.deleteDialog != null) {
                    DeleteCalibrationDialog.this.deleteDialog.dismiss();
                }
            }
        });
        this.txtvwDelete.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (DeleteCalibrationDialog.this.isCoreII) {
                    DeleteCalibrationDialog.this.progressType.confirm();
                } else {
                    DeleteCalibrationDialog.this.progressMessage.cancel();
                }
                if (DeleteCalibrationDialog.this.deleteDialog != null) {
                    DeleteCalibrationDialog.this.deleteDialog.dismiss();
                }
            }
        });
    }

    public void showDialog() {
        this.deleteDialog = new Dialog(this.context);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        this.deleteDialog.requestWindowFeature(1);
        this.deleteDialog.setCancelable(true);
        // The back key cancels the dialog, but a touch outside it does not.
        this.deleteDialog.setCanceledOnTouchOutside(false);
        this.deleteDialog.setContentView(this);
        this.deleteDialog.show();
    }

    public void setPresenter(DownloadCalibrationProgressType downloadCalibrationProgressType) {
        this.progressType = downloadCalibrationProgressType;
    }

    /**
     * This overload sets a different field from the one above; the argument's type picks which one
     * is set.
     */
    public void setPresenter(DeleteCalibrationPresenter deleteCalibrationPresenter) {
        this.progressMessage = deleteCalibrationPresenter;
    }

    public void setIsCoreII(boolean bl) {
        this.isCoreII = bl;
    }
}
