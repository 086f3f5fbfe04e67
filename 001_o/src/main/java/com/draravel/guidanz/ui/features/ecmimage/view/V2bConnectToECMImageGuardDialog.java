/*
 * A confirmation view that asks before connecting to a chosen ECM image when a connection already
 * exists; it inflates into this LinearLayout, and show wraps it in a plain Dialog. The host
 * context must be either a V2ECMImageListActivity or a D2EventFolderDetailsActivity. setValues
 * reads that activity's current state to fill the title and content. Continue calls the matching
 * presenter's connectToECMImage with the stored item's id. Call setValues before the user can tap
 * Continue, since Continue reads the item it stores.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V2ECMImageListPresenter;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D2EventFolderDetailsPresenter;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;

public class V2bConnectToECMImageGuardDialog extends LinearLayout {

    private TextView txtvwV2bTitle;
    private TextView txtV2bContent;
    private TextView txtvwV2bContinue;
    private TextView txtvwV2bCancel;
    private Dialog dialog;
    private Context context;
    private ECMImageItems ecmImageItem;

    /**
     * Inflation has to come before setListener, which attaches click handlers to the views that
     * init looks up.
     */
    public V2bConnectToECMImageGuardDialog(Context context) {
        super(context);

        this.context = context;
        init();
        setListener();
    }

    public void init() {
        inflate(context, R.layout.dialog_v2b_connect_image_guard, this);

        txtvwV2bTitle = findViewById(R.id.txtvwV2bTitle);
        txtV2bContent = findViewById(R.id.txtV2bContent);
        txtvwV2bCancel = findViewById(R.id.txtvwV2bCancel);
        txtvwV2bContinue = findViewById(R.id.txtvwV2bContinue);

    }

    /**
     * Both strings are resource templates with a %@ placeholder; String.replace swaps every
     * occurrence for the connected image's name when an ECM image is connected, and for the device
     * name otherwise.
     */
    public void setValues(ECMImageItems ecmImageItems) {

        this.ecmImageItem = ecmImageItems;

        String disconnectStrTitle =getResources().getString(R.string.str_v2_file_disconnect);
        String disconnectFileDescOption =getResources().getString(R.string.str_v2_file_disconnect_desc);
        // Any context that is not the image list activity is cast to the event folder details
        // activity, so another context type throws ClassCastException here.
        if(context instanceof V2ECMImageListActivity)
        {
            V2ECMImageListActivity v2ECMImageListActivity = (V2ECMImageListActivity) context;

            disconnectStrTitle = v2ECMImageListActivity.getGetCurrentState().getECMImageConnected() ?
                    disconnectStrTitle.replace("%@", v2ECMImageListActivity.getGetCurrentState().getConnectedECMImageName())
                    : disconnectStrTitle.replace("%@", v2ECMImageListActivity.getGetCurrentState().getDeviceName());
            txtvwV2bTitle.setText(disconnectStrTitle);

            disconnectFileDescOption = v2ECMImageListActivity.getGetCurrentState().getECMImageConnected() ?
                    disconnectFileDescOption.replace("%@", v2ECMImageListActivity.getGetCurrentState().getConnectedECMImageName())
                    : disconnectFileDescOption.replace("%@", v2ECMImageListActivity.getGetCurrentState().getDeviceName());
            txtV2bContent.setText(disconnectFileDescOption);
        }
        else
        {
            D2EventFolderDetailsActivity d2EventFolderDetailsActivity = (D2EventFolderDetailsActivity) context;

            disconnectStrTitle = d2EventFolderDetailsActivity.getGetCurrentState().getECMImageConnected() ?
                    disconnectStrTitle.replace("%@", d2EventFolderDetailsActivity.getGetCurrentState().getConnectedECMImageName())
                    : disconnectStrTitle.replace("%@", d2EventFolderDetailsActivity.getGetCurrentState().getDeviceName());
            txtvwV2bTitle.setText(disconnectStrTitle);

            disconnectFileDescOption = d2EventFolderDetailsActivity.getGetCurrentState().getECMImageConnected() ?
                    disconnectFileDescOption.replace("%@", d2EventFolderDetailsActivity.getGetCurrentState().getConnectedECMImageName())
                    : disconnectFileDescOption.replace("%@", d2EventFolderDetailsActivity.getGetCurrentState().getDeviceName());
            txtV2bContent.setText(disconnectFileDescOption);
        }

    }

    /**
     * A new Dialog is built on each call and kept in the field so the buttons can dismiss it; back
     * press cancels it, but a touch outside does not.
     */
    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(this);
        dialog.show();

    }

    public void setListener() {
        txtvwV2bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog stays null until show runs, so a tap before that does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        txtvwV2bContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Continue dispatches by context type; with a context of neither type nothing
                // connects, but the dialog still closes.
                if(context instanceof V2ECMImageListActivity)
                {
                    V2ECMImageListActivity v2ECMImageListActivity = (V2ECMImageListActivity) context;
                    ((V2ECMImageListPresenter) v2ECMImageListActivity.getPresenter())
                            .connectToECMImage(ecmImageItem.getECMImageId());
                }
                else if(context instanceof D2EventFolderDetailsActivity)
                {
                    D2EventFolderDetailsActivity d2EventFolderDetailsActivity = (D2EventFolderDetailsActivity) context;
                    ((D2EventFolderDetailsPresenter) d2EventFolderDetailsActivity.getPresenter())
                            .connectToECMImage(ecmImageItem.getECMImageId());
                }
                if(dialog != null)
                    dialog.dismiss();
            }
        });

    }
}
