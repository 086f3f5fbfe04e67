/*
 * Wraps a MenuView in a full-screen, translucent, title-less Dialog and hands that dialog back to
 * the view so the view can close it. The stored current state is passed along on each
 * configureMenuItemCondition call.
 */
package com.draravel.guidanz.ui.uihelper.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.draravel.guidanz.ui.common.GetCurrentState;

public class Menu {

	private Context context;
	private Dialog dialog;
	private MenuView menuView;
	private GetCurrentState currentState;

	public Menu(Context context, GetCurrentState currentState) {
		this.context = context;
		this.currentState = currentState;
		menuView = new MenuView(context);
		// createDialog has to run before dismissDialogInRootLayout, because that method does
		// nothing while dialog is still null.
		createDialog();
		dismissDialogInRootLayout();
	}

	/**
	 * Only later configureMenuItemCondition calls see the new state.
	 */
	public void setCurrentState(GetCurrentState currentState) {
		this.currentState = currentState;
	}

	public void createDialog() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		// The back key cancels the menu, but a touch outside its window does not.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(menuView);
	}

	public void show() {
		dialog.show();
	}

	public void configureMenuItemCondition(MenuManager.MenuItem menuItem, int condition) {
		menuView.configureMenuItemCondition(menuItem, condition, currentState);
	}

	public void configureMenuItem(MenuManager.MenuItem menuItem, boolean visible, boolean ediable) {
		menuView.getMenuitemView(menuItem, visible, ediable);
	}

	public void dispose() {
		dialog.dismiss();
	}

	public void dismissDialogInRootLayout() {
		if (menuView != null && dialog != null) {
			menuView.dismissDialogInRootLayout(dialog);
		}
	}
}
