package com.fenvinia.app.util

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd

/**
 * 列表视频自动播放：停止滑动后播放第一个完整可见的视频，滑出屏幕的视频释放
 */
object AutoPlayUtils {

    /**
     * Starts the first player (view id jzvdId) among the visible rows first..last that is fully on
     * screen. A row that is already playing stops the search.
     */
    fun onScrollPlayVideo(rv: RecyclerView, jzvdId: Int, first: Int, last: Int) {
        for (i in 0..last - first) {
            val player = rv.getChildAt(i)?.findViewById<Jzvd>(jzvdId) ?: continue
            val rect = Rect()
            if (!player.getLocalVisibleRect(rect) || rect.height() < player.height) continue
            if (player.state != Jzvd.STATE_PLAYING && player.state != Jzvd.STATE_PREPARING) {
                player.startButton?.performClick()
            }
            return
        }
    }

    /**
     * Releases the current list player once less than percent of its height is visible, or its
     * row left first..last. A full-screen player is kept.
     */
    fun onScrollReleaseAllVideos(first: Int, last: Int, percent: Float) {
        val current = Jzvd.CURRENT_JZVD ?: return
        if (current.screen == Jzvd.SCREEN_FULLSCREEN) return
        val pos = current.positionInList
        val rect = Rect()
        val outOfRange = pos >= 0 && (pos < first || pos > last)
        val hidden = !current.isShown || !current.getLocalVisibleRect(rect) ||
                rect.height() < current.height * percent
        if (outOfRange || hidden) Jzvd.releaseAllVideos()
    }
}
