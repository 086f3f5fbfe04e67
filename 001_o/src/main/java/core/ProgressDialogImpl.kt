/*
 * Shows a progress dialog: an AlertDialog holding an inflated layout with a tinted ProgressBar and
 * a message. The dialog is built lazily on first use by show, isShowing or dismiss, and only that
 * build binds progressBar and progressMessageTV. Before then, setMessage and setProgressColor just
 * update the fields, and the build applies them later. When the device supports window flags, show
 * makes the window non-focusable around the show call.
 */
package core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.instabug.library.InstabugColorTheme
import com.instabug.library.R

class ProgressDialogImpl: ProgressDialog {
    private val context: Context
    private val theme: Int
    private var progressColor: Int
    private var progressMessage: String
    private var isCancelable: Boolean
    /**
     * Being lazy, the build runs after the constructor has set isCancelable, progressMessage and
     * progressColor, which prepareDialog and initViews read.
     */
    private val dialog: AlertDialog by lazy {
        prepareDialog(AlertDialog.Builder(context, theme), context).create()
    }
    private var progressBar: ProgressBar? = null
    private var progressMessageTV: TextView? = null
    private val isDarkMode: Boolean
        get() = ThemeManager.getInstance().getColorTheme() == InstabugColorTheme.InstabugColorThemeDark

    constructor(
        context: Context,
        progressColor: Int? = null,
        theme: Int = R.style.InstabugDialogStyle,
        progressMessage: String = "",
        isCancelable: Boolean = false
    ) {
        this.context = context
        // The default is picked from the theme at construction, light gray for dark and black
        // otherwise, and later theme changes do not update it.
        this.progressColor = progressColor ?: if (isDarkMode) Color.LTGRAY else Color.BLACK
        this.progressMessage = progressMessage
        this.theme = theme
        this.isCancelable = isCancelable
    }

    private fun prepareDialog(path: AlertDialog.Builder, context: Context): AlertDialog.Builder {
        val view = View.inflate(context, R.layout.instabug_progress_dialog, null)
        path.setView(view)
        path.setCancelable(isCancelable)

        initViews(view)
        return path
    }

    private fun initViews(view: View) {
        progressMessageTV = view.findViewById(R.id.ib_progress_text)
        progressMessageTV?.text = progressMessage

        progressBar = view.findViewById(R.id.ib_progress_bar)
        progressBar?.apply {
            ProgressTinter.setTint(this, progressColor)
        }
    }

    override fun dismiss() {
        // Even this check builds the lazy dialog when it has never been used.
        if (isShowing()) {
            dialog.dismiss()
        }
    }

    override fun setMessage(message: String) {
        // An equal message skips the view update, and before the build the new text is kept and
        // set by initViews.
        message.takeIf { it != progressMessage }?.let {
            progressMessage = message
            progressMessageTV?.text = progressMessage
        }
    }

    override fun isShowing(): Boolean {
        return dialog.isShowing
    }

    override fun show() {
        // The window is made non-focusable while showing and focusable again afterwards
        if (DeviceCapabilities.supportsWindowFlags()) dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        // This guard avoids a second show, but the flag steps above and below still run on every
        // call.
        if (!dialog.isShowing) {
            dialog.show()
        }

        // This runs after show, so applyFlags and the cleared flag act on the window of the shown
        // dialog.
        if (DeviceCapabilities.supportsWindowFlags()) dialog.window?.let { window ->
            WindowHelper.applyFlags(window)
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun setProgressColor(color: Int) {
        this.progressColor = color
        progressBar?.apply {
            ProgressTinter.setTint(this, color)
        }
    }
}
