/*
 * Steps through the first two questions of one Survey. Each step reads the question list from
 * JNIDtsCfgAndr_setPduApiTracePath and a question's answer strings from
 * JNIDtsCfgAndr_getPduApiInstallPath, records a chosen answer with SolveRo, and then calls the
 * matching SurveyView method if viewReference still yields a view. advanceSurvey branches on
 * InAppReview.isSupported() and on the survey's MediaSessionCompatResultReceiverWrapper() flag.
 * The same flag decides whether the constructor asks for the review info that requestInAppReview
 * later needs.
 */
package o;

import androidx.fragment.app.Fragment;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;

import java.util.ArrayList;
import java.util.List;

public class SurveyPresenter extends BasePresenter<SurveyView> {
    /**
     * Stays null until the constructor's review-info listener succeeds; requestInAppReview returns
     * early while it is null.
     */
    ReviewInfo reviewInfo = null;
    /**
     * Never null after construction, because the constructor calls a method on it; the other
     * methods rely on that.
     */
    private Survey survey;

    public void dismissSurvey() {
        SurveyView view = this.viewReference.get();
        if (view != null && this.survey != null) {
            view.dismissSurvey(this.survey);
        }
    }

    /**
     * Needs a non-empty question list, a non-null first question and at least two answers;
     * otherwise the view hears nothing. With answers A, B, C the view gets showQuestion(null, the
     * question's JNIDtsCfgAndr_getApkName string, A, B), and C goes unused.
     */
    public void showFirstQuestion() {
        if (this.survey == null) {
            return;
        }
        List<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        if (list != null && !list.isEmpty()) {
            b surveyQuestion = this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(0);
            SurveyView view = this.viewReference.get();
            if (view == null) {
                return;
            }
            if (surveyQuestion != null) {
                ArrayList<String> answers = surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath();
                if (answers != null && answers.size() >= 2) {
                    view.showQuestion(null, surveyQuestion.JNIDtsCfgAndr_getApkName(), answers.get(0), answers.get(1));
                }
            }
        }
    }

    /**
     * Mirrors showFirstQuestion for the second question, calling showNextQuestion; it needs at
     * least two questions and at least two answers on the second.
     */
    public void showSecondQuestion() {
        ArrayList<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        if (list != null && list.size() >= 2) {
            b surveyQuestion = list.get(1);
            SurveyView view = this.viewReference.get();
            if (view != null && surveyQuestion != null && surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath() != null && surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath().size() >= 2) {
                view.showNextQuestion(null, surveyQuestion.JNIDtsCfgAndr_getApkName(), surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath().get(0), surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath().get(1));
                return;
            }
            return;
        }
    }

    /**
     * Passes the second entry of the first question's list to SolveRo before telling the
     * view. With fewer than two entries, nothing happens.
     */
    public void submitSurvey() {
        ArrayList<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        if (list == null || list.isEmpty()) {
            return;
        }
        b surveyQuestion = this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(0);
        if (surveyQuestion == null || surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath() == null || surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath().size() < 2) {
            return;
        }
        // The answer is recorded before the view lookup, so it is stored even when the view is
        // gone.
        surveyQuestion.SolveRo(surveyQuestion.JNIDtsCfgAndr_getPduApiInstallPath().get(1));
        SurveyView view = this.viewReference.get();
        if (view == null) {
            return;
        }
        view.submitSurvey(this.survey);
    }

    public void requestInAppReview() {
        SurveyView view = this.viewReference.get();
        // Casts the view context to Fragment and needs a non-null U_() from it; any missing piece
        // makes this a silent no-op. The listener only logs the outcome.
        if (view == null || this.reviewInfo == null || view.getViewContext() == null || ((Fragment) view.getViewContext()).U_() == null) {
            return;
        }
        InAppReviewHelper.launchReviewFlow(((Fragment) view.getViewContext()).U_(), this.reviewInfo, new ReviewTaskListener() {
            @Override
            public void onSuccess(ReviewTask reviewTask) {
                SdkLogger.d("IBG-Surveys", "Google Play In-app review ready to show");
            }

            @Override
            public void onFailure(Exception exc) {
                SdkLogger.e("IBG-Surveys", "Showing Google Play In-app review failed", exc);
            }
        });
    }

