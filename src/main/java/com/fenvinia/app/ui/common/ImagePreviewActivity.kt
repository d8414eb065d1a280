/*
 * Shows a set of image URLs as a swipeable pager with one ImagePreviewFragment per URL, opens it
 * at page curPos, and keeps a "current/total" label in tvNum. Both fields are marked for ARouter
 * injection, so the caller supplies them as route extras. Tapping ivDelete simply closes the
 * screen.
 */
package com.fenvinia.app.ui.common

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityImagePreviewBinding
import com.fenvinia.app.ui.common.viewmodel.WebViewModel
import com.fenvinia.app.weight.MyCommonPageAdapter

@Route(path = ARouterPath.imagePreview)
class ImagePreviewActivity : BaseActivity<WebViewModel, ActivityImagePreviewBinding>() {

    @Autowired
    @JvmField
    var images: List<String>? = null

    @Autowired
    @JvmField
    var curPos = 0

    override fun initViews() {

        binding.ivDelete.setOnClickListener { finish() }
        initTab()

    }

    private fun initTab() {

        val fragments: MutableList<Fragment> = ArrayList()

        // With no images this returns before an adapter is set, so the pager stays empty and tvNum
        // keeps whatever text the layout gives it.
        if (images.isNullOrEmpty()) return
        for (s in images!!) {
            fragments.add(ImagePreviewFragment.newInstance(s))
        }
        val adapter = MyCommonPageAdapter(supportFragmentManager, fragments)

        // The limit equals the page count, so every preview fragment stays alive while swiping.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = adapter
        binding.vp.currentItem = curPos
        binding.vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvNum.text = (position + 1).toString() + "/" + fragments.size
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // currentItem was set before the listener was added, so onPageSelected does not fire for
        // the first page and the label is set here; curPos 0 with three images gives "1/3".
        binding.tvNum.text = (curPos + 1).toString() + "/" + fragments.size

    }


}
