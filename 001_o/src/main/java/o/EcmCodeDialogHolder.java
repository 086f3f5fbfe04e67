/*
 * Wraps a translucent dialog with no title bar whose content is a menu view, and forwards menu
 * item display and refresh calls to that view. The constructor builds the dialog before attaching
 * it, since attachDialog does nothing while the view or the dialog is null. handleMenuItem passes
 * along the current state, which setState can replace.
 */
package o;

import android.app.Dialog;
import android.content.Context;

import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

public class EcmCodeDialogHolder {
	private Dialog dialog;
	private GetCurrentState state;
	private Context context;
	private MenuDialogView view;

	public EcmCodeDialogHolder(final Context context, final GetCurrentState state) {
		this.context = context;
		this.state = state;
		this.view = new MenuDialogView(context);
		this.createDialog();
		this.attachDialog();
	}

	public void setState(final GetCurrentState state) {
		this.state = state;
	}

	public void createDialog() {
		(this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar)).requestWindowFeature(1);
		this.dialog.setCancelable(true);
		// The dialog can be cancelled, but touches outside it do not dismiss it.
		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.setContentView(this.view);
	}

	public void show() {
		this.dialog.show();
	}

	public void handleMenuItem(final MenuManager.MenuItem item, final int position) {
		this.view.showMenuItem(item, position, this.state);
	}

	public void updateMenuItem(final MenuManager.MenuItem menuItem, final boolean enabled, final boolean visible) {
		this.view.refreshMenuItem(menuItem, enabled, visible);
	}

	public void attachDialog() {
		if (this.view != null && this.dialog != null) {
			this.view.setDialog(this.dialog);
		}
	}
}
