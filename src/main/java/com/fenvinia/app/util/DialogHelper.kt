/*
 * Builds centred confirmation dialogs from fixed layouts, filling in the title and content and
 * wiring each button to dismiss the dialog before running its callback. The dialog comes back
 * unshown, so the caller must call show(). Because dismissal happens first, a callback that opens
 * another dialog does so after this one is closed.
 */
package com.fenvinia.app.util

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.bs.base.utils.DialogUtils
import com.fenvinia.app.R

object DialogHelper {
    fun getTwoButtonDialog(context: Context, title: String?, content: String?, leftClick: () -> Unit, rightClick: () -> Unit): Dialog {
        val dialog = DialogUtils.getInstance().getCenterDialog(context, R.layout.dialog_two_button, 0.8)
        // A null title or content leaves that TextView empty.
        dialog.findViewById<TextView>(R.id.tv_title).text = title
        dialog.findViewById<TextView>(R.id.tv_content).text = content
        dialog.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dialog.dismiss()
            leftClick()
        }
        dialog.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dialog.dismiss()
            rightClick()
        }
        return dialog
    }

    fun getOneButtonDialog(context: Context, title: String?, content: String?, btnClick: () -> Unit): Dialog {
        val dialog = DialogUtils.getInstance().getCenterDialog(context, R.layout.dialog_one_button, 0.8)
        dialog.findViewById<TextView>(R.id.tv_title).text = title
        dialog.findViewById<TextView>(R.id.tv_content).text = content
        dialog.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dialog.dismiss()
            btnClick()
        }
        return dialog
    }
}
