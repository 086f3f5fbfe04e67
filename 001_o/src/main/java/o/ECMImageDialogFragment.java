/*
 * Shows a dialog whose description is built from an image id and timestamp taken from the fragment
 * arguments. On the share choice, it fetches the image's shareable files and hands them to the
 * host activity's share action. The share click sets the id on the presenter and calls
 * requestData. onEcmImageDetailsLoaded stores the details and requests data again, and a later
 * onDataAvailable carrying ShareableFiles shares the file paths with those stored details. Both
 * callbacks run their work through runOnUiThread before touching the presenter, job manager or
 * dialog.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public class ECMImageDialogFragment extends BaseDialogFragment<DialogData> implements View.OnClickListener, EcmImageListener {
    Context context;
    private ShareActivity activity;
    private String ecmImageTimeStamp;

    /**
     * Set only by onEcmImageDetailsLoaded; it stays null until then, and the share step passes
     * whatever it holds.
     */
    private ECMImageDetails ecmImageDetails;

    private String ecmImageId;
    private ECMImagePresenter presenter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View exportCsvView = inflater.inflate(R.layout.dialog_v5_export_csv, null);
        // The cast throws ClassCastException unless the host is a ShareActivity; the reference is
        // kept for the callbacks' runOnUiThread and share calls.
        activity = (ShareActivity) getActivity();
        context = getContext();

        Bundle bundle = getArguments();

        // Without arguments, the id and timestamp stay null, and the formatted description shows
        // the text "null" in their place.
        if (bundle != null) {
            this.ecmImageId = bundle.getString("ECMImageId");
            this.ecmImageTimeStamp = bundle.getString("ECMImageTimeStamp");
        }

        // A new presenter is created each time the dialog is built, with this fragment as its
        // listener.
        presenter = new ECMImagePresenter(this);

        Button btnCancelDialog = (Button) exportCsvView.findViewById(R.id.btnV5CancelDialog);
        btnCancelDialog.setOnClickListener(this);
        RelativeLayout layoutShareCsv = (RelativeLayout) exportCsvView.findViewById(R.id.layoutV5ShareCSV);
        layoutShareCsv.setOnClickListener(this);
        RelativeLayout layoutSelectFields = (RelativeLayout) exportCsvView.findViewById(R.id.layoutV5SelectFields);
        layoutSelectFields.setOnClickListener(this);
        TextView txtvwDialogDesc = (TextView) exportCsvView.findViewById(R.id.txtvwV5dDesc);

        txtvwDialogDesc.setText(getResources().getString(R.string.str_v5c_timestamp, ecmImageId, ecmImageTimeStamp));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(exportCsvView);

        AlertDialog exportCSVDialog = builder.create();
        return exportCSVDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnV5CancelDialog: {
                dismiss();
                break;
            }
            // This option only closes the dialog.
            case R.id.layoutV5SelectFields: {
                dismiss();
                break;
            }
            case R.id.layoutV5ShareCSV: {
                // The loading job starts only when connected, but the presenter request below is
                // sent either way.
                if (NetworkUtils.isConnected(getContext()))
                {
                    JobManager.getInstance().clear();
                    JobManager.getInstance().startJob(ECMImageService.class, getContext(), getResources().getString(R.string.str_p4_loading, "ECM Image"));
                }

                presenter.setEcmImageId(ecmImageId);
                presenter.requestData();
                dismiss();

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onDataAvailable(final DialogData data) {
        super.onDataAvailable(data);

        // Only ShareableFiles results are acted on; any other DialogData is handled only by the
        // base class call above.
        if(data instanceof ShareableFiles){
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (NetworkUtils.isConnected(context))
                    {
                        JobManager.getInstance().clear();
                        JobManager.getInstance().startJob(ECMImageService.class, context, context.getResources().getString(R.string.str_p4_loading, "ECM Image"));
                    }

                    // Shares the file paths together with the details saved by
                    // onEcmImageDetailsLoaded, with an empty string as the last argument; if
                    // details never arrived, null is passed.
                    getActivityHelper(ECMImageDialogFragment.this).customizedShare(getEcmImageIdHelper(ECMImageDialogFragment.this),
                            ((ShareableFiles) data).getFilePaths(), "");
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onEcmImageDetailsLoaded(final ECMImageDetails ecmImageDetails) {
        this.ecmImageDetails = ecmImageDetails;

        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Requests data again once the details are stored; the resulting ShareableFiles
                // are shared in onDataAvailable using these details.
                getPresenter(ECMImageDialogFragment.this).requestData();
            }
        });
    }

    /**
     * These static accessors return the fragment's private fields and are used by the anonymous
     * Runnables above.
     */
    static ECMImagePresenter getPresenter(ECMImageDialogFragment ecmImageDialogFragment) { return ecmImageDialogFragment.presenter; }

    static ShareActivity getActivityHelper(ECMImageDialogFragment ecmImageDialogFragment){ return ecmImageDialogFragment.activity; }

    static ECMImageDetails getEcmImageIdHelper(ECMImageDialogFragment ecmImageDialogFragment){ return ecmImageDialogFragment.ecmImageDetails; }
}
