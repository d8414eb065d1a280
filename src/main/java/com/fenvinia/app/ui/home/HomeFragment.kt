/*
 * Builds the home screen's channel tabs. HomeViewModel fetches channels, and each emitted list
 * rebuilds a ViewPager of pages: an EPaperFragment for a channel with a url, an
 * ArticleListFragment for type "channel", and nothing for any other channel. The pager is linked
 * to a TabLayout whose custom tab views use 18sp text for the selected tab and 15sp for the rest.
 * A load error shows an empty view with tap-to-retry. The fragment also turns an HMS scan result
 * into a web route, and it greys out the whole view when SPKeys.theme is 2.
 */
package com.fenvinia.app.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.ml.scan.HmsScan
import cn.jzvd.Jzvd
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.config.Constant
import com.fenvinia.app.config.SPKeys
import com.fenvinia.app.databinding.FragmentHomeBinding
import com.fenvinia.app.ui.article.ArticleListFragment
import com.fenvinia.app.ui.article.EPaperFragment
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.home.viewmodel.HomeViewModel
import com.fenvinia.app.ui.home.weight.ChannelDialog
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.weight.MyCommonPageAdapter

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Parallel to fragments: entry i is the title of tab i. Both lists are replaced on each
     * rebuild.
     */
    var titles :MutableList<String> = mutableListOf()

    var fragments :MutableList<Fragment> = mutableListOf()

    var channelDialog: ChannelDialog?=null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        channelDialog =ChannelDialog(this)
        viewModel.getHomeChannel()
        // Every emission rebuilds all tabs from scratch and then switches the loader to its
        // content view.
        viewModel.mineChannelLiveData.observe(this){
            initTab(it)
            binding.loadHome.showContent()
        }
        viewModel.throwableEvent.observe(this){
            binding.loadHome.showEmpty()
            binding.loadHome.showEmpty("服务器异常点击刷新")
            // Tapping the empty view repeats the channel request, and success comes back through
            // the observer above.
            binding.loadHome.emptyView.setOnClickListener {
                viewModel.getHomeChannel()
            }
        }
        binding.tvSearch.setOnClickListener {
            ARouter.getInstance().build("/ui/article/search").navigation()
            BDEventUtil.appEvent("click_home_search")
        }
        initSearch()
        initStyle()

    }

    private fun initTab(list: List<ChannelInfo>) {


        fragments = mutableListOf()
        titles = mutableListOf()

        var index = 0

        // The last channel with isSelect wins; if none is selected, index stays 0. The index counts
        // the tabs made so far, since channels of other types get none.
        list.forEachIndexed { i, channelInfo ->
            if (channelInfo.isSelect) {
                // fragments.size is read before this channel's page is added, so it is the tab
                // number the channel will get; for [type "link", A, B selected], A is tab 0 and B
                // sets index to 1.
                index = fragments.size
            }
            getChannelFragment(channelInfo)
        }
        // When no tab index above 0 was chosen, the first channel in the list is flagged as
        // selected, even if that channel produced no tab.
        if (index == 0 && list.isNotEmpty()) {
            list[0].isSelect = true
        }
        val adapter = MyCommonPageAdapter(childFragmentManager, fragments)
        binding.vpHome.adapter = adapter
        binding.vpHome.offscreenPageLimit = fragments.size

        // setupWithViewPager creates one tab per adapter page; the loop below then swaps in the
        // custom tab views.
        binding.tabHome.setupWithViewPager(binding.vpHome)
        binding.vpHome.currentItem = index

        // The range includes adapter.count. getTabAt returns null on that last pass, so each safe
        // call is skipped, including the titles[i] read on the right of the assignment.
        for (i in 0..adapter.count) {
            binding.tabHome.getTabAt(i)?.setCustomView(R.layout.item_tab_home)
            val customView = binding.tabHome.getTabAt(i)?.customView
            val tv_tab = customView?.findViewById<TextView>(R.id.tv_tab)
            tv_tab?.text = titles[i]
            tv_tab?.textSize = if (index == i) 18f else 15f
        }
        binding.tabHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs stops any video the Jzvd player is playing.
                Jzvd.releaseAllVideos()
                val customView = tab?.customView
                val tv_tab = customView?.findViewById<TextView>(R.id.tv_tab)
                tv_tab?.textSize = 18f
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tv_tab = customView?.findViewById<TextView>(R.id.tv_tab)
                tv_tab?.textSize = 15f

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

    }

    /**
     * Only these two cases add a page, and each adds a title at the same time, which keeps titles
     * and fragments index-aligned; a null channelName throws here.
     */
    fun getChannelFragment(info: ChannelInfo) {
        if (!info.url.isNullOrEmpty()) {
            fragments.add(EPaperFragment.newInstance(info.url))
            titles.add(info.channelName!!)
        } else if (info.channelType == "channel") {
            fragments.add(ArticleListFragment.newInstance(info))
            titles.add(info.channelName!!)
        }
    }


    private fun initSearch() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == Constant.REQUEST_CODE_SCAN_ONE) {

            // 扫码结果码为0时识别成功
            val scanResultCode = data.getIntExtra("SCAN_RESULT_CODE", 0)
            // A missing SCAN_RESULT_CODE extra also reads as 0, so the null check on the HmsScan
            // is what guards the navigation.
            if (scanResultCode == 0) {
                val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                if (hmsScan != null) {
                    //从默认扫码界面获取扫码结果
                    ARouter.getInstance().build("/ui/common/web")
                        .withString("url", hmsScan.originalValue)
                        .navigation()
                }
            }
        }
    }

    fun initStyle() {
        // Saturation 0 turns the colour matrix into greyscale, and setting it on a hardware layer
        // paint applies the filter to the whole fragment view tree.
        if (SPKeys.theme == 2) {
            // 灰白色滤镜
            val gray = Paint()
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            gray.colorFilter = ColorMatrixColorFilter(cm)
            view?.setLayerType(View.LAYER_TYPE_HARDWARE, gray)

        } else {
            SPKeys.theme
        }
    }


}
