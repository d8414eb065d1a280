package com.fenvinia.app.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenvinia.app.R

/**
 * 字体大小选择条：一条线上 totalCount 个档位，滑块可点击或拖动到某一档；
 * 上方标出"小"(第一档)、"标准"(defaultPosition 档)、"大"(最后一档)
 */
class FontSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private var totalCount = 6
    private var standardPosition = 1
    private var lineColor = Color.GRAY
    private var lineWidth = density
    private var circleColor = Color.WHITE
    private var circleRadius = 12 * density
    private var textColor = Color.DKGRAY
    private var smallSize = 14 * density
    private var standardSize = 16 * density
    private var bigSize = 20 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var position = 1
    private var thumbX = -1f
    private var listener: OnChangeCallbackListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontSizeView)
        totalCount = a.getInt(R.styleable.FontSizeView_totalCount, totalCount).coerceAtLeast(2)
        standardPosition = a.getInt(R.styleable.FontSizeView_defaultPosition, standardPosition)
        lineColor = a.getColor(R.styleable.FontSizeView_lineColor, lineColor)
        lineWidth = a.getDimension(R.styleable.FontSizeView_lineWidth, lineWidth)
        circleColor = a.getColor(R.styleable.FontSizeView_circleColors, circleColor)
        circleRadius = a.getDimension(R.styleable.FontSizeView_circle_Radius, circleRadius)
        textColor = a.getColor(R.styleable.FontSizeView_textFontColor, textColor)
        smallSize = a.getDimension(R.styleable.FontSizeView_smallSize, smallSize)
        standardSize = a.getDimension(R.styleable.FontSizeView_standerSize, standardSize)
        bigSize = a.getDimension(R.styleable.FontSizeView_bigSize, bigSize)
        a.recycle()
        position = standardPosition.coerceIn(0, totalCount - 1)
    }

    private val lineStart get() = paddingLeft + circleRadius
    private val lineEnd get() = width - paddingRight - circleRadius
    private val lineY get() = height - paddingBottom - circleRadius - 2 * density
    private fun xOf(pos: Int) = lineStart + (lineEnd - lineStart) * pos / (totalCount - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (paddingTop + paddingBottom + bigSize * 1.5f + circleRadius * 2 + 4 * density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tick = circleRadius / 2
        paint.color = lineColor
        paint.strokeWidth = lineWidth
        canvas.drawLine(lineStart, lineY, lineEnd, lineY, paint)
        for (i in 0 until totalCount) canvas.drawLine(xOf(i), lineY - tick, xOf(i), lineY + tick, paint)

        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER
        val textY = lineY - circleRadius - 4 * density
        drawLabel(canvas, "小", 0, smallSize, textY)
        drawLabel(canvas, "标准", standardPosition, standardSize, textY)
        drawLabel(canvas, "大", totalCount - 1, bigSize, textY)

        val x = if (thumbX >= 0) thumbX else xOf(position)
        paint.color = circleColor
        paint.setShadowLayer(2 * density, 0f, density, 0x40000000)
        canvas.drawCircle(x, lineY, circleRadius, paint)
        paint.clearShadowLayer()
        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        canvas.drawCircle(x, lineY, circleRadius, paint)
        paint.style = Paint.Style.FILL
    }

    private fun drawLabel(canvas: Canvas, label: String, pos: Int, size: Float, y: Float) {
        if (pos !in 0 until totalCount) return
        paint.textSize = size
        canvas.drawText(label, xOf(pos), y, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                thumbX = event.x.coerceIn(lineStart, lineEnd)
                select(nearest(thumbX))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The thumb snaps to the nearest position when released.
                thumbX = -1f
                select(nearest(event.x))
            }
        }
        invalidate()
        return true
    }

    private fun nearest(x: Float): Int {
        val step = (lineEnd - lineStart) / (totalCount - 1)
        if (step <= 0) return position
        return ((x - lineStart) / step + 0.5f).toInt().coerceIn(0, totalCount - 1)
    }

    private fun select(pos: Int) {
        if (pos == position) return
        position = pos
        listener?.onChangeListener(pos)
    }

    fun setChangeCallbackListener(listener: OnChangeCallbackListener) {
        this.listener = listener
    }

    /** Moves the thumb to pos and reports it, so the caller's preview follows the saved setting. */
    fun setDefaultPosition(pos: Int) {
        position = pos.coerceIn(0, totalCount - 1)
        listener?.onChangeListener(position)
        invalidate()
    }

    interface OnChangeCallbackListener {
        fun onChangeListener(position: Int)
    }
}
