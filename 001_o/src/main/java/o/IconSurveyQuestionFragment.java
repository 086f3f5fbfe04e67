/*
 * Adds an icon to the base survey fragment. initViews runs the base setup, then shows the icon
 * with a click handler only while SurveyFeature is enabled. Depending on the survey, it also sends
 * content touches to this fragment's onTouch instead of a click listener. A click on the icon sets
 * a flag on the host controller.
 */
package o;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class IconSurveyQuestionFragment extends SurveyFragmentBase {
    private void onIconClicked(View view) {
        // The host is checked for null, so a click with no host does nothing.
        SurveyHostController surveyHostController = (SurveyHost) U_();
        if (surveyHostController != null) {
            surveyHostController.setIconClicked(true);
        }
    }

    /**
     * Returns true, consuming the touch, unless in-app review is supported and RatingCompat is
     * true. Only then does the base handler see the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // While no survey is loaded, every touch is consumed and the base handler is skipped.
        if (this.survey == null) {
            return true;
        }
        if (InAppReview.isSupported() && this.survey.RatingCompat()) {
            return super.onTouch(view, motionEvent);
        }
        return true;
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        ImageView imageView = this.iconView;
        // If the layout has no icon view, both the icon setup and the touch listener are skipped.
        if (imageView == null) {
            return;
        }
        updateIconVisibility(imageView);
        // The touch listener is attached only when
        // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver is false,
        // and any click listener is removed at the same time.
        if (this.contentView != null && this.survey != null && !this.survey.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()) {
            this.contentView.setOnTouchListener(this);
            this.contentView.setOnClickListener(null);
        }
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. The icon is shown and clickable only while
     * SurveyFeature is enabled.
     */
    private void updateIconVisibility(ImageView imageView) {
        if (SurveyFeature.isEnabled()) {
            imageView.setOnClickListener(view -> onIconClicked(view));
            imageView.setVisibility(0);
            return;
        }
        imageView.setOnClickListener(null);
        imageView.setVisibility(8);
    }
}
