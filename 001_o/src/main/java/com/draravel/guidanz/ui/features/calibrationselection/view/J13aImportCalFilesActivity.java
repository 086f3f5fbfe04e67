/*
 * Runs the import screen for calibration files. It shows the name from ImportQueue.FILE_NAME above
 * a progress icon and asks a J13aImportCalFilesPresenter for data once setup is done. When the
 * presenter delivers an ImportCalFile, the activity opens J1CalibrationFilesActivity, flagged as
 * coming from J13a, and finishes itself so that back does not return here. The chyron, back button
 * and options menu are all turned off.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.presenter.J13aImportCalFilesPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;

/**
 * Activity shown while calibration files are being imported
 *
 */
public class J13aImportCalFilesActivity extends GuidanzBaseActivity<IModelDataOM> implements J13aImportCalFilesObserver {

    private View view;
    private TextView txtvwTitle;
    private ProgressIcon imgvwJ7DownloadInstall;
    private J13aImportCalFilesPresenter presenter;
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Adding inflated layout code to onCreate method
        view = getLayoutInflater().inflate(R.layout.activity_j13a_import_cal_files, null);
        // setView and initialize from the base activity run before init, so the inflated layout is
        // in place when findViewById looks up the title and icon.
        setView(view);
        initialize();

        // fileName keeps its empty default when the queue holds no name, so the title then shows
        // empty text.
        if (ImportQueue.FILE_NAME != null) {
            fileName = ImportQueue.FILE_NAME;
        }
        init();
        setValues();

        //Passing activity Title & Icon Title to super class method
        setTitle(getResources().getString(R.string.str_q11d_import_cal_files), true, 59914);

        // The presenter is created with this activity as its observer, and data is requested last,
        // after the title and icon are set up.
        presenter = new J13aImportCalFilesPresenter(this);
        presenter.requestData();
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }
    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    /**
     * Method to initialize ui components
     */
    private void init() {
        txtvwTitle = (TextView) findViewById(R.id.txtvwTitle);
        imgvwJ7DownloadInstall = (ProgressIcon) findViewById(R.id.imgvwJ7DownloadInstall);
        imgvwJ7DownloadInstall.setIconWhite(59821);
        imgvwJ7DownloadInstall.setIconRed(59820);
    }

    private void setValues() {
        txtvwTitle.setText(fileName);
    }

    @Override
    public void onDataAvailable(IModelDataOM dataOM) {
        super.onDataAvailable(dataOM);

        // Any other model type reaches only the base handler, and the screen stays open.
        if(dataOM instanceof ImportCalFile) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A, true);
            transitionTo(J1CalibrationFilesActivity.class, bundle);
            finish();
        }
    }

    /**
     * No tabs are configured here; hasChyron returns false for this screen.
     */
    @Override
    protected void configureChyronTabs() {}
}
