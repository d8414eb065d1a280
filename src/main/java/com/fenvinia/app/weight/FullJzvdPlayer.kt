/*
 * A full-screen video player built on `JzvdStd` with the `jzvd_full` layout, whose `iv_p` image
 * acts as a play overlay. Tapping the surface pauses and shows `iv_p`; tapping `iv_p` resumes, and
 * `onStatePlaying` hides it again. Progress and playing-state events are forwarded to an optional
 * `OnProgressListener`.
 */
package com.fenvinia.app.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import cn.jzvd.JzvdStd

import com.fenvinia.app.R

class FullJzvdPlayer : JzvdStd {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    private var mProgressListener: OnProgressListener? = null

    override fun init(context: Context?) {
        super.init(context)
        // `onStatePlaying` is called directly after `start`, so the overlay hides and `onPrepared`
        // fires at once.
        findViewById<ImageView>(R.id.iv_p).setOnClickListener {
            mediaInterface.start()
            onStatePlaying()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.jzvd_full
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        mProgressListener?.onProgress(progress, position, duration)
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        findViewById<ImageView>(R.id.iv_p).visibility = View.GONE
        // This fires on every entry into the playing state, including each resume through `iv_p`.
        mProgressListener?.onPrepared()
    }

    /**
     * This replaces the base surface-click behaviour entirely, because `super` is not called.
     */
    override fun clickSurfaceContainer() {
        mediaInterface.pause()
        findViewById<ImageView>(R.id.iv_p).visibility = View.VISIBLE
    }

    fun getMProgressListener(): OnProgressListener? {
        return mProgressListener
    }

    fun setMProgressListener(mProgressListener: OnProgressListener?) {
        this.mProgressListener = mProgressListener
    }

    /**
     * It has the same effect as `setMProgressListener` but accepts only a non-null listener.
     */
    fun setProgressListener(lis: OnProgressListener) {
        mProgressListener = lis
    }

    interface OnProgressListener {
        fun onProgress(progress: Int, position: Long, duration: Long)
        fun onPrepared()
    }
}
