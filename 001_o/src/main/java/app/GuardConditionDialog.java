/*
 * Confirms a calibration file deletion. A caller first fills the dialog through setDeleteData or
 * setData, and onCreateDialog then builds the description and the two buttons. Delete passes the
 * ECM codes to R12c2GuardConditionPresenter and closes the dialog. When the presenter calls
 * updateUI, the call is relayed to the stored observer.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.settings.presenter.R12c2GuardConditionPresenter;
import com.draravel.guidanz.ui.features.settings.view.IR12c2GuardConditionObserver;
import com.draravel.guidanz.ui.features.settings.view.IR12cCalibrationFilesObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * R12c2: asks before deleting calibration files (the selected ones, or the one whose delete icon
 * was tapped); on Delete the presenter deletes them and the calibration list is loaded again.
 */
public class GuardConditionDialog extends GuidanzBaseDialog<StatusData> implements IR12c2GuardConditionObserver {

    private IR12cCalibrationFilesObserver listener;
    /**
     * Empty until a setter runs, so a dialog shown without one describes a count of 0.
     */
    private List<String> ecmCodes = new ArrayList<>();
    /**
     * Only setData fills the name, and the description uses it only when there is exactly one
     * code.
     */
    private String name = "";

    /** Deletes the selected files. */
    public void setDeleteData(IR12cCalibrationFilesObserver listener, List<String> ecmCodes) {
        this.listener = listener;
        this.ecmCodes = ecmCodes;
    }

    /** Deletes the one file with this ECM code, shown under its name. */
    public void setData(IR12cCalibrationFilesObserver listener, String ecmCode, String name) {
        this.listener = listener;
        // A fixed-size list holding just this one code.
        this.ecmCodes = Collections.singletonList(ecmCode);
        this.name = name;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_r12c2_guard_condition, null);
        // Each dialog creation builds its own presenter with this dialog as observer. For example,
        // one code "A1" with name "Fuel" reads "Fuel A1", and three codes read the count string
        // formatted with 3.
        final R12c2GuardConditionPresenter presenter = new R12c2GuardConditionPresenter(this);
        ((TextView) view.findViewById(R.id.txtvwR12c2Description)).setText(
                ecmCodes.size() == 1 ? name + " " + ecmCodes.get(0)
                        : getString(R.string.str_r12c2_delete_count, ecmCodes.size()));
        Button cancel = (Button) view.findViewById(R.id.btnR12c2Cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button delete = (Button) view.findViewById(R.id.btnR12c2Delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss follows the request at once; any later updateUI call still reaches
                // listener, which this object keeps.
                presenter.deleteCalibrationFile(ecmCodes);
                dismiss();
            }
        });
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    @Override
    public void updateUI() {
        // listener is null unless one of the setters ran first.
        listener.updateUI();
    }
}
