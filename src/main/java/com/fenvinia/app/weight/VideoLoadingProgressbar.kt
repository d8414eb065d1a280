package com.fenvinia.app.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * 视频加载条：一条从中间向两边展开并渐隐的细线，可见时循环播放
 */
class VideoLoadingProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val duration = 800L

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fraction = (SystemClock.uptimeMillis() % duration) / duration.toFloat()
        val half = width / 2f * fraction
        paint.alpha = (255 * (1 - fraction)).toInt()
        canvas.drawRect(width / 2f - half, 0f, width / 2f + half, height.toFloat(), paint)
        if (isShown) postInvalidateOnAnimation()
    }
}
