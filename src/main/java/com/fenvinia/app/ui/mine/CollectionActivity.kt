/*
 * Shows the user's collections in two tabs, articles and videos. Each tab is a CollectionFragment
 * created with type "1" or "2", and TextPageAdapter pairs it with its title. The back button
 * closes the screen, and pausing releases every video player.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityCollectionBinding
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import com.fenvinia.app.util.TextPageAdapter

@Route(path = ARouterPath.collection)
class CollectionActivity : BaseActivity<MineViewModel, ActivityCollectionBinding>() {

    override fun initViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        initTab()
    }

    private fun initTab() {
        val fmList = mutableListOf<Fragment>(
            CollectionFragment.newInstance("1"),
            CollectionFragment.newInstance("2")
        )
        val list = mutableListOf("文章", "视频")
        val adapter = TextPageAdapter(supportFragmentManager, fmList, list)
        binding.vp.adapter = adapter
        // The limit equals the page count, so both pages stay alive and switching tabs does not
        // rebuild either list.
        binding.vp.offscreenPageLimit = fmList.size
        binding.tab.setupWithViewPager(binding.vp)
    }

    // 清除所有视频资源
    override fun onPause() {
        super.onPause()
        // Releasing all Jzvd players here stops playback from the video tab once the activity
        // leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