    /**
     * With two questions and answers on both, the second question records its first answer and the
     * view gets showSurvey. With fewer than two questions or no first-question answers, nothing is
     * recorded, but the survey is still shown. If the second question has no answers, the method
     * returns before showing anything.
     */
    void updateSurvey() {
        List<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        if (list != null && list.size() >= 2) {
            ArrayList<String> answers = this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(0).JNIDtsCfgAndr_getPduApiInstallPath();
            if (answers != null && !answers.isEmpty()) {
                if (this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).JNIDtsCfgAndr_getPduApiInstallPath() == null || this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).JNIDtsCfgAndr_getPduApiInstallPath().size() == 0) {
                    return;
                }
                this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).SolveRo(this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).JNIDtsCfgAndr_getPduApiInstallPath().get(0));
            }
        }
        this.survey.JNIDtsCfgAndr_getNativeLibPath();
        SurveyView view = this.viewReference.get();
        if (view == null) {
            return;
        }
        view.showSurvey(this.survey);
    }

    /**
     * Records the first question's first answer, if any, then takes one path. With InAppReview
     * supported and the flag false, it shows the second question; with the flag true, it dismisses
     * the survey and asks for the review, which works only if the constructor's request has
     * already delivered reviewInfo. Without support, updateFirstQuestion repeats the same
     * assignment and notifies the view.
     */
    void advanceSurvey() {
        List<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        ArrayList<String> answers = (list == null || list.isEmpty()) ? null : list.get(0).JNIDtsCfgAndr_getPduApiInstallPath();
        if (answers != null && !answers.isEmpty()) {
            list.get(0).SolveRo(answers.get(0));
        }
        if (InAppReview.isSupported()) {
            if (!this.survey.MediaSessionCompatResultReceiverWrapper()) {
                showSecondQuestion();
                return;
            }
            dismissSurvey();
            requestInAppReview();
            return;
        }
        updateFirstQuestion();
    }

    /**
     * Both of the first two questions need at least two answers; the second question then records
     * its answer at index 1, unlike updateSurvey, which records index 0.
     */
    void updateSecondQuestion() {
        List<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        if (list != null && list.size() >= 2) {
            List<String> answers = this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(0).JNIDtsCfgAndr_getPduApiInstallPath();
            if (answers != null && answers.size() >= 2 && this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).JNIDtsCfgAndr_getPduApiInstallPath() != null && this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).JNIDtsCfgAndr_getPduApiInstallPath().size() >= 2) {
                this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).SolveRo(this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(1).JNIDtsCfgAndr_getPduApiInstallPath().get(1));
                SurveyView view = this.viewReference.get();
                if (view != null) {
                    view.updateSecondQuestion(this.survey);
                }
            }
        }
    }

    /**
     * Makes the same first-entry assignment as advanceSurvey, then tells the view.
     */
    void updateFirstQuestion() {
        SurveyView view;
        List<b> list = this.survey.JNIDtsCfgAndr_setPduApiTracePath();
        if (list != null && !list.isEmpty()) {
            ArrayList<String> answers = list.get(0).JNIDtsCfgAndr_getPduApiInstallPath();
            // No answers on the first question means no assignment and no view update.
            if (answers == null || answers.isEmpty()) {
                return;
            }
            list.get(0).SolveRo(answers.get(0));
            view = this.viewReference.get();
            if (view == null) {
                return;
            }
            view.updateFirstQuestion(this.survey);
            return;
        }
    }

    public void showThankYou() {
        SurveyView view = this.viewReference.get();
        if (view == null || this.survey == null) {
            return;
        }
        view.showThankYou(this.survey);
    }

    SurveyPresenter(SurveyView surveyView, Survey survey) {
        super(surveyView);
        this.survey = survey;
        // Review info is requested only when the flag is true and a Fragment with a non-null U_()
        // is available; a failure is only logged and reviewInfo stays null, so a later
        // requestInAppReview does nothing.
        if (survey.MediaSessionCompatResultReceiverWrapper() && surveyView.getViewContext() != null && ((Fragment) surveyView.getViewContext()).U_() != null) {
            InAppReviewHelper.requestReviewInfo(((Fragment) surveyView.getViewContext()).U_(), new ReviewInfoListener() {
                @Override
                public void onSuccess(ReviewInfo reviewInfo) {
                    SurveyPresenter.this.reviewInfo = reviewInfo;
                    SdkLogger.d("IBG-Surveys", "Google Play In-app review task succeeded");
                }

                @Override
                public void onFailure(Exception exc) {
                    SdkLogger.e("IBG-Surveys", "Requesting Google Play In-app review failed", exc);
                }
            });
        }
    }
}
