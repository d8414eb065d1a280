/*
 * Shows one toast at a time from any thread. Calls off the main thread re-post themselves to the
 * main looper, and each new toast cancels the previous one. Error and success toasts inflate a
 * centred custom layout with the text placed in its tv_content view; normal toasts use the system
 * toast. Null or empty text shows nothing.
 */
package com.bs.base.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.bs.base.R
import com.bs.base.base.BaseApplication

/**
 * Toast工具，可在任意线程调用
 */
object ToastUtil {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so the next show can cancel a toast still on screen; touched only on the main thread.
     */
    private var toast: Toast? = null

    fun showError(text: String?) = show(text, R.layout.toast_center_failed)

    fun showSuccess(text: String?) = show(text, R.layout.toast_success)

    fun showNormal(text: String?) = show(text, 0)

    private fun show(text: String?, layout: Int) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { show(text, layout) }
            return
        }
        val context = BaseApplication.getBaseApplication()
        toast?.cancel()
        toast = if (layout == 0) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT)
        } else {
            val view = LayoutInflater.from(context).inflate(layout, null)
            // The safe call allows a layout without tv_content, in which case the toast shows no
            // text.
            view.findViewById<TextView>(R.id.tv_content)?.text = text
            Toast(context).apply {
                this.view = view
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.CENTER, 0, 0)
            }
        }
        toast?.show()
    }
}
