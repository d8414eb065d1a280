/*
 * Shows the paged article list of one special topic: the router supplies specialId and name, each
 * page request passes specialId with the page number to SpecialViewModel, and the title shows
 * name.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import cn.jzvd.Jzvd
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivitySpecialChildBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.viewmodel.SpecialViewModel

@Route(path = ARouterPath.specialChild)
class SpecialChildActivity : BaseRecyclerViewActivity<SpecialViewModel, ActivitySpecialChildBinding>() {

    @Autowired
    @JvmField
    var name: String? = null
    @Autowired
    @JvmField
    var specialId: String? = null

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        // specialId is passed as-is, including null when the route omits it.
        viewModel.getArticleList(specialId, page)
    }

    override fun initViews() {
        super.initViews()
        recyclerViewUtils?.call()
        titleView?.setTitleWhite(name)

    }

    override fun onPause() {
        super.onPause()
        // Videos started from the list are released when the activity pauses.
        Jzvd.releaseAllVideos()
    }
}
