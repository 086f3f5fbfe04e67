/*
 * Builds a dashboard row that opens a delete-calibration dialog when tapped. setUI only stores the
 * item. The click hands the item's downloaded file path to the dashboard presenter and gives that
 * presenter to the dialog, so the dialog works on the path set just before it is shown.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J4CalibrationDashboardPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4BDeleteCalibrationDialog;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class handles the view layout of "DELETE_DOWNLOADED" state
 */
public class DeleteDownloaded extends LinearLayout {
    private Context context;
    /**
     * Null until setUI runs; a tap before that throws a NullPointerException when the file path is
     * read.
     */
    private CalDashboardItem calDashboardItem;

    public DeleteDownloaded(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_delete_downloaded, this);
        InsiteUtil.setAllTextViewBold(context, DeleteDownloaded.this);
    }


    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        this.calDashboardItem=calDashboardItem;
    }

    /**
     * This method help us perform click operation.
     */
    private void setListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                J4BDeleteCalibrationDialog deleteCalibrationDialog = new J4BDeleteCalibrationDialog(context);
                // The Context must be a J4CalibrationDashboardActivity whose presenter is a
                // J4CalibrationDashboardPresenter, or these casts throw ClassCastException.
                J4CalibrationDashboardPresenter presenter = (J4CalibrationDashboardPresenter) ((J4CalibrationDashboardActivity) context).getPresenter();
                // Set before show, so the presenter the dialog receives already holds the file to
                // delete.
                presenter.setCalFilePath(calDashboardItem.getDownloadedFilePath());
                deleteCalibrationDialog.setPresenter(presenter);
                deleteCalibrationDialog.show();
            }
        });
    }
}
