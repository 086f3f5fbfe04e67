/*
 * Builds the option list for one SAR report and shows it as a dialog with no title. The
 * constructor inflates the layout, sets the icons and attaches the click handlers. A caller then
 * passes the report to setValues, may call setUI to show or hide options by report status, and
 * calls showDialog. Each option either opens a delete confirmation or forwards the report's GUID
 * (plus the name, for refresh) to the hosting EatonSarActivity, then closes the dialog, so details
 * must be set before any tap.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;

import app.EatonSarDeleteGuardView;

public class SarOptionsView extends LinearLayout {
    /**
     * Kept to inflate the layout, build the dialog and reach the hosting activity through an
     * instanceof check.
     */
    private Context context;
    private TextView cancelView;
    private ImageTextCustomView reportNameView, deleteReportView, viewPropertiesView, exportView, refreshView, sendReportView;
    private EatonSARDetails details;
    /**
     * Null until showDialog runs, which is why every handler checks it before dismissing.
     */
    private Dialog dialog;
    /**
     * Last status read by setUI; starts empty.
     */
    String reportStatus = "";

    public  SarOptionsView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
        setIcon();
        setListener();
    }

    public void inflateLayout() {
        inflate(context, R.layout.dialog_v17c_sar_options, this);
        cancelView = (TextView) findViewById(R.id.txtvwV17cCancel);
        reportNameView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwReportName);
        deleteReportView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwDeleteReport);
        deleteReportView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwDeleteReport);
        viewPropertiesView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwViewSARproperties);
        exportView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwExportSAR);
        refreshView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwRefreshDataLogs);
        sendReportView = (ImageTextCustomView) findViewById(R.id.txtvwimgvwSendToEaton);
    }

    /**
     * Passes numeric icon values to the custom views, and setUI repeats the same value for the
     * option it enables; the report-name view gets no icon.
     */
    public void setIcon() {
        deleteReportView.setImage(0x1F5D1);
        viewPropertiesView.setImage(0xE901);
        exportView.setImage(0x282A);
        refreshView.setImage(0xE940);
        sendReportView.setImage(0x2960);
    }

    /**
     * Reads the status from details, so setValues must come first, and a null status would throw
     * on equalsIgnoreCase. Matching ignores case: "closed" shows and enables delete and hides
     * refresh, while "GetSARProperties" and "ExportSARasXML" only reveal their own option and
     * leave delete and refresh as the layout set them. Any other status hides and disables delete
     * and shows refresh.
     */
    public void setUI() {
        reportStatus = details.getReportStatus();
        if (reportStatus.equalsIgnoreCase("Closed")) {
            deleteReportView.setVisibility(VISIBLE);
            deleteReportView.setEnabled(true);
            deleteReportView.setImage(0x1F5D1);
            refreshView.setVisibility(GONE);
        } else if (reportStatus.equalsIgnoreCase("GetSARProperties")) {
            viewPropertiesView.setVisibility(VISIBLE);
            viewPropertiesView.setEnabled(true);
            viewPropertiesView.setImage(0xE901);
        } else if (reportStatus.equalsIgnoreCase("ExportSARasXML")) {
            exportView.setVisibility(VISIBLE);
            exportView.setEnabled(true);
            exportView.setImage(0x282A);
        } else {
            deleteReportView.setVisibility(GONE);
            deleteReportView.setEnabled(false);
            refreshView.setVisibility(VISIBLE);
        }
    }

    public void setListener() {
        deleteReportView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation gets the same details object and is shown before this dialog is
                // dismissed.
                EatonSarDeleteGuardView createDocument = new EatonSarDeleteGuardView(context);
                createDocument.setValues(details);
                createDocument.showDialog();
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report actions run only when hosted by EatonSarActivity. In any other
                // context the tap just closes the dialog.
                if (context instanceof EatonSarActivity) {
                    ((EatonSarActivity) context).refreshDataLogs(details.getEatonGUID(), details.getReportName());
                }
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        viewPropertiesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Properties, export and send take only the GUID; refresh also passes the report
                // name.
                if (context instanceof EatonSarActivity) {
                    ((EatonSarActivity) context).showSarProperties(details.getEatonGUID());
                }
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        exportView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof EatonSarActivity) {
                    ((EatonSarActivity) context).exportSar(details.getEatonGUID());
                }
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        sendReportView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof EatonSarActivity) {
                    ((EatonSarActivity) context).sendReport(details.getEatonGUID());
                }
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Stores the report for the click handlers and setUI and shows its options title; a null
     * argument would throw here.
     */
    public void setValues(EatonSARDetails details) {
        this.details = details;
        reportNameView.setText(details.getFileOptionsTitle());
    }

    /**
     * Creates a fresh Dialog on each call and makes this view its content; Back can cancel it, but
     * touches outside the window do not.
     */
    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }
}
