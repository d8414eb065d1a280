/*
 * Shows a paged article list under a fixed title, reusing the base recycler activity's paging:
 * getData receives each page number and asks the view model for articles with a fixed id string.
 */
package com.fenvinia.app.ui.article

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import cn.jzvd.Jzvd
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityKxListBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel

@Route(path = ARouterPath.kxList)
class KxListActivity : BaseRecyclerViewActivity<ArticleViewModel, ActivityKxListBinding>() {

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        viewModel.getArticleList(page, "9999")
    }

    override fun initViews() {
        super.initViews()
        titleView?.setTitleWhite("快讯")
        recyclerViewUtils?.call()
    }


    override fun onPause() {
        super.onPause()
        // Releasing all videos on pause keeps playback started from the list from running while
        // the screen is hidden.
        Jzvd.releaseAllVideos()
    }

}
