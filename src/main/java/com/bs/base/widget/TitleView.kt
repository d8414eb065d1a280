/*
 * A title bar that inflates ViewTitleBinding into itself and exposes its image and text views as
 * public fields for callers to set up. The left image finishes the hosting Activity, which is
 * found by unwrapping ContextWrapper layers. setTitleWhite switches to a white background with
 * black text and a black icon.
 */
package com.bs.base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bs.base.databinding.ViewTitleBinding

/**
 * 标题栏，左侧返回键默认关闭所在页面
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fields named as in the binding; callers set text, images and listeners on them directly.
     */
    val left_res: ImageView = binding.leftRes
    val left_txt: TextView = binding.leftTxt
    val center_txt: TextView = binding.centerTxt
    val right_res: ImageView = binding.rightRes
    val right_res_most: ImageView = binding.rightResMost
    val right_res_top: ImageView = binding.rightResTop
    val right_txt: TextView = binding.rightTxt

    init {
        // Does nothing when no Activity is found in the context chain; callers may replace this
        // listener.
        left_res.setOnClickListener { findActivity(getContext())?.finish() }
    }

    /**
     * 白底黑字样式，[title]不为空时设置标题
     */
    @JvmOverloads
    fun setTitleWhite(title: String? = null) {
        binding.llRoot.setBackgroundColor(Color.WHITE)
        center_txt.setTextColor(Color.BLACK)
        left_txt.setTextColor(Color.BLACK)
        // Tints the left image black so its icon matches the dark text on white.
        left_res.setColorFilter(Color.BLACK)
        // A null title keeps the current title.
        if (title != null) center_txt.text = title
    }

    /**
     * Walks baseContext until an Activity appears, because a view may be built with a wrapper such
     * as ContextThemeWrapper around the Activity. It returns null when the chain ends without one.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
