/*
 * Shows the message center as a paged list, loading each page through MineViewModel.getMessageList
 * from the base class's getData(page) hook. Rows are shown by ArticleAdapter, and tapping one
 * opens it through ArticleUtil using the item's type, channel id and article id.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityMessageCenterBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import com.fenvinia.app.util.ArticleUtil

/**
 * 消息中心
 */

@Route(path = ARouterPath.messageCenter)
class MessageCenterActivity : BaseRecyclerViewActivity<MineViewModel, ActivityMessageCenterBinding>() {



    override fun initAdapter() {
        mAdapter = ArticleAdapter()
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) as ArticleInfo
            ArticleUtil.articleOpen(item.artType, item.artChannelId, item.artId)
        }
    }

    override fun getData(page: Int) {
        viewModel.getMessageList(page)
    }

    override fun initViews() {
        // Calls super first so the base list setup runs before the title is set and
        // recyclerViewUtils is used.
        super.initViews()
        titleView?.setTitleWhite("消息中心")

        recyclerViewUtils?.call()
    }
}
