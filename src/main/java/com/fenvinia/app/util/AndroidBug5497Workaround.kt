package com.fenvinia.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 全屏(透明状态栏)页面弹出软键盘时 adjustResize 不生效：按可见区域手动调整内容高度
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val content: View = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
    private val frameParams = content.layoutParams
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeIfNeeded() }
    }

    private fun resizeIfNeeded() {
        val rect = Rect()
        content.getWindowVisibleDisplayFrame(rect)
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        // Measured from the content's own top, which is 0 when the page draws under the status bar.
        val usableHeightNow = rect.bottom - location[1]
        if (usableHeightNow == usableHeightPrevious) return
        val fullHeight = content.rootView.height
        // Less than a quarter of the screen hidden is taken as no keyboard (a navigation bar).
        frameParams.height = if (fullHeight - rect.bottom > fullHeight / 4) usableHeightNow
        else ViewGroup.LayoutParams.MATCH_PARENT
        content.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
