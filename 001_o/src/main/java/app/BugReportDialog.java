/*
 * Bug-report prompt dialog: newInstance puts the message into its arguments under "bug_message".
 * The overrides supply the localized title and hint, the send and close button descriptions, and a
 * presenter built by PromptPresenters for this dialog.
 */
package app;

import android.os.Bundle;

import com.instabug.bug.R;

/**
 * Prompt dialog offering the bug report option.
 */
public class BugReportDialog extends Version {
    public static final String TAG = "a";

    /**
     * Use this factory so the message reaches the dialog through setDialogArguments.
     */
    public static BugReportDialog newInstance(String message) {
        BugReportDialog dialog = new BugReportDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bug_message", message);
        dialog.setDialogArguments(bundle);
        return dialog;
    }

    @Override
    public String getPromptTitle() {
        return getLocalizedString(R.string.IBGPromptOptionsReportBug);
    }

    @Override
    public String getHintText() {
        return getLocalizedString(R.string.IBGReportBugHint);
    }

    @Override
    protected int getSendButtonDescription() {
        return R.string.ibg_report_send_content_description;
    }

    @Override
    protected int getCloseButtonDescription() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    protected PromptPresenter createPresenter() {
        return PromptPresenters.create(this);
    }
}
