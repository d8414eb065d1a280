/*
 * Lists special articles page by page on top of BaseRecyclerViewFragment. initAdapter supplies an
 * ArticleAdapter, getData forwards the requested page number to ArticleViewModel.getSpecialList,
 * and initViews runs the base setup before calling recyclerViewUtils.
 */
package com.fenvinia.app.ui.home

import android.os.Bundle
import android.view.View

import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentArticleListBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel

class SpecialListFragment : BaseRecyclerViewFragment<ArticleViewModel, FragmentArticleListBinding>() {

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        viewModel.getSpecialList(page)
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        recyclerViewUtils?.call()
    }


}
