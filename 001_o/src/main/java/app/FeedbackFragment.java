/*
 * ReportingFragment for suggest-improvement feedback. It supplies the localized title, the message
 * hint and the content descriptions for the send and close buttons. Its presenter comes from
 * FeedbackPresenterFactory, and newInstance puts the initial message in the arguments under
 * "bug_message".
 */
package app;

import android.os.Bundle;

import com.instabug.bug.R;

public class FeedbackFragment extends ReportingFragment {
    public static final String TAG = "com.instabug.bug.view.reporting.feedback.a";

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.instabug_str_feedback_header);
    }

    @Override
    public String getMessageHint() {
        return getLocalizedString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    protected int getSendButtonContentDescription() {
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    protected int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return FeedbackPresenterFactory.create(this);
    }

    public static FeedbackFragment newInstance(String str) {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        // The given message, which may be null, is stored in the fragment's arguments bundle.
        bundle.putString("bug_message", str);
        feedbackFragment.setArguments(bundle);
        return feedbackFragment;
    }
}
