/*
 * Shows a confirmation dialog whose content is this LinearLayout, inflated from a layout holding a
 * title, a message, and cancel and delete buttons. The constructor inflates the layout before
 * attaching listeners, because the listeners need the button references found there. setValues
 * fills the two texts. showDialog builds a fresh Dialog around this view on each call, and both
 * buttons only dismiss whichever dialog was built last.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

/**
 * For showing delete guard dialog.
 */

public class DeleteGuardView extends LinearLayout {

    private Context context;
    private TextView titleText,contentText;
    private Dialog dialog;
    private TextView cancelButton,deleteButton;
    private DeleteGuardPresenter presenter;

    public DeleteGuardView(Context context) {
        super(context);
        this.context = context;
        initViews();
        setListener();
    }



    public void initViews() {
        inflate(context, R.layout.dialog_j12_delete_guard, this);
        titleText = findViewById(R.id.txtvwJ12Title);
        contentText = findViewById(R.id.txtJ12Content);
        cancelButton = findViewById(R.id.txtvwJ12Cancel);
        deleteButton = findViewById(R.id.txtvwJ12Delete);

    }

    public void setValues(String title, String content) {
        titleText.setText(title);
        contentText.setText(content);
    }

    public void showDialog() {
        // Dismisses the dialog from an earlier call so only one is on screen at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A view can have only one parent, so it is first detached from the earlier dialog's
        // window; otherwise setContentView would throw IllegalStateException.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(DeleteGuardView.this);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key cancels the dialog, but touches outside it are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(DeleteGuardView.this);
        dialog.show();
    }

    public void setListener(){
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void setPresenter(DeleteGuardPresenter presenter){
        this.presenter = presenter;
    }
}
