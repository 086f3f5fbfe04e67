/*
 * Fragment for a one-question rating survey. newInstance packs the survey and its first question
 * into the arguments, and onCreate reads the survey back. initViews enables submit and lays out
 * the rating view. Each rating change is written to the first question as an integer string and
 * passed to updateSurvey.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.custom.RatingAbstractView;

import java.io.Serializable;

/**
 * A fragment representing a single survey question to rate.
 */
public class RatingSurveyFragment extends o.SurveyFragmentBase {

    public RatingSurveyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, survey keeps whatever value it already had.
            this.survey = (Survey) getArguments().getSerializable("survey");
        }
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        // The root view is cast to SurveyContainer below, so a missing view ends setup here.
        if (getView() == null) {
            return;
        }
        ((SurveyContainer) getView()).setSubmitEnabled(true);

        if (container != null) {

            if (visibleView != null) {
                visibleView.setVisibility(View.VISIBLE);
                if (ratingView != null) {
                    setLabelFor(ratingView.getId());
                }
                if (ViewHelper.shouldAddMargins(getView())){
                    // Returning here skips only the margins; visibility and the label are already
                    // set.
                    if (ratingView == null) {
                        return;
                    }

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            ratingView.getLayoutParams();
                    // setMargins takes pixels, so this adds 8 raw pixels above and below, not
                    // density-scaled units.
                    params.setMargins(0, 8, 0, 8);
                    ratingView.setLayoutParams(params);
                    ratingView.requestLayout();
                }
            }
        }
    }

    @Override
    public void onRatingChanged(RatingAbstractView view, float rating, boolean byUser) {
        if (ratingView == null) {
            return;
        }

        Survey bufSurvey = survey;

        // If there is no survey or its question list is empty, nothing is recorded and the rating
        // view is left unchanged.
        if (bufSurvey == null || bufSurvey.JNIDtsCfgAndr_setPduApiTracePath() == null
                || bufSurvey.JNIDtsCfgAndr_setPduApiTracePath().size() == 0) {
            return;
        }
        // The rating is truncated to an int before being stored as text, so 3.7 is saved as "3".
        ratingView.setRating(rating, false);
        ((com.instabug.survey.models.b) bufSurvey.JNIDtsCfgAndr_setPduApiTracePath().get(0))
                .SolveRo(String.valueOf(((int) rating)));
        updateSurvey(bufSurvey, false);

    }

    /**
     * The survey must be non-null and its list must have at least one element, or get(0) throws.
     */
    public static o.RatingSurveyFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        args.putSerializable("question", (Serializable) survey.JNIDtsCfgAndr_setPduApiTracePath().get(0));

        o.RatingSurveyFragment fragment = new o.RatingSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
