/*
 * Shows an article's video detail and a paged video list in one RecyclerView adapter. initViews
 * builds the adapter first, then requests the article by id and artId, and both LiveData observers
 * append into that same adapter. The adapter's loadMore callback requests list page `page`. The
 * adapter's onStart and onStop are called from the activity's onRestart and onStop.
 */
package com.fenvinia.app.ui.video

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityFullVideoBinding
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.video.adapter.FullVideoAdapter
import com.fenvinia.app.ui.video.adapter.OnVideoPlayAdapterListener

/**
 * @Description:云直播全屏界面
 */
@Route(path = ARouterPath.fullVideo)
class FullVideoActivity : BaseActivity<ArticleDetailViewModel, ActivityFullVideoBinding>() {
    @JvmField
    var id: String? = null

    @JvmField
    var artId: String? = null
    lateinit var mAdapter: FullVideoAdapter
    /**
     * Next list page to request, starting at 1; it advances only after a non-empty page arrives,
     * so an empty reply makes the next loadMore ask for the same page again.
     */
    var page = 1

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        // Must come before the detail observer is set up, because that observer and the lifecycle
        // callbacks use the lateinit mAdapter.
        initAdapter()

        viewModel.getArticleInfo(id, artId)
        viewModel.detailLiveData.observe(this) { info ->
            mAdapter.isTab = true
            //把视频内容添加进去，同时开启视频分类切换的tab
            mAdapter.addNewData(info!!)
            mAdapter.notifyDataSetChanged()
            // The detail entry is now the last item: selecting it asks for the first list page, so
            // the ordinary videos always follow it in the adapter.
        }
    }

    private fun initAdapter() {
        mAdapter = FullVideoAdapter(this, viewModel, false)
        binding.rvVideo.adapter = mAdapter
        mAdapter.setAdapterListener(object : OnVideoPlayAdapterListener {
            override fun loadMore() {
                viewModel.getVideoListNew(page)
            }
        })
        viewModel.videoListLiveData.observe(this) { infos ->
            if (infos.size > 0) {
                //普通的视频列表添加
                mAdapter.addNewData(infos)
                mAdapter.notifyDataSetChanged()
                page++
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        mAdapter.onStart()
    }

    override fun onStop() {
        mAdapter.onStop()
        super.onStop()
    }
}
