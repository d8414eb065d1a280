/*
 * Screen at the livePreview route that lists live previews in an ArticleAdapter, loaded through
 * VideoViewModel.getPreviewList, with paging turned off by setIsPaging.
 */
package com.fenvinia.app.ui.video

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import cn.jzvd.Jzvd
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityLivePreviewBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel

/**
 * 直播预告列表
 */
@Route(path = ARouterPath.livePreview)
class LivePreviewActivity : BaseRecyclerViewActivity<VideoViewModel, ActivityLivePreviewBinding>() {

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        viewModel.getPreviewList(page)
    }

    override fun initViews() {
        super.initViews()
        titleView?.setTitleWhite("直播预告")
        recyclerViewUtils?.call()
    }

    override fun setIsPaging(): Boolean {
        return false
    }

    /**
     * Pausing the screen stops every Jzvd player, so no preview video keeps playing in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
