/*
 * Builds one menu row: it inflates the row layout and shows a title and an icon glyph drawn with
 * an icon font. For the smart-service item it also shows a flag dot and a count badge taken from
 * the current state. The constructor calls initialize first because setUI reads the views that
 * initialize looks up. Later, setMenuViewEnabled, setIcon and setSmartServiceCount restyle the row
 * or refresh its badge.
 */
package com.draravel.guidanz.ui.uihelper.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Representation of an individual row of the menu
 *
 */
public class MenuItemView extends RelativeLayout {

	private Context context;
	private View view;
	private TextView imgIcon;
	private TextView txtTitle;

	private FrameLayout imgFlagDot;
	private TextView tvCount;
	private MenuItem menuItem;

	public MenuItemView(final Context context, MenuItem menuItem, MenuItemClickListener listener) {
		super(context);
		this.context = context;
		initialize();
		setUI(menuItem);
		view.setOnClickListener(listener);
	}

	public void initialize() {
		// Because this row is passed as the root, inflate returns the row itself, so the click
		// listener and the view lookups both apply to this row.
		view = inflate(context, R.layout.menu_item_view, this);

		InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) findViewById(R.id.listItemRootLayout));
		imgFlagDot = (FrameLayout) view.findViewById(R.id.imgFlagDot);
		imgFlagDot.setVisibility(View.GONE);
		tvCount = (TextView) view.findViewById(R.id.tvCount);
		tvCount.setVisibility(View.GONE);
		txtTitle = (TextView) view.findViewById(R.id.txtTitle);
		imgIcon = (TextView) view.findViewById(R.id.imgIcon);
	}

	public void setUI(MenuItem menuItem) {
		this.menuItem = menuItem;
		// Titles are string resource ids. Only the smart-service row reads a count, and it casts
		// context to GuidanzBaseActivity, so that row needs such an activity.
		if (menuItem.getTitle() == R.string.str_menu_smart_service) {
			GetCurrentState getCurrentState = ((GuidanzBaseActivity) context).fetchPICData();
			// The count string is parsed. A value above zero shows both the dot and the number, so
			// "3" shows the dot and the text 3. A value of "0" shows only the dot. A null state, a
			// null count or an empty count hides both. A non-numeric count makes Integer.valueOf
			// throw NumberFormatException.
			if (getCurrentState != null && getCurrentState.getSmartServiceCount()!= null
					&& !getCurrentState.getSmartServiceCount().equals("") && Integer.valueOf(getCurrentState.getSmartServiceCount()) > 0) {
				imgFlagDot.setVisibility(View.VISIBLE);
				tvCount.setVisibility(View.VISIBLE);
				tvCount.setText(getCurrentState.getSmartServiceCount());
			} else if(getCurrentState != null && getCurrentState.getSmartServiceCount()!= null
					&& !getCurrentState.getSmartServiceCount().equals("") && Integer.valueOf(getCurrentState.getSmartServiceCount()) == 0) {
				imgFlagDot.setVisibility(View.VISIBLE);
				tvCount.setVisibility(View.GONE);
				tvCount.setText("");
			} else {
				imgFlagDot.setVisibility(View.GONE);
				tvCount.setVisibility(View.GONE);
				tvCount.setText("");
			}
		}
		txtTitle.setText(menuItem.getTitle());

		// The icon is text in an icon font, so the style picks the white or the red variant of the
		// glyph.
		Typeface fontCustom = ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font);
		imgIcon.setTypeface(fontCustom);
		if (menuItem.isIconWhite()) {
			imgIcon.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleLargeWhite);
		} else {
			imgIcon.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleLargeRed);
		}
		Log.d("MenuItemView", "value of getIcon: " + menuItem.getIcon());
		imgIcon.setText(menuItem.getIcon());
	}

	/**
	 * Enabling turns both the title and the icon white. Disabling always greys the title but greys
	 * the icon only for white icons, so red icons stay red.
	 */
	public void setMenuViewEnabled(boolean enabled) {
		if (enabled) {
			txtTitle.setTextColor(Color.WHITE);
			imgIcon.setTextColor(Color.WHITE);
		} else {
			txtTitle.setTextColor(Color.GRAY);
			if (menuItem.isIconWhite()) {
				imgIcon.setTextColor(Color.GRAY);
			}
		}
		setEnabled(enabled);
	}

	public MenuItem getMenuItem() {
		return menuItem;
	}

	/**
	 * After the style is applied, the colour is forced: the gray resource when disabled, otherwise
	 * white. This overrides the red style as well.
	 */
	public void setIcon(String value, boolean isDisabled) {
		Typeface fontCustom = ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font);
		imgIcon.setTypeface(fontCustom);
		if (menuItem.isIconWhite()) {
			imgIcon.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleLargeWhite);
		} else {
			imgIcon.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleLargeRed);
		}
		if (isDisabled) {
			imgIcon.setTextColor(context.getResources().getColor(R.color.color_gray));
		} else {
			imgIcon.setTextColor(Color.WHITE);
		}
		imgIcon.setText(value);
	}

	/**
	 * str is a string resource id that is resolved here.
	 */
	public void setText(int str) {
		txtTitle.setText(getResources().getString(str));
	}

	/**
	 * Applies the same three-way badge rule as setUI, but reads the state through
	 * getGetCurrentState instead of fetchPICData. It acts on whichever row calls it, not only the
	 * smart-service row.
	 */
	public void setSmartServiceCount() {
		GetCurrentState getCurrentState = ((GuidanzBaseActivity) context).getGetCurrentState();
		if (getCurrentState != null && getCurrentState.getSmartServiceCount() != null
				&& !getCurrentState.getSmartServiceCount().equals("") && Integer.valueOf(getCurrentState.getSmartServiceCount()) > 0) {
			imgFlagDot.setVisibility(View.VISIBLE);
			tvCount.setVisibility(View.VISIBLE);
			tvCount.setText(getCurrentState.getSmartServiceCount());
		} else if(getCurrentState != null && getCurrentState.getSmartServiceCount() != null
				&& !getCurrentState.getSmartServiceCount().equals("") && Integer.valueOf(getCurrentState.getSmartServiceCount()) == 0) {
			imgFlagDot.setVisibility(View.VISIBLE);
			tvCount.setVisibility(View.GONE);
			tvCount.setText("");
		} else {
			imgFlagDot.setVisibility(View.GONE);
			tvCount.setVisibility(View.GONE);
			tvCount.setText("");
		}
	}
}
