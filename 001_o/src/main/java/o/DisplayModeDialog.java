/*
 * Shows a dialog for choosing dark, light or automatic display mode and applies the choice to the
 * host activity. onCreateDialog builds the dialog, checks the radio button that matches the mode
 * stored in AppSettings, and passes each button click to a DisplayModePresenter as a mode string.
 * applyMode saves the mode, rewrites the host activity's display style title and description, and
 * sets the context theme. It then ends in refreshPresenter, which the cancel button also calls;
 * that dismisses the dialog and tells the presenter the mode was applied.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class DisplayModeDialog extends BaseDialogFragment<SharingModel> implements DisplayModeView {

    private RadioButton darkButton;
    private RadioButton lightButton;
    private RadioButton autoButton;
    private String description;
    private String title;
    /**
     * Host context; applyMode and recreateActivity cast it to Activity, so it must be one when
     * they run.
     */
    private Context context;
    private DisplayModePresenter presenter;
    /**
     * These hold the host activity's display style views found in applyMode, not the dialog's own
     * title views, which onCreateDialog keeps in local variables of the same names.
     */
    private TextView descriptionView;
    private TextView titleView;

    /**
     * Leaves context null; onCreateDialog then fills it from getDialogContext.
     */
    public DisplayModeDialog() {
    }

    DisplayModeDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onDataAvailable(SharingModel data) {
    }

    @Override
    public void transitionTo(Class c) {
    }

    @Override
    public void transitionTo(Class c, Bundle bundle) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Filled here so that applyMode and recreateActivity have a context even when the
        // no-argument constructor was used.
        if (context == null) {
            context = getDialogContext();
        }
        Dialog dialog = new Dialog(getDialogContext());
        dialog.setContentView(R.layout.dialog_r15_display_mode);
        dialog.show();

        TextView titleView = (TextView) dialog.findViewById(R.id.txtvwR15DisplayModeTitlePopup);
        TextView descriptionView = (TextView) dialog.findViewById(R.id.txtvwR15Description);

        darkButton = (RadioButton) dialog.findViewById(R.id.radioButtonR15DarkMode);
        lightButton = (RadioButton) dialog.findViewById(R.id.radioButtonR15LightMode);
        autoButton = (RadioButton) dialog.findViewById(R.id.radioButtonR15Auto);

        title = AppStrings.getString(R.string.str_r15_title);
        description = AppStrings.getString(R.string.str_r15_description);

        titleView.setText(title);
        descriptionView.setText(description);

        String display_mode = AppSettings.getInstance().getDisplayMode();

        // A stored value that matches none of the three strings leaves every button unchecked.
        if (display_mode.equals("Dark_mode")) {
            darkButton.setChecked(true);
        }
        else if (display_mode.equals("Light_mode")) {
            lightButton.setChecked(true);
        }
        else if (display_mode.equals("Automatic")) {
            autoButton.setChecked(true);
        }

        // A new presenter is made on each dialog build; the click handlers pass it the mode
        // string, and refreshPresenter uses it to report completion.
        presenter = new DisplayModePresenter(this);

        darkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.selectMode("Dark_mode");
            }
        });

        lightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.selectMode("Light_mode");
            }
        });

        autoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.selectMode("Automatic");
            }
        });

        dialog.findViewById(R.id.txtvwR15Cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel skips applyMode, so the stored mode and the theme stay as they were; it
                // only dismisses the dialog and notifies the presenter.
                refreshPresenter();
            }

        });

        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public void updateTexts(String language) {

        description = language.toLowerCase();
        title = AppStrings.getString(R.string.str_r15_title);
        description = AppStrings.getString(R.string.str_r15_description);
    }

    @Override
    public void applyMode(String mode) {

        titleView = (TextView) ((Activity) context).findViewById(R.id.txtvwR4DisplayStyle);
        descriptionView = (TextView) ((Activity) context).findViewById(R.id.txtvwR4DisplayStyleDescription);

        // A mode string outside these three branches changes nothing here but still reaches
        // refreshPresenter below.
        if (mode.equals("Dark_mode")) {
            darkButton.setChecked(true);
            AppSettings.getInstance().setDisplayMode(mode);
            titleView.setText(R.string.str_r4_display_style_title_dark);
            descriptionView.setText(R.string.str_r4_display_style_description_dark);

            context.setTheme(R.style.AppTheme);

        }
        else if (mode.equals("Light_mode")) {
            lightButton.setChecked(true);
            AppSettings.getInstance().setDisplayMode(mode);
            titleView.setText(R.string.str_r4_display_style_title_light);
            descriptionView.setText(R.string.str_r4_display_style_description_light);

            context.setTheme(R.style.AppThemeLight);

        }
        else if (mode.equals("Automatic")) {
            autoButton.setChecked(true);
            AppSettings.getInstance().setDisplayMode(mode);
            titleView.setText(R.string.str_r4_display_style_title_automatic);
            descriptionView.setText(R.string.str_r4_display_style_description_automatic);

            // Masking uiMode keeps only the night bits. For example, 0x21 masked with 0x30 gives
            // 0x20, which is UI_MODE_NIGHT_YES, so the dark AppTheme is used. An undefined night
            // state matches neither case and leaves the theme unchanged.
            switch (getHostResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    context.setTheme(R.style.AppTheme);
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    context.setTheme(R.style.AppThemeLight);
                    break;

            }
        }

        // Runs after every branch, so the dialog is dismissed and the presenter notified even for
        // an unrecognised mode.
        refreshPresenter();

    }

    @Override
    public void refreshPresenter() {

        dismissDialog();
        presenter.onModeApplied();

    }

    /**
     * Rebuilds the host activity so that its views are inflated again under the theme set in
     * applyMode.
     */
    @Override
    public void recreateActivity() {

        ((Activity) context).recreate();

    }

}
