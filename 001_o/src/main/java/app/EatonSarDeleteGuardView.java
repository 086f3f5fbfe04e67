/*
 * Confirmation view for deleting one report, shown inside a title-less dialog. The constructor
 * inflates the layout and wires both buttons. setValues then stores the report and shows its
 * file-options title. setValues must run before delete is tapped, because the delete handler reads
 * the stored details. Cancel only closes the dialog, while delete first asks the hosting
 * activity's presenter to delete by the report's GUID.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;

import o.EatonSarActivity;
import o.SarListPresenter;

public class EatonSarDeleteGuardView extends LinearLayout {
  private Context context;
  private EatonSARDetails details;
  private TextView contentView;
  private TextView cancelView;
  private TextView deleteView;
  private Dialog dialog;

  public EatonSarDeleteGuardView(Context context) {
    super(context);
    this.context = context;
    initViews();
    setListener();
  }

  public void initViews() {
    inflate(context, com.draravel.guidanz.R.layout.dialog_v17d_delete_guard, this);
    contentView = (TextView) findViewById(com.draravel.guidanz.R.id.txtV17dContent);
    cancelView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwV17dCancel);
    deleteView = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwV17dDelete);
  }

  public void setValues(EatonSARDetails eatonSARDetails) {
    details = eatonSARDetails;
    contentView.setText(eatonSARDetails.getFileOptionsTitle());
  }

  /**
   * Each call builds a new Dialog and overwrites the field, so the buttons dismiss only the most
   * recent one. Back can cancel it, but touches outside cannot.
   */
  public void showDialog() {
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(this);
    dialog.show();
  }

  public void setListener() {
    cancelView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The field is null until showDialog has run, so a tap before then does nothing.
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    });
    deleteView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The delete only goes through when the context is the report list, whose presenter is a
        // SarListPresenter. The dialog is dismissed in every case.
        if (context instanceof EatonSarActivity) {
          ((SarListPresenter) ((EatonSarActivity) context).getPresenter()).deleteSar(
              details.getEatonGUID());
        }
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    });
  }
}
