/*
 * Hosts two article list pages in a ViewPager linked to a TabLayout, using custom tab views whose
 * text grows and turns bold when selected. initViews builds the pager adapter from the fragment
 * list and the label list, links the tabs, then gives each tab a custom view styled by index. A
 * selection listener restyles tabs as the user switches between them. Pausing the fragment
 * releases all Jzvd video players.
 */
package com.fenvinia.app.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.google.android.material.tabs.TabLayout
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.databinding.FragmentSpecialTabBinding
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel
import com.fenvinia.app.util.TextPageAdapter

class SpecialTabFragment : BaseFragment<ArticleViewModel, FragmentSpecialTabBinding>() {
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        initTab()

    }


    private fun initTab() {
        val viewList = mutableListOf<Fragment>(
            SpecialSuggestListFragment(),
            SpecialListFragment(),
        )
        val textList = mutableListOf("推荐", "全部")

        // childFragmentManager ties the page fragments' lifecycle to this fragment rather than to
        // the activity.
        val pagerAdapter = TextPageAdapter(childFragmentManager, viewList, textList)
        binding.vpVideo.adapter = pagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call or they would be lost.
        binding.tabVideo.setupWithViewPager(binding.vpVideo)
        // 自定义ViewPager和TabLayout的联系
        textList.forEachIndexed { index, s ->
            val tab = binding.tabVideo.getTabAt(index)
            // getTabAt returns null when there are fewer tabs than labels, and the safe calls then
            // skip that label.
            tab?.setCustomView(R.layout.tab_item_health)
            val itemView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            itemView?.text = s
            // Index 0 is the tab selected at start, so it gets the selected style (19sp, bold).
            // Every other tab gets 17sp normal, matching what the listener below applies.
            if (index == 0) {
                itemView?.textSize = 19f
                itemView?.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        com.bs.base.R.font.fz_font_family,
                    ),
                    Typeface.BOLD,
                )
                itemView?.setTextColor(resources.getColor(R.color.white))
            } else {
                itemView?.textSize = 17f
                itemView?.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        com.bs.base.R.font.fz_font_family,
                    ),
                    Typeface.NORMAL,
                )
                itemView?.setTextColor(resources.getColor(R.color.white))
            }
        }


        // The listener changes only size and weight, so the white colour set above stays on every
        // tab. Reselecting a tab changes nothing.
        binding.tabVideo.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val itemView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                itemView?.textSize = 19f
                itemView?.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        com.bs.base.R.font.fz_font_family,
                    ),
                    Typeface.BOLD,
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val itemView = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                itemView?.textSize = 17f
                itemView?.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        com.bs.base.R.font.fz_font_family,
                    ),
                    Typeface.NORMAL,
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Stops any Jzvd player started in the child pages, so playback does not go on while this
        // fragment is paused.
        Jzvd.releaseAllVideos()
    }
}
