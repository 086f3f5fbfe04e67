/*
 * Asks the user to confirm deleting one ECM image file, in a plain dialog that shows the item's
 * file option title. It is built with the hosting activity as context, given the item through
 * setValues and then shown. Confirming hands the image id to the presenter of the ECM image list
 * screen or of the event folder details screen, whichever the context is, and either button then
 * closes the dialog.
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

public class V2DDeleteGuardDialog extends LinearLayout {
    private Context context;
    private TextView txtV2dContent;
    private TextView txtvwV2dCancel;
    private TextView txtvwV2dDelete;
    private ECMImageItems ecmImageItem;
    private Dialog dialog;

    public V2DDeleteGuardDialog(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    public void init() {
        inflate(context, R.layout.dialog_v2d_delete_guard, this);
        txtV2dContent = (TextView) findViewById(R.id.txtV2dContent);
        txtvwV2dCancel = (TextView) findViewById(R.id.txtvwV2dCancel);
        txtvwV2dDelete = (TextView) findViewById(R.id.txtvwV2dDelete);
    }

    /**
     * Must run before the delete button is tapped, because the delete listener reads this item's
     * id.
     */
    public void setValues(ECMImageItems item) {
        this.ecmImageItem = item;
        txtV2dContent.setText(item.getFileOptionTitle());
    }

    /**
     * A back press cancels the dialog, but a touch outside it does not, so a tap beside the dialog
     * cannot dismiss the confirmation.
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
        txtvwV2dCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (V2DDeleteGuardDialog.this.dialog != null) {
                    V2DDeleteGuardDialog.this.dialog.dismiss();
                }
            }
        });

        txtvwV2dDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter from getPresenter is cast to each screen's own presenter type
                // before deleteECMImageFile is called; with a context of another type nothing is
                // deleted, yet the dialog still closes.
                if (context instanceof V2ECMImageListActivity)
                    ((V2ECMImageListPresenter) ((V2ECMImageListActivity) context).getPresenter()).deleteECMImageFile(ecmImageItem.getECMImageId());
                if (context instanceof D2EventFolderDetailsActivity)
                    ((D2EventFolderDetailsPresenter) ((D2EventFolderDetailsActivity) context).getPresenter()).deleteECMImageFile(ecmImageItem.getECMImageId());
                if (V2DDeleteGuardDialog.this.dialog != null) {
                    V2DDeleteGuardDialog.this.dialog.dismiss();
                }
            }
        });
    }


}
