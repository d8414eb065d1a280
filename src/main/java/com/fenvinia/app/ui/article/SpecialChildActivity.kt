package com.fenvinia.app.ui.article

import cn.jzvd.Jzvd
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivitySpecialChildBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.viewmodel.SpecialViewModel

class SpecialChildActivity : BaseRecyclerViewActivity<SpecialViewModel, ActivitySpecialChildBinding>() {

    var name: String? = null
    var specialId: String? = null

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        // specialId must be set before the first load, because every page request passes it.
        viewModel.getArticleList(specialId, page)
    }

    override fun initViews() {
        super.initViews()
        recyclerViewUtils?.call()
        titleView?.setTitleWhite(name)

    }

    /**
     * Releases every video player on pause, so video started in the list stops when this screen
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
