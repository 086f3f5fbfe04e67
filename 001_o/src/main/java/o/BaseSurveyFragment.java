/*
 * Shared base for survey question screens: it reads the Survey from a host activity that
 * implements SurveyActivityContract, finds the question views and sets their accessibility hints,
 * and reacts to navigation callbacks. On creation the survey is pulled from the host, and
 * initViews then finds the views and sets the content description. onReloadRequested routes back
 * into showSurveyQuestion, which picks the host's view type from the survey's entries and installs
 * a new fragment built by SurveyFragmentFactory. Close requests go to a SurveyHost host as either
 * a submit or a dismiss, and subclasses supply isLastQuestion and getSurveyTag.
 */
package o;

import app.AccessibilityUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;
import com.instabug.survey.ui.g;

import java.util.Iterator;

public abstract class BaseSurveyFragment extends BaseFragment implements View.OnClickListener, SurveyNavigationCallbacks.Listener {
    protected TextView questionTextView;
    protected RelativeLayout dialogContainer;
    protected View shadowView;
    protected Survey survey;
    /**
     * The entry this screen shows; indexOf against the survey's list uses it to compute the
     * position announced to screen readers.
     */
    protected b question;
    /**
     * Assigned only through setPresenter; nothing in this class reads it.
     */
    protected SurveyPresenter presenter;

    public abstract boolean isLastQuestion();

    /**
     * Moves screen-reader focus to the view and announces it; a null view is ignored.
     */
    public void focusForAccessibility(View view) {
        if (view != null) {
            // 64 = ACTION_ACCESSIBILITY_FOCUS, 4 = TYPE_VIEW_SELECTED
            view.performAccessibilityAction(64, new Bundle());
            view.sendAccessibilityEvent(4);
        }
    }

