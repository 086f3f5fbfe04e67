/*
 * Fetches engine-setting change data through the PIC adapter and hands the typed result to a view
 * holder. requestChanges first gives the superclass a status text built from string resources and
 * the session's source name, then runs a ViewChanges command with this object as its callback.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;

public class FnPChangesRequest
extends PicDataRequest {
  GenericViewHolder viewHolder;

  public FnPChangesRequest(GenericViewHolder genericViewHolder) {
    super(genericViewHolder);
    this.viewHolder = genericViewHolder;
  }

  public void requestChanges() {
    super.requestData(this.viewHolder.getStringFromId(com.draravel.guidanz.R.string.delay_ind_retrieving_section_data_from, ResourceStrings.getString(com.draravel.guidanz.R.string.str_h1_page_title_engine_setting), SessionInfo.getInstance().getSourceName()));
    PicCommand command = new PicCommand("ViewChanges");
    PICAdapter.getInstance().execute(command, FnPChanges.class, this);
  }

  public void onChangesReceived(FnPChanges fnPChanges) {
    super.onPICExecutionSucceeded(fnPChanges);
    this.viewHolder.onDataAvailable(fnPChanges);
  }

  @Override
  public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
    super.onPICExecutionFailed(exception);
  }

  /**
   * The cast relies on requestChanges having asked for FnPChanges.class; any other result type
   * throws ClassCastException before the view holder is reached.
   */
  @Override
  public void onPICExecutionSucceeded(Object object) {
    this.onChangesReceived((FnPChanges)object);
  }
}
