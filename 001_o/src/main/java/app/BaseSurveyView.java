/*
 * Base fragment for survey screens that wires up the close button, taps and horizontal swipes.
 * initViews finds the close button, then shows it and registers the root touch listener only when
 * the survey's MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
 * returns true; the root click listener is set in every case. A touch hides the keyboard, goes
 * through SwipeTouchHandler and then a lazily built GestureDetector, whose left and right swipes
 * call the handleSwipeLeft and handleSwipeRight hooks. Clicks either close or expand the survey.
 * onScreenResumed sets the host's view type for partial-view fragments and resets
 * SwipeTouchHandler.
 */
package app;

import o.RatingQuestionFragment;
import o.SurveyFragmentBase;
import o.SwipeGestureListener;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.g;

/**
 * Acts as its own OnTouchListener, so initViews can hand the fragment to the root view.
 */
public abstract class BaseSurveyView extends SurveyFragmentBase implements View.OnTouchListener {
    /**
     * Stays null when the layout has no survey_partial_close_btn, so each use checks for null
     * first.
     */
    protected ImageView closeButton;
    /**
     * Created on the first touch that has a context, then reused for later touches.
     */
    private GestureDetector gestureDetector;

    /**
     * Submits instead of dismissing only when survey.ParcelableVolumeInfo() is true and this is a
     * CustomPageFragment. Does nothing while detached; the activity is cast to SurveyHost without
     * a type check.
     */
    protected void closeSurvey(Survey survey) {
        if (getActivity() != null) {
            if (survey.ParcelableVolumeInfo() && (this instanceof CustomPageFragment)) {
                ((SurveyHost) getActivity()).submitSurvey(survey);
            } else {
                ((SurveyHost) getActivity()).dismissSurvey(survey);
            }
        }
    }

    @Override
    public boolean isInteractiveQuestion() {
        // Only these four fragment types count as interactive; the result goes to
        // SwipeTouchHandler on each touch.
        return (this instanceof PartialViewQuestionFragment) || (this instanceof RatingQuestionFragment) || (this instanceof NpsQuestionFragment) || (this instanceof StarRatingQuestionFragment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (getActivity() == null) {
            return false;
        }
        // The keyboard is hidden on every touch, before swipe handling runs.
        KeyboardHelper.hideKeyboard(getActivity());
        SwipeTouchHandler.handleTouch(view, motionEvent, isInteractiveQuestion(), false, this);
        // Built lazily because getContext() can be null; while it stays null, the event is still
        // consumed but no gesture is detected.
        if (this.gestureDetector == null && getContext() != null) {
            // Horizontal swipes move between questions
            this.gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(new SwipeGestureListener.Callback() {
                @Override
                public void onSwipeRight() {
                    BaseSurveyView.this.handleSwipeRight();
                }

                @Override
                public void onSwipeLeft() {
                    BaseSurveyView.this.handleSwipeLeft();
                }

                // Vertical swipes and taps are ignored, so only horizontal swipes move between
                // questions.
                @Override
                public void onSwipeUp() {
                }

                @Override
                public void onSwipeDown() {
                }

                @Override
                public void onSingleTap() {
                }
            }));
        }
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector == null) {
            return true;
        }
        gestureDetector.onTouchEvent(motionEvent);
        // Returns true whenever attached, so the view keeps receiving the rest of the gesture's
        // events.
        return true;
    }

    @Override
    public void onScreenResumed() {
        super.onScreenResumed();
        // Unlike closeSurvey, this checks that the activity really is a SurveyHost before casting.
        if (this.survey != null && getActivity() != null && (getActivity() instanceof SurveyHost)) {
            if (this instanceof PartialViewQuestionFragment) {
                boolean primary = this.survey.PlaybackStateCompat();
                SurveyHost host = (SurveyHost) getActivity();
                g viewType = g.PRIMARY;
                // PlaybackStateCompat() true selects g.PRIMARY with true; false selects g.PARTIAL
                // with false.
                boolean z = true;
                if (!primary) {
                    viewType = g.PARTIAL;
                    z = false;
                }
                host.setViewType(viewType, z);
            }
            // Runs for every subclass once a survey and a SurveyHost are present, not just
            // partial-view ones.
            SwipeTouchHandler.reset();
        }
    }

    @Override
    public void onClick(View view) {
        if (this.survey == null) {
            return;
        }
        int id = view.getId();
        // The close button closes; the dialog container, or the question text while the host's
        // view type isn't g.SECONDARY, expands with false.
        if (id == R.id.survey_partial_close_btn) {
            closeSurvey(this.survey);
        } else if (id == R.id.instabug_survey_dialog_container || (id == R.id.instabug_text_view_question && getActivity() != null && ((SurveyHost) getActivity()).getViewType() != g.SECONDARY)) {
            expandSurvey(this.survey, false);
        }
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        ImageView imageView = (ImageView) findViewById(R.id.survey_partial_close_btn);
        this.closeButton = imageView;
        if (imageView != null && this.survey != null) {
            // Puts the close button after the root view in accessibility traversal order.
            setCloseButtonTraversalAfter(imageView.getRootView().getId());
            // The same survey flag also gates the root touch listener below, so swipes only work
            // when the close button is shown.
            if (this.survey.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()) {
                this.closeButton.setVisibility(0);
                this.closeButton.setOnClickListener(this);
            } else {
                this.closeButton.setVisibility(8);
            }
        }
        View view2 = this.rootView;
        if (view2 == null) {
            return;
        }
        Survey survey = this.survey;
        if (survey != null && survey.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()) {
            view2.setOnTouchListener(this);
        }
        // Set even when the flag is false, so tapping the container can still expand the survey.
        view2.setOnClickListener(this);
    }

    protected void setCloseButtonTraversalAfter(int i) {
        // No-op when traversal ordering is unsupported or the button is missing.
        if (AccessibilitySupport.isTraversalOrderSupported() && this.closeButton != null) {
            this.closeButton.setAccessibilityTraversalAfter(i);
        }
    }
}
