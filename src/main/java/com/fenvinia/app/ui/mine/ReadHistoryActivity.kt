/*
 * Paged reading-history list: the base class calls getData(page), which loads that page through
 * MineViewModel.getReadHistory, and ArticleAdapter shows the rows.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityReadHistoryBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel

/**
 * 阅读历史
 */

@Route(path = ARouterPath.readHistory)
class ReadHistoryActivity : BaseRecyclerViewActivity<MineViewModel, ActivityReadHistoryBinding>() {


    override fun initAdapter() {
        // No item click listener is set, unlike the message center, so rows here do not open
        // articles.
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        viewModel.getReadHistory(page)
    }

    override fun initViews() {
        super.initViews()
        titleView?.setTitleWhite("浏览历史")

        recyclerViewUtils?.call()
    }
}
