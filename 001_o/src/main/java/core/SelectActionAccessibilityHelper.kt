/*
 * Adapts a ContextHolder to accessibility callbacks: node description, item listing and hit
 * scoring go to the holder, while this helper adds a select action and sends clicks back to the
 * holder.
 */
package core

import android.os.Bundle
import com.instabug.survey.R

class SelectActionAccessibilityHelper(private val holder: ContextHolder) : BaseViewHelper(holder.context) {
    private val actionItem by lazy {
        AccessibilityInfo.ActionItem(
            16,
            holder.context.resources.getString(R.string.ib_action_select)
        )
    }

    /**
     * Every virtual node gets the same select action, labelled from resources once, and is marked
     * both clickable and long-clickable.
     */
    override fun onPopulateNode(virtualViewId: Int, info: AccessibilityInfo) {
        holder.describe(virtualViewId, info)
        info.addAction(actionItem)
        info.isClickable = true
        info.isLongClickable = true
    }

    /**
     * Any action other than click returns false, so the caller can treat it as unhandled.
     */
    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        // 16 is the click action id
        if (action == 16) {
            holder.onAction(virtualViewId)
            return true
        }
        return false
    }

    override fun populateList(list: MutableList<Any>?) {
        list?.addAll(holder.items())
    }

    override fun score(x: Float, y: Float): Int {
        return holder.score(x, y)
    }
}
