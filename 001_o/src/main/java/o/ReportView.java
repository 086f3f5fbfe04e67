/*
 * Defines the view side of the report screen. Callers such as FeedbackCategory read the message,
 * email and title from it. They push attachments, hints, message text and send state into it, and
 * ask it to show loading, errors, success, the attachment picker or a discard dialog.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import java.util.List;

public interface ReportView extends BaseContract.View {
    void addAttachment(com.instabug.library.model.Attachment attachment);

    void addAttachments(List list);

    Context getContext();

    String getMessage();

    String getEmail();

    String getStringResource(int i);

    String getTitle();

    void showLoading();

    void hideLoading();

    void refreshMenu();

    void showEmailError();

    void closeReport();

    void showCommentError();

    void showAttachmentPicker();

    Activity getHostActivity();

    void showSuccess();

    void hideKeyboard();

    void showDiscardDialog();

    void setAttachments(List list);

    void setHint(String str);

    void setMessage(String str);

    void setSendEnabled(boolean z);

    void showText(Spanned spanned);

    void showText(Spanned spanned, String str);
}
