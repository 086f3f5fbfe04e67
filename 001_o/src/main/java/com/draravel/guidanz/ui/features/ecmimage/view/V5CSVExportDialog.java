/*
 * Dialog that offers a CSV export of the ECM image whose ID and timestamp come from its arguments.
 * Tapping Share CSV passes the ID to the presenter, requests data and closes the dialog. The
 * presenter then reports back through setECMImagedetailsModel, which stores the details and
 * requests data again. When ShareableFiles arrive, the host activity's customizedShare gets the
 * stored details and the file paths. Cancel and Select Fields only close the dialog.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V5CSVExportPresenter;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

public class V5CSVExportDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener, IV5CSVExportObserver {

    private String connectedECMImageId;
    private String ecmImageTimeStamp;
    private V5CSVExportPresenter v5ExportPresenter;
    private ECMImageDetails ecmImageDetails;
    Context context;
    /**
     * Callbacks use these stored references instead of getActivity() or getContext(), which can
     * return null once the fragment is detached after dismiss().
     */
    private GuidanzBaseActivity guidanzBaseActivity;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_v5_export_csv, null);
        guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
        context = getContext();
        //Fetching the Image Id and timestamp from the arguments
        if (null != getArguments()) {
            Bundle bundle = getArguments();
            connectedECMImageId= bundle.getString("ECMImageId");
            ecmImageTimeStamp = bundle.getString("ECMImageTimeStamp");
        }

        v5ExportPresenter = new V5CSVExportPresenter(this);
        Button cancelBtn = (Button) view.findViewById(R.id.btnV5CancelDialog);
        cancelBtn.setOnClickListener(this);
        RelativeLayout shareCsvLayout = (RelativeLayout) view.findViewById(R.id.layoutV5ShareCSV);
        shareCsvLayout.setOnClickListener(this);
        RelativeLayout selectFieldsLayout = (RelativeLayout) view.findViewById(R.id.layoutV5SelectFields);
        selectFieldsLayout.setOnClickListener(this);
        final TextView dialogDescTv = view.findViewById(R.id.txtvwV5dDesc);
        // The format arguments are the image ID followed by the timestamp.
        dialogDescTv.setText(getResources().getString(R.string.str_v5c_timestamp, connectedECMImageId, ecmImageTimeStamp));
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnV5CancelDialog:
                dismiss();
                break;
            case R.id.layoutV5ShareCSV:
                // When the app is in the background, a loading notification is posted, replacing
                // any existing one.
                if (InsiteUtil.isAppBackground(getContext())) {
                    CustomNotificationManager.getInstance().cancelNotification();
                    CustomNotificationManager.getInstance().sendNotification(C3DeviceDashboardActivity.class, getContext(), getResources().getString(R.string.str_p4_loading, "ECM Image"));
                }
                // The ID must be set before requestData so that the presenter knows which image to
                // export.
                v5ExportPresenter.setData(connectedECMImageId);
                v5ExportPresenter.requestData();
                // The dialog closes right away; the export results arrive later through the
                // callbacks below.
                dismiss();

                break;
            case R.id.layoutV5SelectFields:
                dismiss();

                break;
            default:
                break;
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        if (model instanceof ShareableFiles) {
            guidanzBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (InsiteUtil.isAppBackground(context)) {
                        CustomNotificationManager.getInstance().cancelNotification();
                        CustomNotificationManager.getInstance().sendNotification(C3DeviceDashboardActivity.class, context, context.getResources().getString(R.string.str_p4_loading, "ECM Image"));
                    }
                    // ecmImageDetails is still null here if setECMImagedetailsModel has not been
                    // called before the files arrive.
                    guidanzBaseActivity.customizedShare(ecmImageDetails, ((ShareableFiles)model).getFilePaths(), "" );
                    dismiss();
                }
            });

        }
    }
    @Override
    public void setECMImagedetailsModel(ECMImageDetails ecmImageDetails) {
        this.ecmImageDetails= ecmImageDetails;
        guidanzBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                v5ExportPresenter.requestData();
            }
        });

    }
}
