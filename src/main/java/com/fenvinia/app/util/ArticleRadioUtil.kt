/*
 * Plays an article's audio clip inside a floating overlay window that shows its title, elapsed and
 * total time, a play/pause toggle and a close button. startRadio first tears down any earlier
 * playback and window, then either sends the user to the overlay permission screen or builds the
 * window and starts MediaManager playback. Once the media is prepared, a Main-thread loop writes
 * the position into the window every second. Its Job sits in the companion, so any instance can
 * cancel it. A separate per-instance countdown collapses the bar to a small handle after five
 * seconds without a tap or drag.
 */
package com.fenvinia.app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bs.base.base.BaseApplication
import com.bs.base.utils.AppManager
import com.bs.base.utils.ToastUtil
import com.fenvinia.app.R
import com.fenvinia.app.config.logE
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.ViewStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ArticleRadioUtil(info: ArticleInfo) {
    private val OVERLAY_PERMISSION_REQ_CODE = 908
    private val mContext: Context = BaseApplication.getBaseApplication()
    private lateinit var totalTime: TextView
    private lateinit var playingTime: TextView
    private lateinit var rlTop: View
    private lateinit var rlScale: View
    private val articleInfo: ArticleInfo = info
    /**
     * Countdown that collapses the expanded bar; it is cancelled when a drag animation starts and
     * replaced each time a new countdown begins.
     */
    private var scaleJob: Job? = null

    companion object {
        // The position loop of the article playing now; a new article or the close ends it.
        private var progressJob: Job? = null
    }

    fun startRadio() {
        // Teardown runs before the permission check, so an earlier article stops even when this
        // call ends up at the settings screen.
        progressJob?.cancel()
        MediaManager.stop()
        MediaManager.release()
        if (null != FloatWindow.get()) {
            FloatWindow.get().hide()
            FloatWindow.destroy()
        }
        if (!Settings.canDrawOverlays(mContext)) {
            // 若没有权限，提示获取.
            ToastUtil.showNormal("请用户手动授权！")
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + mContext.packageName)
            )
            // Nothing is played in this branch; the window and audio start only from a call that
            // finds the permission already granted.
            AppManager.getAppManager().currentActivity()
                .startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
        } else {
            // 有权限，直接启动.
            initFloatWindow()
        }
    }

    private fun initFloatWindow() {
        // The window is built only when none exists, which is the case after startRadio's
        // teardown; playVideo runs either way and relies on the time views assigned here.
        if (null == FloatWindow.get()) {
            // 创建悬浮窗.
            val view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_radio, null)
            val title = view.findViewById<TextView>(R.id.title)
            totalTime = view.findViewById(R.id.total_time)
            playingTime = view.findViewById(R.id.playing_time)
            rlTop = view.findViewById(R.id.rl_top)
            rlScale = view.findViewById(R.id.rl_scale)
            // Tapping the collapsed handle expands the bar again and restarts the five-second
            // countdown.
            rlScale.setOnClickListener {
                rlScale.visibility = View.GONE
                rlTop.visibility = View.VISIBLE
                startScaleCountDown()
            }
            val imgStop = view.findViewById<CheckBox>(R.id.img_stop)
            val imgClose = view.findViewById<ImageView>(R.id.img_close)
            title.text = articleInfo.title
            title.movementMethod = ScrollingMovementMethod.getInstance()
            imgStop.isChecked = true
            imgClose.setOnClickListener { destroyVideo() }
            // The checkbox mirrors playback: checked while playing, unchecked while paused.
            imgStop.setOnClickListener {
                if (MediaManager.isPlaying()) {
                    imgStop.isChecked = false
                    MediaManager.pause()
                } else {
                    imgStop.isChecked = true
                    MediaManager.resume()
                }
            }

            FloatWindow
                .with(mContext.applicationContext)
                .setView(view)
                .setWidth(0, 0.7f) //屏幕宽0.7倍
                .setX(0, 0f)
                .setY(1, 0.5f) //屏幕高0.5倍
                .setMoveType(1)
                .setMoveType(3)
                .setDesktopShow(true)
                .setViewStateListener(object : ViewStateListener {
                    override fun onPositionUpdate(x: Int, y: Int) {}
                    override fun onShow() {}
                    override fun onHide() {}
                    override fun onDismiss() {}
                    // A drag must not collapse the bar mid-move, so the countdown is stopped here
                    // and restarted when the move animation ends.
                    override fun onMoveAnimStart() {
                        logE("onMoveAnimStart")
                        scaleJob?.cancel()
                    }

                    override fun onMoveAnimEnd() {
                        logE("onMoveAnimEnd")
                        startScaleCountDown()
                    }

                    override fun onBackToDesktop() {}
                })
                .build()
            FloatWindow.get().show()
            startScaleCountDown()
        }
        playVideo()
    }

    private fun playVideo() {
        // With no radioUrl nothing is played, yet the window stays open.
        articleInfo.radioUrl?.let {
            MediaManager.playSound(it, {
                // On completion the elapsed time is reset and the window and player are torn down.
                playingTime.text = "00:00"
                destroyVideo()
            }, { mp ->
                totalTime.text = String.format("%02d:%02d", mp.duration / 60000, mp.duration / 1000 % 60)
                mp.start()
                startRepeatingJob(1000)
            })
        }
    }

    private fun startRepeatingJob(timeInterval: Long): Job {
        // Runs on the Main dispatcher so the TextView can be written; storing the Job in the
        // companion lets a later startRadio or destroyVideo stop it.
        return CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                val position = MediaManager.getCurrentPosition()
                val time = String.format("%02d:%02d", position / 60000, position / 1000 % 60)
                playingTime.text = time
                delay(timeInterval)
            }
        }.also { progressJob = it }
    }

    private fun startScaleCountDown() {
        // A pending countdown is cancelled first, so only the latest one runs. After 5 s the bar
        // collapses to the small handle at x = 0.
        scaleJob?.cancel()
        scaleJob = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            rlTop.visibility = View.GONE
            rlScale.visibility = View.VISIBLE
            if (FloatWindow.get() != null) {
                // The null check skips the move when the window was destroyed before the delay ran
                // out.
                FloatWindow.get().updateX(0)
            }
        }
    }

    private fun destroyVideo() { // 销毁播放资源.
        // Same teardown as at the start of startRadio; the progress loop is cancelled before the
        // player is released, so it stops reading the position.
        progressJob?.cancel()
        MediaManager.stop()
        MediaManager.release()
        if (null != FloatWindow.get()) {
            FloatWindow.get().hide()
            FloatWindow.destroy()
        }
    }

}
