/*
 * Marker interface that fixes the listener's result type to CalibrationCampaign and adds no
 * members.
 */
package o;

import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;

public interface CampaignIndicator
        extends PicExecutionListener<CalibrationCampaign> {}
