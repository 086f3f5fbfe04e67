/*
 * Binds one consent item to a list row. The row shows a custom-styled checkbox, a required marker,
 * and text that falls back to a default string, all tinted from an optional color config. Tapping
 * anywhere on the row toggles the checkbox. Checkbox changes are written back into the item, and
 * the listener is notified only for required items.
 */
package o

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.instabug.bug.R

class ConsentViewHolder(
    private val view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once, on first access, and then reused every time this holder is
     * bound again.
     */
    private val checkBox: CheckBox by lazy { view.findViewById(R.id.cb_consent) }
    private val requiredLayout: LinearLayout by lazy { view.findViewById(R.id.layout_required) }
    private val requiredIcon: IconView by lazy { view.findViewById(R.id.required_iv) }
    private val checkboxText: TextView by lazy { view.findViewById(R.id.tv_checkbox) }
    private val rootLayout: LinearLayout by lazy { view.findViewById(R.id.consent_root_layout) }
    private val requiredText: TextView by lazy { view.findViewById(R.id.required_tv) }

    fun bind(
        consent: ConsentItem,
        listener: ConsentListener,
        colorConfig: ColorConfig?,
    ) {
        bindCheckBox(consent, listener)
        requiredLayout.visibility = if (consent.isRequired) View.VISIBLE else View.GONE
        // Toggling here fires the checked-change listener installed in bindCheckBox, so row taps
        // update the item just like direct checkbox taps.
        rootLayout.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }

        checkboxText.text = consent.text ?: view.context.getText(R.string.ibg_consent_default_description)

        applyColor(colorConfig, checkboxText, requiredText, requiredIcon)
    }

    private fun applyColor(
        colorConfig: ColorConfig?,
        primaryText: TextView,
        secondaryText: TextView,
        icon: ImageView,
    ) {
        ViewColors.tint(primaryText, colorConfig)
        ViewColors.tint(secondaryText, colorConfig)
        val color = colorConfig?.color()
        // A null or 0 color skips the icon filter; only the two texts are passed to ViewColors.
        if (color != null && color != 0) {
            icon.setColorFilter(color)
        }
    }

    private fun bindCheckBox(
        consent: ConsentItem,
        listener: ConsentListener,
    ): ConsentItem {
        checkBox.apply {
            styleCheckBox(this)

            // Clearing the old listener first keeps the isChecked assignment below from writing
            // into, or notifying for, the previously bound item.
            setOnCheckedChangeListener(null)
            isChecked = consent.isChecked
            setOnCheckedChangeListener { _, isChecked ->
                consent.isChecked = isChecked
                // Optional consents only update the item's state; only required ones notify the
                // listener.
                if (consent.isRequired) {
                    listener.onConsentChanged()
                }
            }
        }
        return consent
    }

    private fun styleCheckBox(box: CheckBox) {
        val stateListDrawable = StateListDrawable()

        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_checked),
            ImageTints.get(box.context, R.drawable.ic_unchecked),
        )

        val checkedDrawable = ImageTints
            .get(box.context, R.drawable.ic_checked)
            ?.apply { DrawableTinting.setTintList(this, ColorStateList.valueOf(SdkCore.getPrimaryColor())) }
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)

        // A new StateListDrawable is built on every bind.
        box.buttonDrawable = stateListDrawable
    }
}
