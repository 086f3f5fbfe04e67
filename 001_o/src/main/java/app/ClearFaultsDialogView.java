package app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

/**
 * ClearFaultsDialogView is a view to load dialog to show confirmation message and take action on user's choice
 */
public class ClearFaultsDialogView extends LinearLayout {

    private Context context;
    private Dialog dialog;

    private TextView descriptionView;
    private Button confirmButton, cancelButton;
    private Bundle savedState;

    private String faultDescription;

    public ClearFaultsDialogView(Context context) {
        super(context);
        this.context = context;

        bindViews();
        setUI();
        setListener();
    }

    /**
     * method is responsible for binding layout and UI elements of this view
     */
    public void bindViews() {
        inflate(context, R.layout.dialog_f5a_confirm_clear_faults, this);
        descriptionView = findViewById(R.id.txtvwClearFaultDesc);
        cancelButton = findViewById(R.id.btnCancelDialog);
        confirmButton = findViewById(R.id.btnClearFaultsDialog);
    }

    /**
     * method is handling UI related actions like binding data to views
     */
    public void setUI() {
        // The description is read once during construction. Later SessionData changes show only if
        // setUI runs again.
        faultDescription = SessionData.getInstance().getFaultDescription();
        descriptionView.setText(getResources().getString(R.string.str_f5_clear_all_fault_codes_desc, faultDescription));
    }

    /**
     * method is handling user interaction like button click actions
     */
    public void setListener() {
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm the order is beforeClearFaults, then clearFaults, then onClearFaults,
                // then dismiss. Each callback runs only if the constructing context implements
                // that interface. Otherwise confirm just closes the dialog.
                if (context instanceof ClearFaultsHost) {
                    ((ClearFaultsHost) context).beforeClearFaults();
                }

                if (context instanceof ClearFaultsHost) {
                    ((ClearFaultsHost) context).clearFaults(savedState);
                }

                if (context instanceof ClearFaultsCallback) {
                    ((ClearFaultsCallback) context).onClearFaults(savedState);
                }

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * responsible for loading this view in a Dialog for clear fault action
     */
    public void showInDialog() {
        // The dialog stays null until this runs. Clicks before then fire callbacks but dismiss
        // nothing. Each call builds a new Dialog around this same view.
        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Back key cancels the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }


    /**
     * sets the bundle handed to the clear faults callbacks on confirmation
     */
    public void setBundle(Bundle savedInstanceState) {
        // Until this is called, savedState is null and the clear callbacks receive null.
        savedState = savedInstanceState;
    }
}
