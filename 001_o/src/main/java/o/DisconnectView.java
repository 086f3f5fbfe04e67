/*
 * Shows a confirmation dialog before connecting to a different ECM image. The constructor inflates
 * the layout and wires both buttons. The caller then passes the target item to setValues and calls
 * showDialog, which puts this view inside a new Dialog. The title and message are filled from the
 * host activity's current connection state. Continue empties the shared Constant.cachedItems list,
 * asks the host's presenter to connect the stored item's id, and dismisses the dialog, so
 * setValues must run before Continue is tapped.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.utils.Constant;

public class DisconnectView extends LinearLayout {

    private TextView titleText;
    private TextView contentText;
    private TextView cancelButton;
    private TextView continueButton;
    /**
     * Used both to inflate the layout and as the host activity, which setValues and the Continue
     * handler check against ECMImageActivity and ECMImageDeepActivity.
     */
    private Context hostContext;
    /**
     * Stays null until showDialog runs, which is why both button handlers check it before
     * dismissing.
     */
    private Dialog dialog;
    private ECMImageItems ecmImageItems;

    /**
     * inflateLayout has to run before setListener, because setListener uses the button fields that
     * inflateLayout looks up.
     */
    public DisconnectView(Context context) {
        super(context);
        hostContext = context;
        inflateLayout();
        setListener();

    }

    public void inflateLayout() {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls below find them.
        inflate(hostContext, R.layout.dialog_v2b_connect_image_guard, this);
        titleText = (TextView) findViewById(R.id.txtvwV2bTitle);
        contentText = (TextView) findViewById(R.id.txtV2bContent);
        cancelButton = (TextView) findViewById(R.id.txtvwV2bCancel);
        continueButton = (TextView) findViewById(R.id.txtvwV2bContinue);
    }

    /**
     * Keeps the item for the Continue handler and fills both texts by replacing every "%@" in the
     * string resources. For example, a title of "Disconnect %@" with a connected image named
     * "Engine 2" would become "Disconnect Engine 2".
     */
    public void setValues(ECMImageItems ecmImageItems) {
        this.ecmImageItems = ecmImageItems;
        String localTitle = getResources().getString(R.string.str_v2_file_disconnect);
        String localContent = getResources().getString(R.string.str_v2_file_disconnect_desc);
        String titleId;
        String contentId;
        // "%@" is replaced by the connected ECM image name, or by the device name otherwise
        if (hostContext instanceof ECMImageActivity) {
            titleId = ((ECMImageActivity) hostContext).getGetCurrentState().getECMImageConnected() ? localTitle.replace("%@", ((ECMImageActivity) hostContext).getGetCurrentState().getConnectedECMImageName()) : localTitle.replace("%@", ((ECMImageActivity) hostContext).getGetCurrentState().getDeviceName());
            titleText.setText(titleId);
            contentId = ((ECMImageActivity) hostContext).getGetCurrentState().getECMImageConnected() ? localContent.replace("%@", ((ECMImageActivity) hostContext).getGetCurrentState().getConnectedECMImageName()) : localContent.replace("%@", ((ECMImageActivity) hostContext).getGetCurrentState().getDeviceName());
        } else {
            // Any host other than ECMImageActivity is cast to ECMImageDeepActivity here.
            titleId = ((ECMImageDeepActivity) hostContext).getGetCurrentState().getECMImageConnected() ? localTitle.replace("%@", ((ECMImageDeepActivity) hostContext).getGetCurrentState().getConnectedECMImageName()) : localTitle.replace("%@", ((ECMImageDeepActivity) hostContext).getGetCurrentState().getDeviceName());
            titleText.setText(titleId);
            contentId = ((ECMImageDeepActivity) hostContext).getGetCurrentState().getECMImageConnected() ? localContent.replace("%@", ((ECMImageDeepActivity) hostContext).getGetCurrentState().getConnectedECMImageName()) : localContent.replace("%@", ((ECMImageDeepActivity) hostContext).getGetCurrentState().getDeviceName());
        }
        contentText.setText(contentId);
    }

    /**
     * Each call builds a new Dialog and replaces the field. The back button cancels the dialog,
     * but a touch outside it does not.
     */
    public void showDialog() {
        dialog = new Dialog(hostContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }

    public void setListener() {
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        continueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null or already empty list is left alone; otherwise it is emptied before the
                // new connection is requested.
                if (Constant.cachedItems != null && Constant.cachedItems.size() > 0) {
                    Constant.cachedItems.clear();
                }
                // A host of neither type gets no connect call, but the dialog is still dismissed
                // below.
                if (hostContext instanceof ECMImageActivity) {
                    ECMImageContract.Presenter presenter = (ECMImageContract.Presenter) ((ECMImageActivity) hostContext).getPresenter();
                    presenter.connectECMImage(ecmImageItems.getECMImageId());
                } else if (hostContext instanceof ECMImageDeepActivity) {
                    ECMImageDeepContract.Presenter deepContract = (ECMImageDeepContract.Presenter) ((ECMImageDeepActivity) hostContext).getPresenter();
                    deepContract.connectECMImage(ecmImageItems.getECMImageId());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
