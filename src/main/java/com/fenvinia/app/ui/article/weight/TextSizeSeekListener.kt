/*
 * Persists the seek bar position as the text size level.
 */
package com.fenvinia.app.ui.article.weight

import android.widget.SeekBar
import com.bs.base.utils.SPUtil

/**
 * 保存字号档位，TextSizeDialog 打开时读回
 */
class TextSizeSeekListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Written on every change, whether the user moved the bar or code set it, since fromUser
        // is ignored.
        SPUtil.putInt("sp_cacheTextSize", progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
