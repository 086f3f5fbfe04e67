/*
 * Shows a thank-you screen after a survey. onCreate reads a question object from the fragment
 * arguments. onInitViews finds the title, subtitle and image views, tints the image and title with
 * the primary theme color, and queues entrance animations that start after the title's first
 * layout pass. updateTexts fills the title and subtitle from the survey, falling back to the
 * question or a string resource. The static factory puts the survey's first list element under the
 * "question" argument key, which is the value onCreate reads back.
 */
package internal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

import java.io.Serializable;

public abstract class RateUsFragment extends BaseFragment {
    private TextView titleView;
    private ImageView thanksImage;

    /**
     * Protected so subclasses can change how the thanks background is wrapped; onInitViews passes
     * the loaded drawable through here.
     */
    protected Drawable wrapDrawable(Drawable drawable) {
        return DrawableWrapper.wrap(drawable);
    }

    /**
     * Each view gets its own Animation instance. A view the layout lacks stays null and is
     * skipped, so the other views still animate.
     */
    private void startAnimations(Animation animation, Animation animation2, Animation animation3) {
        ImageView imageView = this.thanksImage;
        if (imageView != null) {
            imageView.startAnimation(animation);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.startAnimation(animation2);
        }
        TextView textView2 = this.subtitleView;
        if (textView2 != null) {
            textView2.startAnimation(animation3);
        }
    }

    /**
     * Takes element 0 of the list returned by JNIDtsCfgAndr_setPduApiTracePath, so that list must
     * be non-empty or get(0) throws IndexOutOfBoundsException.
     */
    public static SurveyFragment newInstance(Survey survey, SurveyListener surveyListener) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", (Serializable) survey.JNIDtsCfgAndr_setPduApiTracePath().get(0));
        surveyFragment.setArguments(bundle);
        surveyFragment.setSurveyListener(surveyListener);
        return surveyFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Focus moves to the thanks container only where accessibility traversal is supported, so
        // focus starts on that container.
        if (Platform.isAccessibilityTraversalSupported()) {
            View findView = findView(R.id.thanks_container_layout);
            if (findView != null) {
                findView.requestFocus();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance across configuration changes, so the question field survives
        // together with the arguments it came from.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.question = (com.instabug.survey.models.b) getArguments().getSerializable("question");
        }
    }

    public void updateTexts() {
        Survey survey = this.survey;
        // Does nothing unless the survey, the subtitle view and the question are all set. The
        // title uses the survey's own value when non-null, otherwise the string resource. The
        // subtitle tries e1, then the question's JNIDtsCfgAndr_getApkName, and is left unchanged
        // if both are null.
        if (!(survey == null || this.subtitleView == null || this.question == null)) {
            if (survey.RemoteActionCompatParcelizer() != null) {
                TextView textView = this.titleView;
                if (textView != null) {
                    textView.setText(this.survey.RemoteActionCompatParcelizer());
                }
            } else {
                TextView textView2 = this.titleView;
                if (textView2 != null) {
                    textView2.setText(R.string.instabug_custom_survey_thanks_title);
                }
            }
            if (this.survey.e1() != null) {
                this.subtitleView.setText(this.survey.e1());
            } else if (this.question.JNIDtsCfgAndr_getApkName() != null) {
                this.subtitleView.setText(this.question.JNIDtsCfgAndr_getApkName());
            }
        }
    }

    protected int getTitleColor() {
        return ThemeHelper.getPrimaryColor();
    }

    @Override
    protected void onInitViews(View view, Bundle bundle) {
        super.onInitViews(view, bundle);
        this.titleView = (TextView) view.findViewById(R.id.txt_rate_us_title);
        this.subtitleView = (TextView) view.findViewById(R.id.txt_rate_us_question);
        this.thanksImage = (ImageView) view.findViewById(R.id.instabug_img_thanks);
        ImageView imageView = this.thanksImage;
        if (imageView != null) {
            // The tint and the wrapped background both need the image view, and the background
            // also needs a context to load the drawable.
            imageView.setColorFilter(getImageTint());
            if (getContext() != null) {
                Drawable drawable = DrawableUtils.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (drawable != null) {
                    this.thanksImage.setBackgroundDrawable(wrapDrawable(drawable));
                }
            }
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setTextColor(getTitleColor());
        }
        // Runs last, after the three view fields are assigned, because the animations later read
        // those fields.
        scheduleAnimations();
    }

    protected int getImageTint() {
        return ThemeHelper.getPrimaryColor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    public String getTitle() {
        com.instabug.survey.models.b surveyQuestion = this.question;
        if (surveyQuestion == null) {
            return null;
        }
        // Returns null when onCreate found no question argument.
        return surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath();
    }

    // Starts the entrance animations once the title view has been laid out
    private void scheduleAnimations() {
        // Without a context no animation is loaded and nothing is scheduled.
        if (getContext() != null) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            Animation loadAnimation3 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            // The image starts at once, the title after 300 ms and the subtitle after 400 ms. The
            // fly-in resource is loaded twice so the two text views each get their own offset.
            loadAnimation2.setStartOffset(300);
            loadAnimation3.setStartOffset(400);
            TextView textView = this.titleView;
            if (textView != null) {
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires on every layout pass, so the listener removes itself
                        // first and the animations start only once.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        startAnimations(loadAnimation, loadAnimation2, loadAnimation3);
                    }
                });
            }
        }
    }
}
