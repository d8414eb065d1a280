/*
 * An inline video player on `JzvdStd` with the `layout_jzvd_video` layout. It asks for
 * confirmation before playing on a mobile connection. Its fullscreen switch picks the orientation
 * from `videoStyle`. Calls to `startVideo` are gated by `isStart`, with a callback after each
 * start that goes through.
 */
package com.fenvinia.app.weight

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd

import com.gyf.immersionbar.ImmersionBar
import com.fenvinia.app.R
import com.fenvinia.app.util.DialogHelper

class MyJzvdPlayer : JzvdStd {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_jzvd_video
    }

    override fun showWifiDialog() {
        var wifiDialog: Dialog? = null
        // `wifiDialog` is declared before assignment so the button lambdas can refer to it. The
        // first button dismisses, releases all videos and clears the float screen; the second
        // dismisses and starts playback.
        wifiDialog = DialogHelper.getTwoButtonDialog(
            context,
            "提示",
            "当前处于流量环境，是否继续播放",
            {
                wifiDialog?.dismiss()
                JzvdStd.releaseAllVideos()
                clearFloatScreen()
            }, {
                wifiDialog?.dismiss()
                startVideo()
            })

        wifiDialog?.setOnDismissListener {
            wifiDialog?.dismiss()
            JzvdStd.releaseAllVideos()
            clearFloatScreen()
        }
        wifiDialog?.setOnDismissListener {
            // `context` must be an `Activity` or this cast throws; on dismiss the bars are
            // restyled with a transparent status bar, a white navigation bar and dark status
            // icons.
            ImmersionBar.with(context as Activity).transparentStatusBar().navigationBarColor(
                R.color
                    .white
            )
                .statusBarDarkFont(true).fitsSystemWindows(false).init()
        }
        wifiDialog?.show()
    }

    var videoStyle = 1

    override fun gotoFullscreen() {
        // This saves the parent's context and this view's layout params, index and size before
        // detaching. It then attaches the player to the activity's decor view at match-parent
        // size.
        gotoFullscreenTime = System.currentTimeMillis()
        val vg = parent as ViewGroup
        jzvdContext = vg.context
        blockLayoutParams = layoutParams
        blockIndex = vg.indexOfChild(this)
        blockWidth = width
        blockHeight = height

        vg.removeView(this)
        cloneAJzvd(vg)
        CONTAINER_LIST.add(vg)
        val vp = (JZUtils.scanForActivity(jzvdContext)
            .window.decorView as ViewGroup)
        val fullLayout = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
            .MATCH_PARENT
        )
        vp.addView(this, fullLayout)
        setScreenFullscreen()
        JZUtils.hideStatusBar(jzvdContext)
        // A `videoStyle` of 1 uses `FULLSCREEN_ORIENTATION`; any other value keeps
        // `NORMAL_ORIENTATION`.
        JZUtils.setRequestedOrientation(
            jzvdContext,
            if (videoStyle == 1) FULLSCREEN_ORIENTATION else NORMAL_ORIENTATION
        )
        JZUtils.hideSystemUI(jzvdContext)
    }

    var isStart = true
    /**
     * While `isStart` is false every start request is ignored, including the dialog's continue
     * button. `startListener` fires only after `super.startVideo` has run.
     */
    override fun startVideo() {

        if (isStart) {
            super.startVideo()
            startListener?.invoke()
        }
    }

    var startListener: (() -> Unit)? = null
}
