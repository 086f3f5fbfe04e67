/*
 * Interface for a report-composing screen. A presenter drives it through text accessors, adding
 * and removing attachments, progress and loader display, dialogs and messages, and saving and
 * restoring state in a Bundle.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import com.instabug.library.model.Attachment;

/**
 * Screen contract for composing a report with text and attachments, plus its progress, dialog and
 * state handling.
 */
public interface ReportFieldView extends BaseContract.Listener
{
    void addAttachment(final Attachment p0);
    
    void clearFocus();
    
    void dismiss();
    
    void finish();
    
    String getMessage();
    
    String getText();
    
    void hideProgress();
    
    boolean isAttached();
    
    boolean isEnabled();
    
    boolean isReady();
    
    boolean isVisible();
    
    /**
     * Takes the standard Android activity-result arguments: request code, result code and data
     * Intent.
     */
    void onActivityResult(final int p0, final int p1, final Intent p2);
    
    void refresh();
    
    /**
     * Unlike addAttachment, this method returns a boolean result to the caller.
     */
    boolean removeAttachment(final Attachment p0);
    
    void reset();
    
    void restoreState(final Bundle p0);
    
    /**
     * Counterpart of restoreState. Both methods work on the Bundle passed in.
     */
    void saveState(final Bundle p0);
    
    void setText(final String p0);
    
    void showDialog(final String p0, final String p1);
    
    void showLoader();
    
    void showMessage(final String p0);
    
    void showProgress();
}
