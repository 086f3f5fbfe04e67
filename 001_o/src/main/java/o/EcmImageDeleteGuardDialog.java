/*
 * A confirmation view that the constructor builds by inflating its layout and wiring its two
 * buttons. setValues stores an image item and shows its title, and showDialog places this view
 * inside a new Dialog. Cancel only dismisses. Delete passes the item's ECM image id to the
 * presenter of the hosting activity, then dismisses.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;

/**
 * Confirmation dialog shown before an ECM image is deleted. setValues must be called before Delete
 * is pressed, because the delete uses items.
 */
public class EcmImageDeleteGuardDialog
  extends LinearLayout
{

  /**
   * The context given to the constructor; Delete reaches a presenter only when it is one of the
   * two host activities checked in the listener.
   */
  private Context context;

  private ECMImageItems items;

  private TextView contentView;

  private TextView cancelButton;

  private TextView deleteButton;

  /**
   * Set by showDialog and null until then, which is why both listeners check it before dismissing.
   */
  private Dialog dialog;

  public EcmImageDeleteGuardDialog(Context context) 
  {
    super(context);
    this.context = context;
    // Inflation must come first: setListener attaches listeners to the buttons found during
    // inflation, which would still be null otherwise.
    inflateLayout();
    setListener();
  }

  public void inflateLayout() 
  {
    inflate((Context) context, R.layout.dialog_v2d_delete_guard, this);
    this.contentView = (TextView) findViewById(R.id.txtV2dContent);
    this.cancelButton = (TextView) findViewById(R.id.txtvwV2dCancel);
    this.deleteButton = (TextView) findViewById(R.id.txtvwV2dDelete);
  }

  /**
   * Keeps the item whose ID is deleted on confirmation and shows its file option title as the
   * message.
   */
  public void setValues(ECMImageItems items) 
  {
    this.items = items;
    contentView.setText((CharSequence) items.getFileOptionTitle());
  }

  public void showDialog() 
  {
    // Each call creates a new dialog; Back cancels it, but touches outside it do not.
    dialog = new Dialog((Context) context);
    // Feature 1 is Window.FEATURE_NO_TITLE; window features have to be requested before
    // setContentView.
    dialog.requestWindowFeature(1);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    // A view can have only one parent, so it is detached from any earlier dialog before it becomes
    // content again; otherwise a second showDialog would make setContentView throw.
    if (getParent() instanceof ViewGroup) 
    {
      ((ViewGroup) getParent()).removeView(this);
    }
    dialog.setContentView((View) this);
    dialog.show();
  }

  public void setListener() 
  {
    final View.OnClickListener cancelClickListener = new View.OnClickListener() 
    {
      public void onClick(View view) 
      {
        if (dialog != null) 
        {
          dialog.dismiss();
        }
      }
    };
    cancelButton.setOnClickListener((View.OnClickListener) cancelClickListener);
    // Delete is handed to the presenter of the screen hosting the dialog
    final View.OnClickListener deleteClickListener = new View.OnClickListener() 
    {
      public void onClick(View view) 
      {
        // Only these two host activities forward the delete. With any other context, the button
        // just closes the dialog.
        if (context instanceof EcmImageListActivity) 
        {
          ((EcmImageListPresenter) ((EcmImageListActivity) context).getPresenter()).deleteEcmImage(items.getECMImageId());
        }
        if (context instanceof DeviceStatusActivity) 
        {
          ((DeviceStatusPresenter) ((DeviceStatusActivity) context).getPresenter()).deleteEcmImage(items.getECMImageId());
        }
        // The dialog closes after the delete is handed to the presenter.
        if (dialog != null) 
        {
          dialog.dismiss();
        }
      }
    };
    deleteButton.setOnClickListener((View.OnClickListener) deleteClickListener);
  }
}
