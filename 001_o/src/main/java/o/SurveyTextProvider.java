/*
 * Supplies the title and subtitle for a survey screen and can close that view. Both texts branch
 * on the survey's write() code. Code 0 uses the survey's own text, with an empty string in place
 * of null. Code 1 returns that text unchecked, so the result may be null. Code 2 returns the
 * store-rating thanks text, localized and passed through PlaceholderResolver. Any other code, a
 * missing view or a null survey gives an empty string.
 */
package o;

import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.lang.ref.Reference;

class SurveyTextProvider extends BasePresenter {
    public SurveyTextProvider(SurveyView view) {
        super(view);
    }

    /**
     * Closes the view only when both the reference and its target are present.
     */
    public void clear() {
        Reference reference = this.viewReference;
        if (reference != null) {
            SurveyView view = (SurveyView) reference.get();
            if (view != null) {
                view.close();
            }
        }
    }

    public String getSubtitle(com.instabug.survey.models.Survey survey) {
        // Unlike clear, this requires viewReference to be set; only its target may be null.
        SurveyView view = (SurveyView)this.viewReference.get();
        if (view != null && survey != null) {
            int n = survey.write();
            if (n != 0) {
                if (n != 1) {
                    if (n == 2) {
                        return PlaceholderResolver.resolve(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE, view.getLocalizedString(com.instabug.survey.R.string.instabug_store_rating_survey_thanks_subtitle));
                    }
                } else {
                    return survey.e1();
                }
            } else {
                String subtitle = survey.e1();
                if (subtitle != null) {
                    return subtitle;
                }
            }
            // Reached for code 0 with a null subtitle and for any code other than 0, 1 or 2.
            return "";
        }
        return "";
    }

    public String getTitle(com.instabug.survey.models.Survey survey) {
        SurveyView view = (SurveyView)this.viewReference.get();
        if (view != null && survey != null) {
            int n = survey.write();
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        return "";
                    }
                    // Uses the thanks title key and string, mirroring the subtitle path.
                    return PlaceholderResolver.resolve(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE, view.getLocalizedString(com.instabug.survey.R.string.instabug_store_rating_survey_thanks_title));
                }
                return survey.RemoteActionCompatParcelizer();
            }
            String title = survey.RemoteActionCompatParcelizer();
            if (title != null) {
                return title;
            }
            return "";
        }
        return "";
    }
}
