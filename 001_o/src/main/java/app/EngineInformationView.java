/*
 * Makes the screen the ESN field's TextWatcher. The before-change and on-change defaults are
 * empty, and afterTextChanged turns every edit into one onEsnChanged call. onEsnInfoReceived and
 * onEsnSubmitResult carry the answers back to the screen.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;

/**
 * The engine information screen (B22J, EngineInformationActivity) as its presenter sees it: it
 * watches the ESN field, hears the ESN information and submit results, and the calibration checks.
 */
public interface EngineInformationView extends ICalCampaignObserver, TextWatcher {

    /** The ESN field changed. */
    void onEsnChanged();

    void onEsnInfoReceived(MakeInfo makeInfo);

    /** A submitted ESN was answered: messageId and result are what was submitted, reply the answer. */
    void onEsnSubmitResult(String messageId, MakeInfo result, IModelDataOM reply);

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
        // Fires after every edit, including deletions and programmatic setText, and passes no text
        // on, so onEsnChanged learns nothing about what changed.
        onEsnChanged();
    }
}
