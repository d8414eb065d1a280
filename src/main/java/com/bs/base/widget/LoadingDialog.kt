/*
 * A full-width, centered dialog that shows the dialog_loading layout. Its label can be changed
 * with setLoadText, and touching outside the dialog does not dismiss it.
 */
package com.bs.base.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.bs.base.R

class LoadingDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen_load) {
    lateinit var tvLoad: TextView
    fun setLoadText(text: String?) {
        tvLoad.text = text
    }

    init {
        setContentView(R.layout.dialog_loading)
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        // The window width is set to the screen width in pixels at full opacity. The attributes
        // are assigned back to the window so they take effect.
        val widthSize = context.resources.displayMetrics.widthPixels
        lp.width = widthSize
        lp.alpha = 1.0f
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        // The layout must contain tv_load, because setLoadText depends on this field.
        tvLoad = findViewById(R.id.tv_load)
    }
}
