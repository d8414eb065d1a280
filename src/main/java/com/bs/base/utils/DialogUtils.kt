/*
 * A singleton that builds Dialogs from a layout in one of two styles and sizes their windows. The
 * centred variant takes a fraction of the screen width. The bottom variant is docked at the bottom
 * at full width.
 */
package com.bs.base.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.bs.base.R

/**
 * 弹窗工具，返回未显示的Dialog
 */
class DialogUtils private constructor() {

    /**
     * 居中弹窗，宽度为屏幕宽度的[widthRatio]倍
     */
    fun getCenterDialog(context: Context?, @LayoutRes layoutId: Int, widthRatio: Double): Dialog {
        // context must be non-null; a null context throws NullPointerException here.
        val dialog = Dialog(context!!, R.style.Dialog_Fullscreen)
        dialog.setContentView(layoutId)
        dialog.window?.let {
            val lp = it.attributes
            // For example, a 1080px-wide screen with widthRatio 0.8 gives 864px; the fraction is
            // truncated toward zero.
            lp.width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The attributes are reassigned so the window applies the changed width and height.
            it.attributes = lp
            it.setGravity(Gravity.CENTER)
        }
        return dialog
    }

    /**
     * 底部弹窗，宽度铺满屏幕
     */
    fun getBottomDialog(context: Context?, @LayoutRes layoutId: Int): Dialog {
        val dialog = Dialog(context!!, R.style.Dialog_Bottom)
        dialog.setContentView(layoutId)
        // Touching outside cancels the bottom dialog; the centred dialog leaves this setting
        // unset.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    companion object {
        private val dialogUtils by lazy { DialogUtils() }

        @JvmStatic
        fun getInstance(): DialogUtils = dialogUtils
    }
}
