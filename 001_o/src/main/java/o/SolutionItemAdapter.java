/*
 * An array adapter that shows SolutionItem entries in rows of a single layout. For each position,
 * getView copies the item's fields into a new SolutionItem and gets a view holder from a newly
 * inflated or recycled row. It then fills the serial number, description and status views, picking
 * the status glyph and colour from UiUtils by status code.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class SolutionItemAdapter extends ArrayAdapter<SolutionItem> {

  /**
   * Kept for inflating rows and for resolving status colours.
   */
  private Context context;
  /**
   * The layout resource id inflated for every new row.
   */
  private int layoutResource;
  private SolutionViewHolder holder;

  public SolutionItemAdapter(Context context, int resource, ArrayList<SolutionItem> items) {
    super(context, resource, items);
    this.context = context;
    this.layoutResource = resource;
  }

  /**
   * Copies the row's fields into a fresh SolutionItem, reading every value from the same position.
   */
  @Override
  public View getView(int position, View row, ViewGroup parent) {
    SolutionItem item = null;
    String statusCode = this.getItem(position).getStatusCode();
    String serialNumber = this.getItem(position).getSerialNumber();
    Boolean status = this.getItem(position).getStatus();
    String description = this.getItem(position).getDescription();
    String result = this.getItem(position).getResult();
    item = new SolutionItem(statusCode, serialNumber, status, description, result);
    // Only a new row is inflated; a recycled row reuses the holder stored in its tag, so the tag
    // must always hold a SolutionViewHolder.
    if(row == null) {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      // attachToRoot is false because the list view attaches the returned row itself; the parent
      // still supplies the layout params.
      row = inflater.inflate(this.layoutResource, parent, false);
      // The holder field is overwritten on every call and is valid only within the current
      // getView.
      this.holder = new SolutionViewHolder();
      // The layout must contain all three ids; a missing one leaves a null view, which fails at
      // setText.
      this.holder.serialNumberView = (TextView)row.findViewById(com.draravel.guidanz.R.id.txtvwsolutionserialnumber);
      this.holder.descriptionView = (TextView)row.findViewById(com.draravel.guidanz.R.id.txtvwsolutiondescription);
      this.holder.statusView = (TextView)row.findViewById(com.draravel.guidanz.R.id.imgvwsolutionstatus);
      row.setTag(this.holder);
    } else {
      this.holder = (SolutionViewHolder)row.getTag();
    }

    // A trailing dot is appended, so serial number "3" shows as "3.".
    this.holder.serialNumberView.setText(item.getSerialNumber() + ".");
    this.holder.descriptionView.setText(item.getDescription());
    // The status code maps to a code point rendered as text, so the status icon is a glyph shown
    // in a TextView.
    this.holder.statusView.setText(new String(Character.toChars(UiUtils.getStatusIcon(item.getStatusCode()))));
    // UiUtils returns a colour resource id for the status code, resolved through the context's
    // resources.
    this.holder.statusView.setTextColor(this.context.getResources().getColor(UiUtils.getStatusColor(item.getStatusCode())));
    return row;
  }
}
