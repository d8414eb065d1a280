/*
 * Shows a paged article list: the base class calls getData with a page number, which forwards to
 * the view model's special-suggest request, and ArticleAdapter renders the rows.
 */
package com.fenvinia.app.ui.home

import android.os.Bundle
import android.view.View
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentArticleListBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel

class SpecialSuggestListFragment :
    BaseRecyclerViewFragment<ArticleViewModel, FragmentArticleListBinding>() {
    override fun initAdapter() {
        mAdapter = ArticleAdapter()
    }

    override fun getData(page: Int) {
        viewModel.getSpecialSuggest(page)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // This runs after super.initViews, so the base setup comes first, and the safe call skips
        // it when recyclerViewUtils is null.
        recyclerViewUtils?.call()
    }
}
