/*
 * Clipboard helper.
 */
package com.bs.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CommonUtil {
    /**
     * 复制文本到剪贴板
     */
    fun copy(context: Context?, text: String?) {
        // Returns silently when context is null or the service is not a ClipboardManager. A null
        // text is copied as an empty string.
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
