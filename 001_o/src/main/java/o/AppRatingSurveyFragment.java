/*
 * Supplies a survey screen that shows two rating dialogs: one asking for app feedback and one
 * asking for a store rating. The static factory stores the survey in the fragment's arguments.
 * Each dialog is built only while a host activity exists. Every dialog button is forwarded to the
 * inherited ratingListener, so the shared base code decides what positive, negative and neutral
 * answers do.
 */
package o;

import android.os.Bundle;

public class AppRatingSurveyFragment extends SurveyBaseFragment {
    /**
     * Packs the survey as a Serializable under "KEY_SURVEY_ARGUMENT" and applies the bundle before
     * returning, so the fragment can read the survey back by that key later.
     */
    public static AppRatingSurveyFragment newInstance(com.instabug.survey.models.Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SURVEY_ARGUMENT", survey);
        AppRatingSurveyFragment surveyFragment = new AppRatingSurveyFragment();
        surveyFragment.applyArguments(bundle);
        return surveyFragment;
    }

    /**
     * Builds the feedback dialog from str2 as title, str3 as message and str4 as button text. If
     * there is no host activity, nothing is shown and no callback fires.
     */
    @Override
    public void showFeedbackDialog(String str, String str2, String str3, String str4) {
        BaseActivity activity = getHostActivity();
        if (activity != null) {
            new RatingDialog.Builder(activity).setLayout(com.instabug.survey.R.layout.instabug_custom_app_rating_feedback).setTitle(str2).setMessage(str3).setButtonText(str4).setListener(new RatingDialog.Listener() {
                @Override
                public void onPositive() {
                    // The listener may not be attached, so each button checks for null and
                    // otherwise does nothing beyond closing the dialog.
                    if (AppRatingSurveyFragment.this.ratingListener != null) {
                        AppRatingSurveyFragment.this.ratingListener.onFeedbackPositive();
                    }
                }

                @Override
                public void onNegative() {
                    if (AppRatingSurveyFragment.this.ratingListener != null) {
                        AppRatingSurveyFragment.this.ratingListener.onFeedbackNegative();
                    }
                }

                @Override
                public void onNeutral() {
                    if (AppRatingSurveyFragment.this.ratingListener != null) {
                        AppRatingSurveyFragment.this.ratingListener.onFeedbackNeutral();
                    }
                }
            }).show();
        }
    }

    /**
     * Works like showFeedbackDialog but uses the store-rating layout and reports to the
     * onStoreRating callbacks.
     */
    @Override
    public void showStoreRatingDialog(String str, String str2, String str3, String str4) {
        BaseActivity activity = getHostActivity();
        if (activity != null) {
            new RatingDialog.Builder(activity).setLayout(com.instabug.survey.R.layout.instabug_custom_store_rating).setTitle(str2).setMessage(str3).setButtonText(str4).setListener(new RatingDialog.Listener() {
                @Override
                public void onPositive() {
                    if (AppRatingSurveyFragment.this.ratingListener != null) {
                        AppRatingSurveyFragment.this.ratingListener.onStoreRatingPositive();
                    }
                }

                @Override
                public void onNegative() {
                    if (AppRatingSurveyFragment.this.ratingListener != null) {
                        AppRatingSurveyFragment.this.ratingListener.onStoreRatingNegative();
                    }
                }

                @Override
                public void onNeutral() {
                    if (AppRatingSurveyFragment.this.ratingListener != null) {
                        AppRatingSurveyFragment.this.ratingListener.onStoreRatingNeutral();
                    }
                }
            }).show();
        }
    }
}
