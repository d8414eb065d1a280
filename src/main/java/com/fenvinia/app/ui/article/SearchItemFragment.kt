/*
 * Shows search results for one channel as a paged list. The channel id lives in the fragment
 * arguments, while the search term is held in a field; onValueChange updates both the field and
 * the adapter's copy, then reloads, and getData sends page, channel and current term to
 * SearchViewModel. Tapping a row opens the article through ArticleUtil.
 */
package com.fenvinia.app.ui.article

import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentArticleSearchBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.viewmodel.SearchViewModel
import com.fenvinia.app.util.ArticleUtil

class SearchItemFragment :
    BaseRecyclerViewFragment<SearchViewModel, FragmentArticleSearchBinding>() {

    companion object {
        /**
         * channelId is kept in the arguments Bundle, so a fragment that the system recreates
         * still carries it.
         */
        fun newInstance(channelId: String?): SearchItemFragment {
            val fragment = SearchItemFragment()
            fragment.arguments = Bundle().apply { putString("channelId", channelId) }
            return fragment
        }
    }

    val channelId: String? get() = arguments?.getString("channelId")
    var searchValue: String = ""

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val item: ArticleInfo = mAdapter?.getItem(i) as ArticleInfo
            ArticleUtil.articleOpen(item.artType, item.id, item.artId)
        }
    }

    override fun getData(page: Int) {

        // Any video playing from the previous result set is released before a new page is
        // requested.
        Jzvd.releaseAllVideos()
        viewModel.getArticleList(page, channelId, searchValue)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        super.lazyInit(view, savedInstanceState)
        recyclerViewUtils?.call()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        recyclerViewUtils?.setEmptyText("没有搜索到相关数据")
    }

    fun onValueChange(value: String) {
        searchValue = value
        (mAdapter as ArticleAdapter).searchValue = value
        recyclerViewUtils?.call()
    }
}
