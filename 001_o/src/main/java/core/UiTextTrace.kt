package core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

class UiTextTrace(
    rootViewGroup: ViewGroup,
    private val template: String = "UI that contains \"%s\""
) {
    private val items: MutableList<TextEntry> = ArrayList()
    private val viewRefs: MutableList<WeakReference<View>> = ArrayList()
    private val groups1: MutableList<WeakReference<ViewGroup?>> = ArrayList()
    private val groups2: MutableList<WeakReference<ViewGroup?>> = ArrayList()
    private val groups3: MutableList<WeakReference<ViewGroup?>> = ArrayList()
    private val builder: StringBuilder? = StringBuilder()

    /**
     * Order matters: texts are read from the collected views, and sorting runs after the 20-entry
     * cap. So the cap keeps the first 20 in traversal order, not the first 20 in sorted order.
     */
    init {
        collectViews(rootViewGroup)
        collectTexts()
        sortItems()
    }

    private fun collectTexts() {
        for (ref in viewRefs) {
            val view = ref.get()
            if (view is TextView) {
                // Views with empty text add no entry and do not count toward the 20-entry limit.
                textOf(view)?.takeIf { it.isNotEmpty() }?.let { text ->
                    val coords = IntArray(2)
                    // getLocationOnScreen fills [x, y], and the entry receives y before x.
                    view.getLocationOnScreen(coords)
                    items.add(TextEntry(text, coords[1], coords[0]))
                }
            }
            // At most 20 text entries are collected
            if (items.size == 20) break
        }
    }

    private fun sortItems() {
        items.sortWith { o1, o2 -> o1.compareTo(o2) }
    }

    /**
     * Builds the final formatted trace string.
     *
     * @return String - Trace string with the `template` string formatted to include the page trace
     */
    fun buildTrace(): String? {
        val sb = builder ?: return null
        for (i in items) {
            val stringToAppend = i.text
            // The trace string is limited to 500 characters: check if there is
            // enough space left to add the next item, otherwise stop adding
            val hasPrefix = sb.isNotEmpty()
            // Each entry after the first also needs 3 characters for the " - " separator. With 495
            // characters already built, remaining is 2, so only 2 characters are added and the
            // total is exactly 500.
            var remaining = 500 - sb.length
            if (hasPrefix) remaining -= 3

            if (remaining <= 0) {
                break
            }
            val entryText = stringToAppend.take(remaining)

            if (hasPrefix) {
                sb.append(" - ")
            }
            sb.append(entryText)
        }
        // Content that is only whitespace also yields null instead of the formatted template.
        if (sb.isBlank()) {
            return null
        } else {
            return java.lang.String.format(this.template, sb)
        }
    }

    /**
     * This walks the tree breadth-first: the root's children, then up to three more levels.
     * Children on the last level are recorded as views but not queued as groups.
     */
    private fun collectViews(rootViewGroup: ViewGroup) {
        collectChildren(rootViewGroup, groups1)
        collectGroups(groups1, groups2)
        collectGroups(groups2, groups3)
        collectGroups(groups3, null as MutableList<WeakReference<ViewGroup?>>?)
    }

    private fun collectGroups(
        sources: MutableList<WeakReference<ViewGroup?>>,
        destination: MutableList<WeakReference<ViewGroup?>>?
    ) {
        val sourceItemsCount = sources.size
        for (i in 0..<sourceItemsCount) {
            // At most 60 views are collected
            if (viewRefs.size < 60) {
                val viewGroup = sources.get(i).get()
                if (viewGroup != null) {
                    collectChildren(viewGroup, destination)
                }
            } else {
                break
            }
        }
    }

    private fun collectChildren(parent: ViewGroup, viewGroups: MutableList<WeakReference<ViewGroup?>>?) {
        val childrenCount = parent.childCount
        // The 60-view cap is checked before each child, so a level can be cut off partway.
        for (i in 0..<childrenCount) {
            // At most 60 views are collected
            if (viewRefs.size < 60) {
                viewRefs.add(WeakReference<View>(parent.getChildAt(i)))
                (parent.getChildAt(i) as? ViewGroup)?.let {
                    viewGroups?.add(WeakReference<ViewGroup?>(it))
                }
            } else {
                break
            }
        }
    }

    /**
     * Extract text from a TextView if it passes the view checks.
     *
     * @param textView TextView to read text from
     * @return TextView's text, or null if the view is not eligible or is excluded
     */
    private fun textOf(textView: TextView): String? {
        return if (ViewTextFilter.isEligible(textView) && !ViewTextFilter.isExcluded(textView)) {
            textView.text.toString()
        } else {
            null
        }
    }

}
