/*
 * Shows a survey card whose close button and container touch listener are set up in onViewCreated.
 * Container touches go to TouchResolver with this fragment as the listener. Dismissing hands the
 * current survey to the hosting activity.
 */
package o;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.instabug.survey.R;

/**
 * Fragment for partial surveys, which can be closed by its close button.
 */
public class PartialSurveyFragment extends SurveyBaseFragment implements View.OnTouchListener, TouchResolver.Listener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TouchResolver.resolve(v, event, true, true, this);

        // Returning true consumes every touch on the container, whatever the resolver does.
        return true;
    }

    @Override
    public void onTouchOutside() {

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and the dismissal only follows for the close
        // button.
        super.onClick(view);
        if (view.getId() == R.id.survey_partial_close_btn) {
            dismissSurvey();
        }
    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView closeButton = (ImageView) findView(R.id.survey_partial_close_btn);
        LinearLayout cardContainer = (LinearLayout) findView(R.id.instabug_dialog_survey_container);
        // Either view may be missing from the layout, so each one is wired only if it was found.
        if (cardContainer != null) {
            cardContainer.setOnTouchListener(this);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
    }

    public void dismissSurvey() {
        onDismiss();
    }

    @Override
    protected int getLayoutId() {
        return LayoutResolver.getLayoutRes();
    }

    @Override
    public void onDismiss() {
        // Nothing happens unless an activity is attached and a survey is set.
        if (getActivity() != null && currentSurvey != null) {
            ((SurveyListener) getActivity()).onSurveyDismissed(currentSurvey);
        }
    }
}
