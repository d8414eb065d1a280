/*
 * Hosts four bottom tabs in one container: each tab fragment is created the first time its tab is
 * chosen, and after that it is only hidden or shown. Tab clicks, the starting value of curPage and
 * messages to onEventMainThread all go through onNavigationItemSelected. That method stores the
 * tab, stops every Jzvd player, resets the bar's selection, then adds and shows the chosen
 * fragment. initViews also stores the push registration ID, applies the theme-dependent bar style
 * and runs a version check without a toast.
 */
package com.fenvinia.app.ui.launcher

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface
import cn.jzvd.Jzvd

import com.bs.base.bean.MessageEvent
import com.bs.base.utils.AppManager
import com.fenvinia.app.ProjectApplication
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.logE
import com.fenvinia.app.config.SPKeys
import com.fenvinia.app.databinding.ActivityMainBinding
import com.fenvinia.app.ui.home.HomeFragment
import com.fenvinia.app.ui.launcher.viewmodel.RootViewModel
import com.fenvinia.app.ui.mine.MineFragment
import com.fenvinia.app.ui.question.QuestionTabFragment
import com.fenvinia.app.ui.video.VideoTabFragment
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.util.VersionUpgradeUtil

@Route(path = ARouterPath.main)
class MainActivity : BaseActivity<RootViewModel, ActivityMainBinding>() {

    //首页
    var homeFragment: HomeFragment? = null

    //视频
    var videoFragment: VideoTabFragment? = null

    //发现
    var questionFragment: QuestionTabFragment? = null

    //我的
    var mineFragment: MineFragment? = null

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always shows the toast.
     */
    private var exitTime: Long = 0

    /**
     * Holds one of the tab_* constants; the click listeners read it to ignore taps on the tab
     * already shown, and initViews opens it first.
     */
    @JvmField
    var curPage = tab_home

    /**
     * Fragments in the order they were first added to fl_main; showFragment hides every one of
     * them except the target.
     */
    var fragments: MutableList<Fragment> = arrayListOf()

    override fun initViews() {
        // The JPush registration ID is logged and stored on ProjectApplication before any tab is
        // opened.
        val id = JPushInterface.getRegistrationID(this)
        id.logE()
        ProjectApplication.setPushId(id)
        onNavigationItemSelected(curPage)

        // Each listener skips the tab already shown; the question tab sends no BDEventUtil event,
        // while the other three do.
        binding.llHome.setOnClickListener {
            if (curPage != tab_home) {
                onNavigationItemSelected(tab_home)
                BDEventUtil.appEvent("click_tab_home")
            }
        }
        binding.llVideo.setOnClickListener {
            if (curPage != tab_video) {
                onNavigationItemSelected(tab_video)
                BDEventUtil.appEvent("click_tab_video")
            }
        }
        binding.llQuestion.setOnClickListener {
            if (curPage != tab_question) {
                onNavigationItemSelected(tab_question)
            }
        }
        binding.llMine.setOnClickListener {
            if (curPage != tab_mine) {
                onNavigationItemSelected(tab_mine)
                BDEventUtil.appEvent("click_tab_me")
            }
        }
        styleChange()
        VersionUpgradeUtil().renewVersion(isToast = false, this)
    }

    /**
     * The isAdded check keeps a fragment from being added twice or listed twice in fragments;
     * commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
     */
    private fun addFragment(fragment: Fragment) {
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fl_main, fragment)
                .commitAllowingStateLoss()
            fragments.add(fragment)
        }
    }

    /**
     * Each other fragment is hidden in its own transaction, and the target is shown last.
     */
    private fun showFragment(fragment: Fragment) {
        fragments.forEach {
            if (it != fragment) supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    /**
     * Always returns true; a pos outside tab_home..tab_mine still sets curPage, stops video and
     * clears selection, but shows no fragment.
     */
    private fun onNavigationItemSelected(pos: Int): Boolean {
        curPage = pos
        Jzvd.releaseAllVideos()
        // Clears all four selected states and sets the bar white; the matching branch then selects
        // one item again.
        setUnSelect()
        when (pos) {
            tab_home -> {
                // The elvis branch creates the fragment and stores it through apply, so the !! on
                // the next line cannot fail; the other tabs follow the same pattern.
                addFragment(homeFragment ?: HomeFragment().apply { homeFragment = this })
                showFragment(homeFragment!!)
                binding.llHome.run {
                    isSelected = true
                }
            }

            tab_video -> {
                // 已存在的视频页重新可见时通知刷新
                addFragment(videoFragment?.also { it.onVisibleToUser() }
                    ?: VideoTabFragment().apply { videoFragment = this })
                showFragment(videoFragment!!)
                binding.llVideo.run {
                    isSelected = true
                }
                // This must run after setUnSelect, which set the bar white; only the video tab
                // gets a black bar.
                binding.llBottom.setBackgroundColor(Color.parseColor("#000000"))
            }

            tab_question -> {
                addFragment(questionFragment
                    ?: QuestionTabFragment().apply { questionFragment = this })
                showFragment(questionFragment!!)
                binding.llQuestion.run {
                    isSelected = true
                }
            }

            tab_mine -> {
                addFragment(mineFragment ?: MineFragment().apply { mineFragment = this })
                showFragment(mineFragment!!)
                binding.llMine.run {
                    isSelected = true
                }
            }
        }
        return true
    }

    private fun setUnSelect() {
        binding.llHome.isSelected = false
        binding.llVideo.isSelected = false
        binding.llQuestion.isSelected = false
        binding.llMine.isSelected = false
        binding.llBottom.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast (10000 - 0 > 2000); a second press at
            // 11500 ms (gap 1500) finishes all activities, but one at 12500 ms would only show the
            // toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                toastNormal("再按一次退出")
                exitTime = System.currentTimeMillis()
            } else {
                AppManager.getAppManager().finishAllActivity()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun isUseFontActivity(): Boolean {
        return false
    }

    /**
     * Stops video playback whenever the activity leaves the foreground, not only on tab switches.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
        // A msgType 102 message must carry a tab constant as an Int in data, because the cast
        // throws for any other type.
        if (message.msgType == 102) {
            onNavigationItemSelected(message.data as Int)
        }
    }

    protected override fun onSaveInstanceState(outState: Bundle) {}

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    /**
     * When SPKeys.theme is 2, the bottom bar is drawn through a hardware layer whose paint uses a
     * zero-saturation color matrix, so it renders in grayscale. When it is 3, the four labels get
     * a color list keyed on the selected state that onNavigationItemSelected sets. Any other value
     * leaves the bar unchanged.
     */
    fun styleChange() {
        if (SPKeys.theme == 2) {
            val paint = Paint()
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            paint.setColorFilter(ColorMatrixColorFilter(cm))
            binding.llBottom?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        } else if (SPKeys.theme == 3) {
            //底部文字选中/未选中颜色
            val csl = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    Color.parseColor("#EE2F44"),
                    Color.parseColor("#9496A1")
                )
            )
            binding.tvHome.setTextColor(csl)
            binding.tvVideo.setTextColor(csl)
            binding.tvActivity.setTextColor(csl)
            binding.tvMine.setTextColor(csl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded only to the mine and home fragments, and only if they have been
        // created.
        mineFragment?.onActivityResult(requestCode, resultCode, data)
        homeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tab ids kept in curPage and sent in message data; they only need to be distinct.
     */
    companion object {
        const val tab_home = 1
        const val tab_video = 2
        const val tab_question = 3
        const val tab_mine = 4
    }
}
