/*
 * Sends the observer to the first screen of the journey chosen in NavigationManager, after
 * clearing the adapter-disconnected preference. Each path maps to one activity class. Only the
 * view-events path carries extra arguments.
 */
package com.draravel.guidanz.ui.common;

import android.os.Bundle;

import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;
import com.draravel.guidanz.utils.PreferenceHelper;

public class NavigationHelper {

    public void navigateToSelectedPath(IDataObserver iDataObserver) {

        // The flag is reset before every navigation, so each new journey starts without a stale
        // disconnect state.
        PreferenceHelper.getInstance().setAdapterDisconnected(false);
        switch (NavigationManager.getInstance().getGuidanzPath()) {
            // The two calibration paths share the campaign interstitial. The equipment, assessment
            // and appointment paths, and any unlisted one, go to customer information. Resume and
            // scan-faults go to the equipment dashboard.
            case CHECKENGINECALIBRATION:
                iDataObserver.transitionTo(Q9CalCampaignInterstitialActivity.class);
                break;
            case CHECKCALIBRATIONUPDATE:
                iDataObserver.transitionTo(Q9CalCampaignInterstitialActivity.class);
                break;
            case ANALYSEEQUIPMENT:
                iDataObserver.transitionTo(B22CustomerInformationActivity.class);
                break;
            case NEWASSESSMENT:
                iDataObserver.transitionTo(B22CustomerInformationActivity.class);
                break;
            case VIEWEVENTS:
                // Tells the event folder history screen that it was opened from the view-folder
                // path.
                Bundle fromViewFolderBundle = new Bundle();
                fromViewFolderBundle.putString(EventFolderArgsConstants.TITLE_CONDITION_D1, EventFolderArgsConstants.FROM_VIEW_FOLDER);
                iDataObserver.transitionTo(D1EventFolderHistoryActivity.class, fromViewFolderBundle);
                break;
            case RESUMEEVENTFOLDER:
                iDataObserver.transitionTo(C2EquipmentDashboardActivity.class);
                break;
            case PENDINGAPPOINTMENTS:
                iDataObserver.transitionTo(B22CustomerInformationActivity.class);
                break;
            case  SCANFAULTS:
                iDataObserver.transitionTo(C2EquipmentDashboardActivity.class);
                break;
            default:
                iDataObserver.transitionTo(B22CustomerInformationActivity.class);
                break;
        }
    }
}
