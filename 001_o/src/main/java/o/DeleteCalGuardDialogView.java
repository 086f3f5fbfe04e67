/*
 * Custom view shown inside a plain untitled Dialog that offers two choices and passes the choice
 * to a NewECMCode presenter. The constructor inflates the layout and wires the click handlers, and
 * show builds a new Dialog each time to host this view. setPresenter must be called before either
 * choice is tapped, because both handlers dismiss the dialog and then call the presenter.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DeleteCalGuardDialogView extends LinearLayout {

    private Context context;
    private TextView titleView;
    private TextView alreadyRestoredView;
    private TextView laterView;
    private TextView descriptionView;
    private Dialog dialog;

    private NewECMCode presenter;

    public DeleteCalGuardDialogView(Context context) {
        super(context);
        this.context = context;
        initViews();
        setListener();
    }

    public void initViews() {
        inflate(context, com.draravel.guidanz.R.layout.j6m1_delete_cal_guard_dialog, this);
        titleView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwTitle);
        descriptionView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwDescription);
        alreadyRestoredView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwAlreadyRestored);
        laterView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwLater);
    }

    public void setPresenter(NewECMCode presenter) {
        this.presenter = presenter;
    }

    /**
     * The already-restored choice passes false and the later choice passes true to
     * onCalGuardChoice. Each handler dismisses the dialog first.
     */
    public void setListener() {
        alreadyRestoredView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                presenter.onCalGuardChoice(false);
            }
        });

        laterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.onCalGuardChoice(true);
            }
        });
    }

    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back can cancel the dialog, but touching outside cannot. Cancelling with back calls no
        // presenter method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // A view can have only one parent, so it is detached from any earlier dialog before it is
        // set as content again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.show();
    }
}
