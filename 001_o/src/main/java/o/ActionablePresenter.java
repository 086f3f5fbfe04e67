/*
 * Presenter that requests an equipment dataplate through the PIC adapter, hands the result to its
 * view and moves between screens. requestData first shows a progress message through the parent
 * presenter. It then builds a dataplate request whose title parameter depends on the flag given at
 * construction and registers this presenter as the callback. On success the view gets the data
 * before the parent's success handling runs; failures go straight to the parent.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate;

public class ActionablePresenter extends PicPresenter {
    private ActionableView view;
    private boolean useAlternateTitle;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // The cast assumes the payload matches the EquipmentDataplate result class passed in
        // requestData; any other type throws ClassCastException.
        onDataplateReceived((EquipmentDataplate) data);
    }

    public ActionablePresenter(ActionableView view, Boolean useAlternateTitle) {
        super(view);
        this.view = view;
        // Unboxing the Boolean throws NullPointerException if null is passed.
        this.useAlternateTitle = useAlternateTitle;
    }

    @Override
    public void requestData() {
        super.requestData(view.getStringFromId(R.string.delay_ind_retrieving_data_from, ActiveConnection.getInstance().getSourceName()));
        PicRequest dto = new PicRequest(PicCommands.EQUIPMENT_DATAPLATE);
        if (useAlternateTitle) {
            dto.addParameter(AssessmentKeys.TITLE_KEY, AssessmentKeys.ALTERNATE_TITLE);
        } else {
            dto.addParameter(AssessmentKeys.TITLE_KEY, AssessmentKeys.DEFAULT_TITLE);
        }
        PICAdapter.getInstance().execute(dto, EquipmentDataplate.class, this);
    }

    public void goToNextStepWithFlag() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(AssessmentKeys.EXTRA_FLAG, true);
        view.transitionTo(NextStepScreen.class, bundle);
    }

    public void goToFallback() {
        view.transitionTo(FallbackScreen.class);
    }

    public void onDataplateReceived(EquipmentDataplate data) {
        view.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
