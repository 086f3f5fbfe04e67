/*
 * Survey screen that restores a Survey from its fragment arguments and answers it with a single
 * rating. newInstance stores the survey and its first question in the arguments, and onCreate
 * reads the survey back. initViews turns on rating mode in the host activity and shows the content
 * view. A picked rating is written as a string through SolveRo on the first element, and the
 * survey is then passed to onSurveyAnswered.
 */
package app;

import o.BaseSurveyFragment;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.models.Survey;

import java.io.Serializable;

public class SurveyFragment extends BaseSurveyFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing "survey" entry leaves this.survey null, which later makes
            // onRateValueSelected do nothing.
            this.survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        if (getActivity() != null) {
            ((SurveyHost) getActivity()).setRatingMode(true);
            if (this.contentView != null) {
                // 0 is View.VISIBLE.
                this.contentView.setVisibility(0);
            }
            if (this.checkedView != null) {
                selectOption(this.checkedView.getId());
            }
        }
    }

    @Override
    public void onRateValueSelected(int rateValue) {
        // Guards against a null survey and a null or empty list, so a rating of 4 is stored as "4"
        // only when a first element exists.
        if (this.survey != null && this.survey.JNIDtsCfgAndr_setPduApiTracePath() != null && this.survey.JNIDtsCfgAndr_setPduApiTracePath().size() > 0) {
            ((com.instabug.survey.models.b) this.survey.JNIDtsCfgAndr_setPduApiTracePath().get(0)).SolveRo(String.valueOf(rateValue));
            onSurveyAnswered(this.survey, false);
        }
    }

    /**
     * The survey's list must hold at least one element, since get(0) throws on an empty list.
     */
    public static SurveyFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", (Serializable) survey.JNIDtsCfgAndr_setPduApiTracePath().get(0));
        SurveyFragment fragment = new SurveyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
