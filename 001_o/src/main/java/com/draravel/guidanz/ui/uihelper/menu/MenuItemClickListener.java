/*
 * Forwards a tap on a menu row to the MenuView, passing the row's title value. A click on any view
 * that is not a MenuItemView is ignored.
 */
package com.draravel.guidanz.ui.uihelper.menu;

import android.content.Context;
import android.view.View;

/**
 * Passes the title of the selected menu item to the MenuView
 *
 */
public class MenuItemClickListener implements View.OnClickListener {

    private MenuView menuView;
    private Context context;

    public MenuItemClickListener(Context context, MenuView menuView) {
        this.context = context;
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        // This type check guards the cast.
        if (view instanceof MenuItemView) {
            MenuItemView menuItemView = (MenuItemView) view;
            menuView.onMenuItemSelected(menuItemView.getMenuItem().getTitle());
        }
    }
}
