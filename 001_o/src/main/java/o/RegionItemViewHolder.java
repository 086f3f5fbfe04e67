/*
 * Binds one sign-on option row in a searchable list and sends a tap on it to a sign-on flow. The
 * constructor finds the row's views and attaches the click listener once. bindData then stores the
 * current item and fills the texts, and the listener reads that stored item when the row is
 * tapped. The presenter passed in is kept as the host and later used as the navigation client, so
 * it must implement both types.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;

public class RegionItemViewHolder extends GenericViewHolder {
  TextView iconText; 
  TextView typeText;
  TextView descriptionText;
  LinearLayout rowLayout;
  /**
   * Same object as the presenter given to the constructor; it is cast again to MiniWebViewClient
   * on each tap.
   */
  WebViewHost receivedHost;
  com.draravel.guidanz.ui.features.idm.model.B1gSignOn item;
  Context context;

  public RegionItemViewHolder(View view, BasePresenter basePresenter) {
    super(view, basePresenter);
    this.context = view.getContext();
    this.receivedHost = (WebViewHost) basePresenter;

    this.iconText = view.findViewById(R.id.imgvw_b1g_accout_type);
    this.typeText = view.findViewById(R.id.txtvw_b1g_account_type_header);
    this.descriptionText = view.findViewById(R.id.txtvw_b1g_account_type_description);

    this.rowLayout = view.findViewById(R.id.layout_B1g_ListItem_row);

    setupClick();
  }

  @Override
  public void bindData(Object data, int position) {
    // Stored so the click listener acts on whichever item is bound now, because the holder is
    // reused across list positions.
    item = (com.draravel.guidanz.ui.features.idm.model.B1gSignOn) data;

    // The icon is held as a Unicode code point and turned into a one- or two-char string. A null
    // field leaves the view's current text unchanged.
    if (item.getrowIcon() != null) {
      this.iconText.setText(new String(Character.toChars(item.getrowIcon())));
    }

    if (item.getrowType() != null) {
      this.typeText.setText(item.getrowType());
    }

    if (item.getrowDescription() != null) {
      this.descriptionText.setText(item.getrowDescription());
    }
  }

  public void setupClick() {
    final RegionItemViewHolder finalItem = this;
    rowLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        MiniWebViewClient presenter = (MiniWebViewClient) finalItem.receivedHost;
        boolean isNetworkReachable = presenter.canProceed();

        Resources resource = finalItem.context.getResources();
        // Row types are compared case-insensitively with localized titles, so matching follows the
        // active resources. Email, corporate and legacy navigate and then finish the host, and
        // corporate also needs canProceed to return true. The two China flows navigate without
        // finishing, and an unmatched type does nothing.
        if (finalItem.item.getrowType() == null) return;
        if (finalItem.item.getrowType().equalsIgnoreCase(resource.getString(R.string.str_b1g_global_email_title))) {
          presenter.navigate(SignOnWebViewClient.class, SignOnFlow.EMAIL_FLOW);
          presenter.finish();
        } else if (finalItem.item.getrowType().equalsIgnoreCase(resource.getString(R.string.str_b1g_global_corporate_title)) && isNetworkReachable) {
          presenter.navigate(SignOnWebViewClient.class, SignOnFlow.CORPORATE_FLOW);
          presenter.finish();
        } else if (finalItem.item.getrowType().equalsIgnoreCase(resource.getString(R.string.str_b1g_global_legacy_title))) {
          presenter.navigate(SignOnWebViewClient.class, SignOnFlow.LEGACY_FLOW);
          presenter.finish();
        } else if (finalItem.item.getrowType().equalsIgnoreCase(resource.getString(R.string.str_b1g_china_username_title))) {
          presenter.navigate(ChinaWebViewClient.class, SignOnFlow.CHINA_USERNAME_FLOW);
        } else if (finalItem.item.getrowType().equalsIgnoreCase(resource.getString(R.string.str_b1g_china_corporate_title))) {
          presenter.navigate(ChinaWebViewClient.class, SignOnFlow.CHINA_CORPORATE_FLOW);
        }
      }
    });
  }
}
