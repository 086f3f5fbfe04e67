/*
 * A fluent builder collects a title, a message, up to two buttons with listeners, a cancelable
 * flag and accessibility descriptions, and show() turns them into an ExperimentalLevel dialog
 * themed with InstabugDialogStyle. Styling of the buttons, title, message and header comes from
 * ThemeProvider and runs in the dialog's show listener. When WindowPolicy.shouldSetFlags() is
 * true, the window is marked not focusable before showing and made focusable again right after.
 * The dialog is built and returned even when the activity is finishing or destroyed, but it is
 * only shown while the activity is alive.
 */
package o;

import app.AccessibilityUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.instabug.library.R;

public class AlertDialogs {
    public static class DialogBuilder {
        private DialogInterface.OnClickListener positiveButtonListener;
        private DialogInterface.OnClickListener negativeButtonListener;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Defaults to true, so the dialog is cancelable unless cancelable(false) is called.
         */
        private boolean cancelable = true;
        /**
         * Both descriptions are applied to the buttons only when accessibility is enabled at show
         * time.
         */
        private String positiveDescription;
        private String negativeDescription;
        private final Activity activity;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder message(String message) {
            this.message = message;
            return this;
        }


        public DialogBuilder positiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonListener = listener;
            return this;
        }


        public DialogBuilder negativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonListener = listener;
            return this;
        }

        public DialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder positiveDescription(String contentDescription) {
            this.positiveDescription = contentDescription;
            return this;
        }

        public DialogBuilder negativeDescription(String contentDescription) {
            this.negativeDescription = contentDescription;
            return this;
        }

        public ExperimentalLevel show() {
            final ExperimentalLevel.JNIDtsCfgAndr_getPduApiInstallPath builder =
                    new ExperimentalLevel.JNIDtsCfgAndr_getPduApiInstallPath(activity, R.style.InstabugDialogStyle);
            // Title, message and the cancelable flag are handed to the builder before any buttons
            // are added.
            builder.JNIDtsCfgAndr_getPduApiInstallPath(title)
                    .JNIDtsCfgAndr_getApkName(message)
                    .JNIDtsCfgAndr_getApkName(cancelable);

            // A button is added only when its text is non-null; a missing listener gets a default.
            if (positiveButtonText != null) {

                // With no listener, the positive button just dismisses the dialog.
                DialogInterface.OnClickListener listener = positiveButtonListener == null ? (dialog, which) -> dialog.dismiss() : positiveButtonListener;

                builder.JNIDtsCfgAndr_getNativeLibPath(positiveButtonText, listener);
            }
            if (negativeButtonText != null) {
                // With no listener, the negative button cancels; per DialogInterface, cancel also
                // fires any cancel listener before dismissing.
                DialogInterface.OnClickListener listener = negativeButtonListener == null ? (dialog, which) -> dialog.cancel() : negativeButtonListener;
                builder.JNIDtsCfgAndr_getApkName(negativeButtonText, listener);
            }

            final ExperimentalLevel dialog = builder.JNIDtsCfgAndr_getDtsInstallPath();
            final Window window = dialog.getWindow();
            // The flag is set before show() so the window starts unfocusable; the block after
            // show() clears it again.
            if (WindowPolicy.shouldSetFlags() && window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            // These lookups run once the dialog is shown, so its buttons and views exist; each
            // style call resolves the theme again from ThemeProvider.
            dialog.setOnShowListener(d -> {
                ButtonStyler.styleButton(dialog.JNIDtsCfgAndr_getDtsInstallPath(DialogInterface.BUTTON_POSITIVE), ThemeProvider.get().resolve());
                ButtonStyler.styleButton(dialog.JNIDtsCfgAndr_getDtsInstallPath(DialogInterface.BUTTON_NEGATIVE), ThemeProvider.get().resolve());
                TextView titleView = dialog.findViewById(R.id.alertTitle);
                TextView messageView = dialog.findViewById(android.R.id.message);
                View actionBarView = dialog.findViewById(R.id.parentPanel);

                ButtonStyler.styleTitle(titleView, ThemeProvider.get().resolve());
                ButtonStyler.styleMessage(messageView, ThemeProvider.get().resolve());

                // The views are found by id and may be absent, so every use is null-checked.
                if (titleView != null) {
                    titleView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }

                if (actionBarView != null) {
                    // The header panel takes the theme color, or the default color when the theme
                    // has none.
                    actionBarView.setBackgroundColor(resolveColor(activity));
                }

                // Screen-reader support applies only when accessibility is on: button descriptions
                // are set and the title becomes focusable for the reader.
                if (AccessibilityUtils.isEnabled()) {
                    dialog.JNIDtsCfgAndr_getDtsInstallPath(DialogInterface.BUTTON_POSITIVE).setContentDescription(positiveDescription);
                    dialog.JNIDtsCfgAndr_getDtsInstallPath(DialogInterface.BUTTON_NEGATIVE).setContentDescription(negativeDescription);

                    if (titleView != null) {
                        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        titleView.setScreenReaderFocusable(true);
                    }
                }
            });

            // Showing a dialog on a finishing or destroyed activity is skipped, but the dialog is
            // still returned and the flag reset below still runs.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }

            // After showing, the window is reset through WindowHelper and FLAG_NOT_FOCUSABLE is
            // cleared, so the dialog can take focus and input.
            if (WindowPolicy.shouldSetFlags() && window != null) {
                WindowHelper.reset(window);
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            return dialog;
        }

        /**
         * A color of -1 means the theme sets none. For example, a null config or a color of -1
         * falls back to ColorUtils.getDefaultColor(activity); any other value is used as is.
         */
        private int resolveColor(Activity activity) {
            ThemeConfig themeConfig = ThemeProvider.get().resolve();

            if (themeConfig != null && themeConfig.getColor() != -1) {
                return themeConfig.getColor();

            } else {
                return ColorUtils.getDefaultColor(activity);
            }
        }
    }
}