    protected void showSurveyQuestion(Survey survey, boolean animate) {
        // Everything below needs a host that implements SurveyActivityContract, so any other host
        // makes the call a no-op.
        if (getActivity() == null || !(getActivity() instanceof SurveyActivityContract)) {
            return;
        }
        // A null or empty list leaves the host's view type unchanged, but the fragment swap below
        // still runs.
        if (survey != null && survey.JNIDtsCfgAndr_setPduApiTracePath() != null && survey.JNIDtsCfgAndr_setPduApiTracePath().size() > 0) {
            // If survey.write() equals 2 or the first entry's type is 3, the view is PRIMARY. A
            // first type of 2 means PRIMARY unless a later entry differs: types [2, 2, 5] switch
            // to SECONDARY at the third. Any other first type means SECONDARY.
            if (survey.write() == 2 || ((b) survey.JNIDtsCfgAndr_setPduApiTracePath().get(0)).JNIDtsCfgAndr_getSamtecPduApiOptionStr() == 3) {
                ((SurveyActivityContract) getActivity()).setViewType(g.PRIMARY, true);
            } else if (((b) survey.JNIDtsCfgAndr_setPduApiTracePath().get(0)).JNIDtsCfgAndr_getSamtecPduApiOptionStr() == 2) {
                ((SurveyActivityContract) getActivity()).setViewType(g.PRIMARY, true);
                // Switch to the secondary view only if some question is not of the first question's type
                Iterator<b> it = survey.JNIDtsCfgAndr_setPduApiTracePath().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().JNIDtsCfgAndr_getSamtecPduApiOptionStr() != 2) {
                        ((SurveyActivityContract) getActivity()).setViewType(g.SECONDARY, true);
                        break;
                    }
                }
            } else {
                ((SurveyActivityContract) getActivity()).setViewType(g.SECONDARY, true);
            }
        }
        // The new fragment is installed only while the host is RESUMED; otherwise the view type
        // may change but the displayed fragment stays.
        if (getActivity() == null || getActivity().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        // Builds the next screen with SurveyFragmentFactory.create(survey, animate) and passes it,
        // together with instabug_fragment_container, through the fragment manager's call chain.
        getActivity().getSupportFragmentManager().JNIDtsCfgAndr_getNativeLibPath().JNIDtsCfgAndr_getPduApiInstallPath(0, 0).JNIDtsCfgAndr_getNativeLibPath(R.id.instabug_fragment_container, SurveyFragmentFactory.create(survey, animate)).JNIDtsCfgAndr_getApkName();
    }

    public void setPresenter(SurveyPresenter presenter) {
        this.presenter = presenter;
    }

    // Describes the question for screen readers with its position in the survey and its title.
    protected void setQuestionContentDescription(TextView textView) {
        if (!AccessibilityUtils.isAccessibilityEnabled() || this.survey == null || this.survey.JNIDtsCfgAndr_setPduApiTracePath().size() <= 1 || this.question == null || textView == null) {
            return;
        }
        // The position is indexOf plus one, so the third of five entries passes 3 and 5; an entry
        // missing from the list would give 0.
        textView.setContentDescription(getLocalizedString(R.string.ibg_surveys_question_order_content_description, Integer.valueOf(this.survey.JNIDtsCfgAndr_setPduApiTracePath().indexOf(this.question) + 1), Integer.valueOf(this.survey.JNIDtsCfgAndr_setPduApiTracePath().size()), this.question.JNIDtsCfgAndr_getApkName()));
    }

    @Override
    public void release() {
        // Drops the navigation listener before base teardown so callbacks stop reaching this
        // fragment.
        SurveyNavigationCallbacks.clearListener();
        super.release();
    }

    @Override
    public void onFragmentCreated(Bundle bundle) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof SurveyActivityContract) {
            // The survey is fetched before delegating to the base class, so it is set by the time
            // base creation continues; any other host leaves it null.
            this.survey = ((SurveyActivityContract) getActivity()).getSurvey();
        }
        super.onFragmentCreated(bundle);
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof SurveyActivityContract) {
            ((SurveyActivityContract) getActivity()).setLayoutState(false);
        }
        if (getContext() == null) {
            // Without a context the view fields stay null, so later code must tolerate them being
            // missing.
            return;
        }
        this.shadowView = findViewById(R.id.survey_shadow);
        this.questionTextView = (TextView) view.findViewById(R.id.instabug_text_view_question);
        this.dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);
        // When accessibility is on, the dialog container itself is excluded from screen-reader
        // focus.
        if (AccessibilityUtils.isAccessibilityEnabled() && this.dialogContainer != null) {
            // 2 = IMPORTANT_FOR_ACCESSIBILITY_NO
            this.dialogContainer.setImportantForAccessibility(2);
            this.dialogContainer.setScreenReaderFocusable(false);
        }
        // In right-to-left layouts every question except the last is rotated 180 degrees.
        if (getContext() != null && !isLastQuestion() && LayoutDirectionUtils.isRtl(getContext())) {
            view.setRotation(180.0f);
        }
        // Single-choice screens skip the generic content description here.
        if (this instanceof SingleChoiceQuestionsFragment) {
            return;
        }
        setQuestionContentDescription(this.questionTextView);
    }

    protected void limitQuestionLines() {
        if (getActivity() == null) {
            return;
        }
        TextView textView = this.questionTextView;
        // Caps the question at three lines, but only on small screens.
        if (textView == null || !ScreenUtils.isSmallScreen(getActivity())) {
            return;
        }
        textView.setMaxLines(3);
    }

    public abstract String getSurveyTag();

    @Override
    public void onCloseRequested() {
        if (this.survey == null) {
            return;
        }
        // The survey is submitted only when survey.ParcelableVolumeInfo() is true and this is a
        // SubmittableQuestionFragment; otherwise it is dismissed. A host that is not a SurveyHost
        // gets neither call.
        if (this.survey.ParcelableVolumeInfo() && (this instanceof SubmittableQuestionFragment)) {
            if (getActivity() instanceof SurveyHost) {
                ((SurveyHost) getActivity()).submitSurvey(this.survey);
            }
        } else if (getActivity() instanceof SurveyHost) {
            ((SurveyHost) getActivity()).dismissSurvey(this.survey);
        }
    }

    @Override
    public void onReloadRequested() {
        if (this.survey == null) {
            return;
        }
        // Re-shows the current survey without animation.
        showSurveyQuestion(this.survey, false);
    }
}
