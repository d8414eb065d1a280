package com.fenvinia.app.weight

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端对齐的 TextView：除段落末行外，每行把余下的宽度平均分到字与字之间
 */
class JustifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val layout: Layout = layout ?: return super.onDraw(canvas)
        val paint = paint
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val text = text
        val width = (measuredWidth - compoundPaddingLeft - compoundPaddingRight).toFloat()
        canvas.save()
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        for (i in 0 until layout.lineCount) {
            val start = layout.getLineStart(i)
            val end = layout.getLineEnd(i)
            val line = text.subSequence(start, end).toString().trimEnd('\n')
            val y = layout.getLineBaseline(i).toFloat()
            val lastOfParagraph = i == layout.lineCount - 1 || text[end - 1] == '\n'
            if (lastOfParagraph || line.length < 2) {
                canvas.drawText(line, 0f, y, paint)
                continue
            }
            val gap = (width - paint.measureText(line)) / (line.length - 1)
            var x = 0f
            for (c in line) {
                val s = c.toString()
                canvas.drawText(s, x, y, paint)
                x += paint.measureText(s) + gap
            }
        }
        canvas.restore()
    }
}
