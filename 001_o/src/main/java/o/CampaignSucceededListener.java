/*
 * StatusData callback with one no-argument success notification.
 */
package o;

import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

public interface CampaignSucceededListener extends Callback<StatusData> {
    void onSucceeded();
}
