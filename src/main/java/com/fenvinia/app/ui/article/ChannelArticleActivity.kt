/*
 * Lists a channel's articles page by page, using an id and a name delivered through ARouter. id
 * selects the articles for each requested page, and name becomes the title.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import cn.jzvd.Jzvd

import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityChannelArticleBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel

/**
 * 频道文章列表
 */
@Route(path = ARouterPath.channelArticle)
class ChannelArticleActivity :
    BaseRecyclerViewActivity<ArticleViewModel, ActivityChannelArticleBinding>() {

    /**
     * Filled by ARouter from the route extras when injection runs. If it stays null, the article
     * request is made with a null id.
     */
    @Autowired
    @JvmField
    var id: String? = null

    @Autowired
    @JvmField
    var name: String? = null

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }


    override fun getData(page: Int) {
        viewModel.getArticleList(page, id)
    }

    override fun initViews() {
        super.initViews()
        titleView?.setTitleWhite(name)
        recyclerViewUtils?.call()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
