/*
 * Builds a file options panel for one ECM image and shows it inside a plain dialog, with rows for
 * the image name, convert to template, share as EIF, share as CSV, analyze and delete. The caller
 * creates it with an activity context, calls setValues with the image item, may call setUI, and
 * then calls show. The listeners read both the item and the dialog field, so setValues has to come
 * before any tap. Share and delete actions are routed by the concrete type of the context to
 * either the ECM image list screen or the event folder details screen, and every listener set here
 * ends by dismissing the dialog when one exists.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

public class V2CFileOptionsDialog extends LinearLayout {
    private Context context;
    private TextView txtvwV2cCancel;
    private TextImageCustomView txtvwimgvwECMImageName;
    private TextImageCustomView txtvwimgvwConvertToTemplate;
    private TextImageCustomView txtvwimgvwShareEIFFile;
    private TextImageCustomView txtvwimgvwAnalyzeImage;
    private TextImageCustomView txtvwimgvwShareCSVFile;
    private TextImageCustomView txtvwimgvwDeleteFile;
    private ECMImageItems ecmImageItem;
    /**
     * Stays null until show runs; each listener checks it for null before calling dismiss.
     */
    private Dialog dialog;

    public V2CFileOptionsDialog(Context context) {
        super(context);
        this.context = context;
        init();
        setIcon();
        setListener();
    }

    public void init() {
        inflate(context, R.layout.dialog_v2c_file_options, this);
        txtvwV2cCancel = (TextView) findViewById(R.id.txtvwV2cCancel);
        txtvwimgvwECMImageName = (TextImageCustomView) findViewById(R.id.txtvwimgvwECMImageName);
        txtvwimgvwConvertToTemplate = (TextImageCustomView) findViewById(R.id.txtvwimgvwConvertToTemplate);
        txtvwimgvwShareEIFFile = (TextImageCustomView) findViewById(R.id.txtvwimgvwShareEIFFile);
        txtvwimgvwShareCSVFile = (TextImageCustomView) findViewById(R.id.txtvwimgvwShareCSVFile);
        txtvwimgvwAnalyzeImage = (TextImageCustomView) findViewById(R.id.txtvwimgvwAnalyzeImage);
        txtvwimgvwDeleteFile = (TextImageCustomView) findViewById(R.id.txtvwimgvwDeleteFile);
        // In production builds the CSV share row is set to GONE, so it takes no space; in other
        // builds it is visible.
        if(MainApplication.IsProductionBuild()){
            txtvwimgvwShareCSVFile.setVisibility(GONE);
        } else {
            txtvwimgvwShareCSVFile.setVisibility(VISIBLE);
        }
    }

    public void setIcon() {
        txtvwimgvwECMImageName.setImage(0);
        txtvwimgvwConvertToTemplate.setImage(59666);
        txtvwimgvwShareEIFFile.setImage(10282);
        txtvwimgvwShareCSVFile.setImage(10148);
        txtvwimgvwAnalyzeImage.setImage(10148);
        txtvwimgvwDeleteFile.setImage(128465);
    }

    /**
     * Requires setValues first, because it compares against ecmImageItem, and a context that is a
     * GuidanzBaseActivity, because of the cast. This method only ever hides the delete row and
     * never shows it again.
     */
    public void setUI() {
        GetCurrentState state = ((GuidanzBaseActivity) context).fetchPICData();
        // Example: if the state reports a connected ECM image with id A and this item's id is A,
        // the delete row disappears; if the item's id is B, the row stays.
        if (state.getECMImageConnected() == true) {
            if (state.getConnectedECMImageId().equals(ecmImageItem.getECMImageId())) {
                // the image currently connected cannot be deleted
                txtvwimgvwDeleteFile.setVisibility(GONE);
            }
        }
    }

    public void setListener() {
        txtvwimgvwDeleteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard dialog gets the same context and item, so its delete action reaches
                // the same screen's presenter. This panel is then dismissed, leaving only the
                // guard dialog on screen.
                V2DDeleteGuardDialog dialog = new V2DDeleteGuardDialog(context);
                dialog.setValues(ecmImageItem);
                dialog.show();
                if (V2CFileOptionsDialog.this.dialog != null) {
                    V2CFileOptionsDialog.this.dialog.dismiss();
                }
            }
        });
        txtvwV2cCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (V2CFileOptionsDialog.this.dialog != null) {
                    V2CFileOptionsDialog.this.dialog.dismiss();
                }
            }
        });

        txtvwimgvwConvertToTemplate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only a GuidanzBaseActivity context navigates, passing the image id in the bundle
                // under the key ECMImageId; the panel closes either way.
                if (context instanceof GuidanzBaseActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ECMImageId", ecmImageItem.getECMImageId());
                    ((GuidanzBaseActivity) context).transitionTo(V4ACreateTemplateActivity.class, bundle);
                }
                if (V2CFileOptionsDialog.this.dialog != null) {
                    V2CFileOptionsDialog.this.dialog.dismiss();
                }
            }
        });

        txtvwimgvwShareEIFFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When free device space is below Constant.MINFILESIZE, no file is shared and the
                // base activity's checkStorageStatus is called with generate_report instead.
                long freeSpace = 0;
                freeSpace = (long) InsiteUtil.checkFreeDeviceSpace();
                if (freeSpace < Constant.MINFILESIZE) {
                    ((GuidanzBaseActivity) context).checkStorageStatus("generate_report");
                } else {
                    // Two separate type checks pick the screen that owns the share method; with a
                    // context of any other type nothing is shared, but the panel still closes.
                    if (context instanceof V2ECMImageListActivity)
                        ((V2ECMImageListActivity) context).shareECMImageEIFFile(ecmImageItem.getECMImageId());
                    if (context instanceof D2EventFolderDetailsActivity)
                        ((D2EventFolderDetailsActivity) context).shareECMImageEIFFile(ecmImageItem.getECMImageId());
                }
                if (V2CFileOptionsDialog.this.dialog != null) {
                    V2CFileOptionsDialog.this.dialog.dismiss();
                }
            }
        });
        // Follows the same flow as the EIF share but calls shareECMImageCSVFile; this row can only
        // be tapped outside production builds.
        txtvwimgvwShareCSVFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                long freeSpace = 0;
                freeSpace = (long) InsiteUtil.checkFreeDeviceSpace();
                if (freeSpace < Constant.MINFILESIZE) {
                    ((GuidanzBaseActivity) context).checkStorageStatus("generate_report");
                } else {
                    if (context instanceof V2ECMImageListActivity)
                        ((V2ECMImageListActivity) context).shareECMImageCSVFile(ecmImageItem.getECMImageId());
                    if (context instanceof D2EventFolderDetailsActivity)
                        ((D2EventFolderDetailsActivity) context).shareECMImageCSVFile(ecmImageItem.getECMImageId());
                }
                if (V2CFileOptionsDialog.this.dialog != null) {
                    V2CFileOptionsDialog.this.dialog.dismiss();
                }
            }
        });
    }

    /**
     * Must be called before show or setUI; the name row shows the item's file option title.
     */
    public void setValues(ECMImageItems item) {
        this.ecmImageItem = item;
        txtvwimgvwECMImageName.setText(item.getFileOptionTitle());
    }

    /**
     * A back press cancels the dialog but a touch outside does not; the title bar is removed and
     * this panel becomes the whole content.
     */
    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }
}
