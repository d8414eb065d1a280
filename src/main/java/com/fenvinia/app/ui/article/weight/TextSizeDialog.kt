/*
 * Bottom-anchored, full-width dialog holding a SeekBar that sets the reading text size.
 * Construction inflates the layout, sizes the window and restores the bar's position from the
 * saved value. After that, TextSizeSeekListener handles changes.
 */
package com.fenvinia.app.ui.article.weight

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.SeekBar

import com.bs.base.utils.SPUtil
import com.fenvinia.app.R

class TextSizeDialog(context: Context) :
    Dialog(context, R.style.Dialog_Fullscreen) {

    lateinit var seekBar : SeekBar

    init {
        setContentView(R.layout.dialog_text_size)
        window?.setWindowAnimations(R.style.Dialog_Bottom)
        val params =
            this.window?.attributes
        params?.width = context.resources.displayMetrics.widthPixels
        params?.alpha = 1f // 透明度
        this.window?.attributes = params
        this.window?.setGravity(Gravity.BOTTOM)
        this.setCanceledOnTouchOutside(true)
        initViews()
    }

    private fun initViews() {
        seekBar = this.findViewById(R.id.seekBar)
        // Reads the stored level from sp_cacheTextSize, with 1 used when nothing has been saved.
        seekBar.progress = SPUtil.getInt("sp_cacheTextSize", 1)
        seekBar.setOnSeekBarChangeListener(TextSizeSeekListener())
    }
}
