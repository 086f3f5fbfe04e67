/*
 * Lets the user choose a dark, light or automatic display mode. onCreateDialog builds the dialog,
 * checks the radio button that matches the stored mode, and sends each radio click to the
 * presenter as one of the strings "Dark_mode", "Light_mode" or "Automatic". updateDisplayMode
 * saves the chosen string, rewrites the display-style texts on the host activity, sets a theme on
 * the host context and closes the dialog. Cancel and updateDisplayMode both close the dialog
 * through dismissR15Dialog, which also asks the presenter to refresh, and refreshActivity
 * recreates the host activity.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.presenter.R15DisplayModeDialogPresenter;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Lint's ValidFragment check is suppressed because one constructor takes a Context argument.
 */
@SuppressLint("ValidFragment")
public class R15DisplayModeDialog extends GuidanzBaseDialog<IModelDataOM> implements IR15DisplayModeDialogObserver {
    private String mDialogTitle, mDialogDescription;
    /**
     * Host context, cast to Activity in updateDisplayMode and refreshActivity, so it must be an
     * Activity.
     */
    private Context mContext;
    private RadioButton radioButtonDark, radioButtonLight, radioButtonAuto;
    /**
     * These views belong to the host activity's layout, not to this dialog's.
     */
    private TextView txtvwR4DisplayStyle, txtvwR4DisplayStyleDescription;
    private R15DisplayModeDialogPresenter r15DisplayModeDialogPresenter;


    /**
     * The framework uses this public no-argument constructor when it recreates the fragment, which
     * leaves mContext null until onCreateDialog fills it.
     */
    public R15DisplayModeDialog() {
    }

    /**
     * Package-private constructor that keeps the caller's context for later use in
     * updateDisplayMode.
     */
    @SuppressLint("ValidFragment")
    R15DisplayModeDialog(Context mc) {
        this.mContext = mc;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A dialog recreated through the no-argument constructor has no context, so the hosting
        // activity is used instead.
        if (mContext == null) {
            mContext = getActivity();
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_r15_display_mode);
        dialog.show();

        TextView txtvwR15DisplayModeTitlePopup = dialog.findViewById(R.id.txtvwR15DisplayModeTitlePopup);
        TextView txtvwR15Description = dialog.findViewById(R.id.txtvwR15Description);
        radioButtonDark = dialog.findViewById(R.id.radioButtonR15DarkMode);
        radioButtonLight = dialog.findViewById(R.id.radioButtonR15LightMode);
        radioButtonAuto = dialog.findViewById(R.id.radioButtonR15Auto);

        mDialogTitle = StringProvider.getString(R.string.str_r15_title);
        mDialogDescription = StringProvider.getString(R.string.str_r15_description);

        txtvwR15DisplayModeTitlePopup.setText(mDialogTitle);
        txtvwR15Description.setText(mDialogDescription);

        // The stored mode is compared exactly against the three mode strings; any other value
        // leaves all three radio buttons unchecked.
        String mMode = PreferenceHelper.getInstance().getAppThemeMode();
        if (mMode.equals("Dark_mode")) {
            radioButtonDark.setChecked(true);
        } else if (mMode.equals("Light_mode")) {
            radioButtonLight.setChecked(true);
        } else if (mMode.equals("Automatic")) {
            radioButtonAuto.setChecked(true);
        }

        // The presenter is created after the radio buttons are found, because updateDisplayMode,
        // which it leads to, checks them.
        r15DisplayModeDialogPresenter = new R15DisplayModeDialogPresenter(this);

        radioButtonDark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does not save anything here; only the mode string is handed to the
                // presenter.
                r15DisplayModeDialogPresenter.onDisplayModeSelected("Dark_mode");
            }
        });


        radioButtonLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r15DisplayModeDialogPresenter.onDisplayModeSelected("Light_mode");
            }
        });

        radioButtonAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r15DisplayModeDialogPresenter.onDisplayModeSelected("Automatic");
            }
        });

        TextView txtvwR15Cancel = dialog.findViewById(R.id.txtvwR15Cancel);

        txtvwR15Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through dismissR15Dialog, so the presenter refresh also runs when
                // nothing is chosen.
                dismissR15Dialog();
            }
        });

        //To ignore touch outside dialog
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Set data to dialog
     */
    public void setData(final String message) {
        mDialogDescription = message.toLowerCase();
        mDialogTitle = StringProvider.getString(R.string.str_r15_title);
        mDialogDescription = StringProvider.getString(R.string.str_r15_description);
    }

    /**
     * Update the display mode received from the selected button.
     *
     * @param mode
     */
    @Override
    public void updateDisplayMode(String mode) {
        // Looked up on each call in the host activity, whose layout must contain both ids.
        txtvwR4DisplayStyle = ((Activity) mContext).findViewById(R.id.txtvwR4DisplayStyle);
        txtvwR4DisplayStyleDescription = ((Activity) mContext).findViewById(R.id.txtvwR4DisplayStyleDescription);
        if (mode.equals("Dark_mode")) {
            radioButtonDark.setChecked(true);
            // The exact mode string is saved, and it is what onCreateDialog compares against the
            // next time the dialog opens.
            PreferenceHelper.getInstance().setAppThemeMode(mode);
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_dark);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_dark);
            // Activity.setTheme affects only views created afterwards; screens already shown keep
            // their colours until they are recreated.
            mContext.setTheme(R.style.AppTheme);
        } else if (mode.equals("Light_mode")) {
            radioButtonLight.setChecked(true);
            PreferenceHelper.getInstance().setAppThemeMode(mode);
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_light);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_light);
            mContext.setTheme(R.style.AppThemeLight);
        } else if (mode.equals("Automatic")) {
            radioButtonAuto.setChecked(true);
            PreferenceHelper.getInstance().setAppThemeMode(mode);
            txtvwR4DisplayStyle.setText(R.string.str_r4_display_style_title_automatic);
            txtvwR4DisplayStyleDescription.setText(R.string.str_r4_display_style_description_automatic);
            // Automatic picks the theme from the system night-mode flag. An undefined night mode
            // matches neither case and leaves the theme unchanged.
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    mContext.setTheme(R.style.AppTheme);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    mContext.setTheme(R.style.AppThemeLight);
                    break;
            }
        }
        // Reached after any mode string, including one that matches none of the three, so the
        // dialog always closes here.
        dismissR15Dialog();

    }

    /**
     * Dismiss the dialog.
     */
    @Override
    public void dismissR15Dialog() {
        // The dialog is dismissed before the presenter refresh is requested.
        dismiss();
        r15DisplayModeDialogPresenter.refreshView();
    }

    /**
     * Refresh to update the data.
     */
    @Override
    public void refreshActivity() {
        ((Activity) mContext).recreate();
    }

    /**
     * Default method, No action is performed here.
     * @param data
     */
    @Override
    public void onDataAvailable(IModelDataOM data) {

    }

    /**
     * Default method, No action is performed here.
     * @param cls
     */
    @Override
    public void transitionTo(Class cls) {

    }

    /**
     * Default method, No action is performed here.
     * @param cls
     * @param data
     */
    @Override
    public void transitionTo(Class cls, Bundle data) {

    }
}
