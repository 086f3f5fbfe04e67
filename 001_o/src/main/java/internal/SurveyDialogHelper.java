/*
 * Builds and shows a full-screen, non-cancelable yes/no dialog from a caller-chosen layout.
 * DialogBuilder collects the layout, texts and listener, and holds the activity only weakly.
 * show() passes these values to showDialog only while the activity is still reachable. showDialog
 * inflates the layout and finds its views by id. It then themes the buttons for the light or dark
 * color theme, sets the texts, wires the clicks, applies the theme and optional branding, and
 * shows the dialog.
 */
package internal;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.survey.R;

import java.lang.ref.WeakReference;

public abstract class SurveyDialogHelper {
    /**
     * In the light theme the yes button has white text (-1, opaque white) on black (-16777216,
     * opaque black) and the no button has black text on the light negative drawable. The dark
     * theme inverts this and uses the dark illustration.
     */
    private static void applyButtonTheme(Button button, Button button2, IllustrationView illustrationView) {
        if (ThemeHelper.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            button.setTextColor(-1);
            button2.setTextColor(-16777216);
            button.setBackgroundColor(-16777216);
            button2.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative);
            if (illustrationView == null) {
                return;
            }
            illustrationView.setImageResource(R.drawable.ib_ic_survey_apprating_light);
            return;
        }
        button.setTextColor(-16777216);
        button2.setTextColor(-1);
        button.setBackgroundColor(-1);
        button2.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative_dark);
        if (illustrationView == null) {
            return;
        }
        illustrationView.setImageResource(R.drawable.ib_ic_survey_apprating_dark);
    }

    /**
     * Finishes the activity on click. If the close button is supported for accessibility
     * traversal, it is visited after the root view.
     */
    private static void bindCloseButton(final Activity activity, View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.survey_partial_close_btn);
        if (imageView != null) {
            if (Platform.isAccessibilityTraversalSupported()) {
                imageView.setAccessibilityTraversalAfter(imageView.getRootView().getId());
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            });
        }
    }

    /**
     * Null-safe, so a layout without one of these views just skips its listener.
     */
    private static void setClickListener(View view, View.OnClickListener onClickListener) {
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * Yes and No each dismiss the dialog before calling the listener, so the dialog is gone even
     * when the listener is null.
     */
    private static void setClickListeners(Button button, Button button2, ImageView imageView, final AlertDialog alertDialog, final DialogActionListener dialogActionListener) {
        setClickListener(button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                DialogActionListener listener = dialogActionListener;
                if (listener != null) {
                    listener.onYesClick();
                }
            }
        });
        setClickListener(button2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                DialogActionListener listener = dialogActionListener;
                if (listener != null) {
                    listener.onNoClick();
                }
            }
        });
        // The close button only notifies the listener; it does not dismiss the dialog itself
        setClickListener(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogActionListener listener = dialogActionListener;
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
    }

    /**
     * Each text is set only when both the view and the string are non-null; otherwise the layout's
     * own text stays.
     */
    private static void setTexts(TextView textView, String str, Button button, String str2, Button button2, String str3) {
        if (!(textView == null || str == null)) {
            textView.setText(str);
        }
        if (!(button == null || str2 == null)) {
            button.setText(str2);
        }
        if (button2 != null && str3 != null) {
            button2.setText(str3);
        }
    }

    private static void showDialog(Activity activity, int i, String str, String str2, String str3, DialogActionListener dialogActionListener) {
        // A finishing activity gets no dialog, so no window is attached to an activity that is
        // going away.
        if (!activity.isFinishing()) {
            AlertDialog create = new AlertDialog.Builder(activity, android.R.style.Theme_Translucent_NoTitleBar).create();
            View inflate = activity.getLayoutInflater().inflate(i, null);
            create.setView(inflate);
            // Back presses and outside touches do not close the dialog; only the button handlers
            // do.
            create.setCancelable(false);
            TextView textView = (TextView) inflate.findViewById(R.id.instabug_text_view_question);
            Button button = (Button) inflate.findViewById(R.id.ib_survey_btn_yes);
            Button button2 = (Button) inflate.findViewById(R.id.ib_survey_btn_no);
            IllustrationView illustrationView = (IllustrationView) inflate.findViewById(R.id.ib_survey_custom_dialog_illustration);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.survey_partial_close_btn);
            // Theming runs only when both buttons and the illustration exist.
            if (!(button == null || button2 == null || illustrationView == null)) {
                applyButtonTheme(button, button2, illustrationView);
            }
            setTexts(textView, str, button, str2, button2, str3);
            bindCloseButton(activity, inflate);
            // Runs after bindCloseButton on the same close view; a View holds one click listener,
            // so this close handler replaces the activity-finishing one.
            setClickListeners(button, button2, imageView, create, dialogActionListener);
            ThemeHelper.applyTheme(inflate);
            // Branding with the dark and light footer colors is added only when the WHITE_LABELING
            // feature state is ENABLED.
            if (ThemeHelper.getFeatureState("WHITE_LABELING") == Feature.State.ENABLED) {
                ThemeHelper.applyBranding(inflate, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
            }
            create.show();
        }
    }

    public static class DialogBuilder {
        /**
         * Weak, so a pending builder does not keep the activity alive; if the activity is
         * collected, show() does nothing.
         */
        private final WeakReference activityRef;
        private DialogActionListener listener;
        /**
         * Defaults to 0 and must be set to a real layout before show(), since showDialog inflates
         * it directly.
         */
        private int layoutRes;
        private String noText;
        private String questionText;
        private String yesText;

        /**
         * Unset texts and listener are passed as null, so the layout's texts remain and clicks
         * only dismiss.
         */
        public void show() {
            Activity activity = (Activity) this.activityRef.get();
            if (activity != null) {
                SurveyDialogHelper.showDialog(activity, this.layoutRes, this.questionText, this.yesText, this.noText, this.listener);
            }
        }

        public DialogBuilder setListener(DialogActionListener dialogActionListener) {
            this.listener = dialogActionListener;
            return this;
        }

        public DialogBuilder setLayoutRes(int i) {
            this.layoutRes = i;
            return this;
        }

        public DialogBuilder setQuestionText(String str) {
            this.questionText = str;
            return this;
        }

        public DialogBuilder setYesText(String str) {
            this.yesText = str;
            return this;
        }

        public DialogBuilder setNoText(String str) {
            this.noText = str;
            return this;
        }

        public DialogBuilder(Activity activity) {
            this.activityRef = new WeakReference(activity);
        }
    }

    interface DialogActionListener {
        void onCloseClick();

        void onNoClick();

        void onYesClick();
    }
}
