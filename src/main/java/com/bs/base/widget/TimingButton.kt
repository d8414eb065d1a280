/*
 * A text view that counts down. start() saves the label the first time, disables the view and runs
 * a CountDownTimer of totalTime that ticks every timeInterval, writing the seconds left followed
 * by psText. onFinish restores the saved label and enables the view again. Both durations, in
 * milliseconds, and psText can come from tb_ XML attributes; the defaults are 60 seconds and 1
 * second. Calling start again restarts the countdown.
 */
package com.bs.base.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bs.base.R

/**
 * 验证码倒计时按钮：start()后显示剩余秒数并禁用，结束后恢复原文案
 */
class TimingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    // 倒计时文案后缀，如"60秒后重新获取"
    private var psText: String = "秒后重新获取"
    private var timeInterval = 1000L
    private var totalTime = 60000L
    private var timer: CountDownTimer? = null
    private var originalText: CharSequence? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimingButton)
        a.getString(R.styleable.TimingButton_tb_psText)?.let { psText = it }
        timeInterval = a.getInt(R.styleable.TimingButton_tb_timeInterval, timeInterval.toInt()).toLong()
        totalTime = a.getInt(R.styleable.TimingButton_tb_totalTime, totalTime.toInt()).toLong()
        a.recycle()
    }

    fun start() {
        // Saved only once, so a restart during a countdown does not save the countdown text as the
        // label.
        if (originalText == null) originalText = text
        isEnabled = false
        timer?.cancel()
        timer = object : CountDownTimer(totalTime, timeInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59001ms left shows (59001 + 999) / 1000 = 60, while 58999ms shows 59.
                // The first tick of a 60000ms timer therefore reads 60.
                text = "${(millisUntilFinished + 999) / 1000}$psText"
            }

            override fun onFinish() {
                text = originalText
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer from updating the view after it is detached.
        timer?.cancel()
    }
}
