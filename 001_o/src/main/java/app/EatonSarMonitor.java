/*
 * Polls SAR progress, manual or automatic, through the PIC adapter and forwards each progress
 * update to the view, stopping once the status reaches COMPLETED.
 */
package app;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARProgress;

public class EatonSarMonitor extends BaseMonitor {
    private MonitorView callback;

    @Override
    public boolean onDataChanged(ResponseModel data) {
        return handleProgress((EatonSARProgress) data);
    }

    public EatonSarMonitor(MonitorView aCallback) {
        super(aCallback);
        this.callback = aCallback;
    }

    public void startSar(boolean isAutomatic) {
        PicRequest request = null;
        resetMonitor();
        if (isAutomatic) {
            request = new PicRequest(PicMethods.START_AUTO_SAR);
        } else {
            request = new PicRequest("StartEatonManualSAR");
        }
        request.addParameter("Name", "Action");
        request.addParameter("Value", "GetValue");
        // The class passed here matches the cast made in onDataChanged.
        PICAdapter.getInstance().startMonitor(request, EatonSARProgress.class, 1000, this);
    }

    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
    }

    public boolean handleProgress(EatonSARProgress pairingModel) {
        if (pairingModel != null) {
            // Status is compared by its string form, ignoring case; on completion polling stops
            // and the session records the SAR as done before the view sees this last update.
            if (pairingModel.getStatus().toString().equalsIgnoreCase(EatonSARProgress.Status.COMPLETED.toString())) {
                stopMonitor();
                AppSession.getInstance().setSarCompleted(true);
            }
            this.callback.onDataAvailable(pairingModel);
        }
        // The base handler runs even for a null model, which the view never sees.
        return super.onDataChanged(pairingModel);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception e) {
        super.onMonitorError(e);
        this.callback.showErrorView(e);
    }
}
