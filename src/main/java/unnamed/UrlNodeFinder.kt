package unnamed

import android.view.accessibility.AccessibilityNodeInfo

/**
 * Finds the URL field in a window's node tree. This generic finder serves an app that is no known
 * browser; UrlFieldFinder knows the field of each browser in BrowserApp. Other files name this
 * class DefaultUrlFinder.
 */
open class UrlNodeFinder {

    /**
     * The first EditText in tree order whose view id names a URL field ("url_") and that holds
     * text, or null.
     */
    open fun findFirstLabeledUrlNode(root: AccessibilityNodeInfo): AccessibilityNodeInfo? {
        val fields = ArrayList<AccessibilityNodeInfo>()
        UrlFieldFinder.collectEditFields(root, fields)
        return fields.firstOrNull { !it.text.isNullOrEmpty() }
    }

    /**
     * Whether the field shows a loaded address rather than one being typed: its selection is a
     * bare cursor, not a marked range.
     */
    open fun isCollapsedSelection(node: AccessibilityNodeInfo): Boolean {
        return node.textSelectionStart == node.textSelectionEnd
    }
}
