/*
 * Shows a detail screen for one special, opened through its ARouter path, with id and artId marked
 * for ARouter injection. initViews starts the load through the view model, and each value from
 * specialLiveData builds a header holding the cover and description. The value is then flattened
 * into curList and bound to the adapter. The share button reads the live data's value at click
 * time, and video players are released whenever the screen pauses.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bs.base.utils.DensityUtil
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivitySpecialDetailBinding
import com.fenvinia.app.ui.article.adapter.SpecialDetailAdapter
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.model.SpecialInfo
import com.fenvinia.app.ui.article.viewmodel.SpecialViewModel
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.util.GlideHelper

@Route(path = ARouterPath.specialDetail)
class SpecialDetailActivity : BaseActivity<SpecialViewModel, ActivitySpecialDetailBinding>() {
    @Autowired
    @JvmField
    var artId: String? = null
    @Autowired
    @JvmField
    var id: String? = null

    var curList: MutableList<SpecialInfo> = ArrayList()
    var mAdapter: SpecialDetailAdapter = SpecialDetailAdapter()

    override fun initViews() {
        titleView?.right_res?.visibility = View.VISIBLE
        titleView?.right_res?.setImageResource(R.drawable.ic_detail_share)
        titleView?.right_res?.setOnClickListener {
            // Until the load has produced a value, info is null, so every share field passed below
            // is null.
            val info = viewModel.specialLiveData.value
            showShareDialog(
                ShareModel(
                    shareThumb = info?.shareImageUrl,
                    shareTitle = info?.specialName,
                    shareDescription = null,
                    shareUrl = info?.shareUrl,
                    cover = info?.artImage,
                    id = info?.id
                ), this
            )
        }
        titleView?.setTitleWhite("详情")

        binding.loadView.showLoading()
        viewModel.getSpecialDetail(id, artId)
        // Each emission inflates and adds another header view and appends onto the existing
        // curList.
        viewModel.specialLiveData.observe(this) {
            binding.loadView.showContent()
            val header =
                View.inflate(this@SpecialDetailActivity, R.layout.header_special_detail, null)
            val ivCover = header.findViewById<ImageView>(R.id.iv_cover)
            val tvDes = header.findViewById<TextView>(R.id.tv_des)
            mAdapter.addHeaderView(header)


            // The target width is the screen width less 30dp converted to pixels.
            GlideHelper.loadImageFix(
                this,
                ivCover, it.artImage, ivCover.layoutParams, DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 30f), R.drawable.ic_pic_error_f
            )

            tvDes.text = it.description
            // The description row is hidden when the text is null or empty.
            tvDes.isVisible = !it.description.isNullOrEmpty()

            // The channel list is wrapped in a fresh SpecialInfo so it becomes the first row,
            // ahead of the children.
            if (!it.artChanList.isNullOrEmpty()) {
                val info = SpecialInfo()
                info.artChanList = it.artChanList
                curList.add(info)
            }
            it.children?.forEachIndexed { index, specialInfo ->
                specialInfo.sort = "${index + 1}/${it.children!!.size}"
                curList.add(specialInfo)
            }

            initList(curList)
        }
    }

    private fun initList(list: List<SpecialInfo>) {
        // Each call sets a new layout manager and reattaches the same adapter before replacing its
        // data.
        binding.rvArticle.layoutManager = LinearLayoutManager(this)
        binding.rvArticle.adapter = mAdapter
        mAdapter?.let {
            it.setList(list)
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops and releases all Jzvd players so playback does not continue after leaving the
        // screen.
        Jzvd.releaseAllVideos()
    }
}
