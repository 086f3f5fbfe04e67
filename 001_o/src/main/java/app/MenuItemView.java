/*
 * Menu row view filled from a CustomerInformation: a title from a string resource and an icon
 * glyph drawn with an icon font. The click listener is attached to the inflated view. Inflating
 * with a root returns that root, so this is the row itself. Only the smart-service entry reads a
 * GetCurrentState from the hosting context, which must then implement CurrentStateHost, and shows
 * a badge from its count. Later calls can restyle the row (setMenuViewEnabled, setIcon) or refresh
 * the badge (setSmartServiceCount).
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.GetCurrentState;

public class MenuItemView extends RelativeLayout {
  private static final String TAG = "MenuItemView";
  private CustomerInformation information;
  private View itemView;
  private TextView titleView;
  private TextView iconView;
  private FrameLayout badgeFrame;
  private TextView countView;
  private Context context;

  public MenuItemView(
      Context context,
      CustomerInformation information,
      MenuItemClickListener onClickListener) {
    super(context);
    this.context = context;
    initViews();
    setUI(information);
    itemView.setOnClickListener(onClickListener);
  }

  /**
   * Badge and count start hidden, so rows other than smart service never show them; setUI changes
   * them only for that title.
   */
  public void initViews() {
    itemView = inflate(context, com.draravel.guidanz.R.layout.menu_item_view, this);
    RootLayoutStyler.apply(
        context.getApplicationContext(),
        (ViewGroup) findViewById(com.draravel.guidanz.R.id.listItemRootLayout));
    badgeFrame = (FrameLayout) itemView.findViewById(com.draravel.guidanz.R.id.imgFlagDot);
    badgeFrame.setVisibility(View.GONE);
    countView = (TextView) itemView.findViewById(com.draravel.guidanz.R.id.tvCount);
    countView.setVisibility(View.GONE);
    titleView = (TextView) itemView.findViewById(com.draravel.guidanz.R.id.txtTitle);
    iconView = (TextView) itemView.findViewById(com.draravel.guidanz.R.id.imgIcon);
  }

  public void setUI(CustomerInformation information) {
    this.information = information;
    // The count string is parsed with Integer.valueOf. For example, "3" shows the dot and "3", and
    // "0" shows the dot alone. Null, empty or negative ("-2") hides both, and a non-numeric string
    // throws NumberFormatException.
    if (information.getTitleId() == com.draravel.guidanz.R.string.str_menu_smart_service) {
      GetCurrentState dashboardModel = ((CurrentStateHost) context).fetchPICData();
      if (dashboardModel != null && dashboardModel.getSmartServiceCount() != null
          && !dashboardModel.getSmartServiceCount().equals("")
          && Integer.valueOf(dashboardModel.getSmartServiceCount()) > 0) {
        badgeFrame.setVisibility(View.VISIBLE);
        countView.setVisibility(View.VISIBLE);
        countView.setText(dashboardModel.getSmartServiceCount());
      } else if (dashboardModel != null && dashboardModel.getSmartServiceCount() != null
          && !dashboardModel.getSmartServiceCount().equals("")
          && Integer.valueOf(dashboardModel.getSmartServiceCount()) == 0) {
        badgeFrame.setVisibility(View.VISIBLE);
        countView.setVisibility(View.GONE);
        countView.setText("");
      } else {
        badgeFrame.setVisibility(View.GONE);
        countView.setVisibility(View.GONE);
        countView.setText("");
      }
    }
    titleView.setText(information.getTitleId());
    Typeface mFont = FontLoader.load(context,
        com.draravel.guidanz.R.font.cmi_mobile_icon_font);
    iconView.setTypeface(mFont);
    // Active entries use the white large icon style, inactive ones the red one.
    if (information.isActive()) {
      iconView.setTextAppearance(context,
          com.draravel.guidanz.R.style.CMIMobileIconTextViewStyleLargeWhite);
    } else {
      iconView.setTextAppearance(context,
          com.draravel.guidanz.R.style.CMIMobileIconTextViewStyleLargeRed);
    }
    Log.d(TAG, "value of getIcon: " + information.getIcon());
    iconView.setText(information.getIcon());
  }

  /**
   * Disabling grays the title, but grays the icon only for active entries, so an inactive icon
   * keeps its red style color. Enabling sets both to white, overriding that red.
   */
  public void setMenuViewEnabled(boolean enabled) {
    if (enabled) {
      titleView.setTextColor(Color.WHITE);
      iconView.setTextColor(Color.WHITE);
    } else {
      titleView.setTextColor(Color.GRAY);
      if (information.isActive()) {
        iconView.setTextColor(Color.GRAY);
      }
    }
    setEnabled(enabled);
  }

  public CustomerInformation getInformation() {
    return information;
  }

  /**
   * The style is picked from the stored information, which the constructor always sets. The color
   * set afterwards overrides the style's: the color_gray resource when grayed, otherwise white.
   */
  public void setIcon(String icon, boolean grayed) {
    Typeface mFont = FontLoader.load(context,
        com.draravel.guidanz.R.font.cmi_mobile_icon_font);
    iconView.setTypeface(mFont);
    if (information.isActive()) {
      iconView.setTextAppearance(context,
          com.draravel.guidanz.R.style.CMIMobileIconTextViewStyleLargeWhite);
    } else {
      iconView.setTextAppearance(context,
          com.draravel.guidanz.R.style.CMIMobileIconTextViewStyleLargeRed);
    }
    if (grayed) {
      iconView.setTextColor(context.getResources().getColor(
          com.draravel.guidanz.R.color.color_gray));
    } else {
      iconView.setTextColor(Color.WHITE);
    }
    iconView.setText(icon);
  }

  /**
   * Takes a string resource id, not text.
   */
  public void setText(int testName) {
    titleView.setText(getResources().getString(testName));
  }
  /**
   * Same three-way badge rule as setUI, but read through getGetCurrentState. It runs for any row
   * regardless of title, and still casts the context to CurrentStateHost.
   */
  public void setSmartServiceCount() {
    GetCurrentState dashboardModel = ((CurrentStateHost) context).getGetCurrentState();
    if (dashboardModel != null && dashboardModel.getSmartServiceCount() != null
        && !dashboardModel.getSmartServiceCount().equals("")
        && Integer.valueOf(dashboardModel.getSmartServiceCount()) > 0) {
      badgeFrame.setVisibility(View.VISIBLE);
      countView.setVisibility(View.VISIBLE);
      countView.setText(dashboardModel.getSmartServiceCount());
    } else if (dashboardModel != null && dashboardModel.getSmartServiceCount() != null
        && !dashboardModel.getSmartServiceCount().equals("")
        && Integer.valueOf(dashboardModel.getSmartServiceCount()) == 0) {
      badgeFrame.setVisibility(View.VISIBLE);
      countView.setVisibility(View.GONE);
      countView.setText("");
    } else {
      badgeFrame.setVisibility(View.GONE);
      countView.setVisibility(View.GONE);
      countView.setText("");
    }
  }
}
