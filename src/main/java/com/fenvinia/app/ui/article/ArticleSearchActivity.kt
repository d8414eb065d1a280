/*
 * Runs article search with a grid of hot keywords, a history list saved in SPUtil under
 * "sp_history", and a result fragment. Submitting from the keyboard, the search button, a history
 * label or a hot item all lead to search(). search() records history, passes the text to
 * SearchItemFragment and swaps the history panel for the result panel. initFragment runs inside
 * initViews, so mFragment exists before any search.
 */
package com.fenvinia.app.ui.article

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.jzvd.Jzvd

import com.bs.base.utils.AppUtil
import com.bs.base.utils.SPUtil
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityArticleSearchBinding
import com.fenvinia.app.ui.article.adapter.SearchHotAdapter
import com.fenvinia.app.ui.article.viewmodel.SearchViewModel

/**
 * 文章搜索页面
 */
@Route(path = ARouterPath.articleSearch)
class ArticleSearchActivity :
    BaseActivity<SearchViewModel, ActivityArticleSearchBinding>() {

    override fun initViews() {
        initHot()
        initFragment()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            search()
            AppUtil.hideSoftInput(binding.etSearch, this)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                AppUtil.hideSoftInput(binding.etSearch, this)
            }

            // Returning false leaves the editor action to the default handling as well.
            return@setOnEditorActionListener false
        }
        // Falls back to an empty list when nothing has been stored.
        mHistoryList =
            SPUtil.getListBean("sp_history", String::class.java) ?: ArrayList()
        binding.lbHistory.setLabels(mHistoryList)
        binding.lbHistory.setOnLabelClickListener { _, _, position ->
            binding.etSearch.setText(mHistoryList[position])
            search()
        }
        binding.ivDelete.setOnClickListener {
            // Clearing stores the empty list, so the history stays empty after a restart.
            mHistoryList = ArrayList()
            SPUtil.putBean("sp_history", mHistoryList)
            binding.lbHistory.setLabels(mHistoryList)
        }
    }

    /**
     * 初始化热搜
     */
    private fun initHot() {
        mHotAdapter = SearchHotAdapter()
        mHotAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mHotAdapter?.getItem(position)
            binding.etSearch.setText(item?.keyword)
            search()
        }
        binding.rvHotSearch.adapter = mHotAdapter
        binding.rvHotSearch.layoutManager = GridLayoutManager(this, 2)
        viewModel.getHotSearch(1)
        viewModel.hotSearchLiveData.observe(this, Observer {
            // Each emission is passed to the adapter through addNewData.
            mHotAdapter?.addNewData(it)
        })
    }


    private fun search() {
        val toText = binding.etSearch.getToText()
        // Empty text is ignored and neither history nor results change.
        if (toText.isEmpty()) return
        addHistory(toText)
        mFragment?.onValueChange(toText)
        binding.llHistory.visibility = View.GONE
        binding.llResult.visibility = View.VISIBLE
    }

    private fun addHistory(text: String) {

        // Duplicates are skipped and new terms are appended, so the history runs from oldest to
        // newest.
        if (!mHistoryList.contains(text)) {
            mHistoryList.add(text)
            SPUtil.putBean("sp_history", mHistoryList)
            binding.lbHistory.setLabels(mHistoryList)
        }
    }

    private fun initFragment() {
        mFragment = SearchItemFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_search, mFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    var mHotAdapter: SearchHotAdapter? = null
    var mHistoryList = mutableListOf<String>()
    var mFragment: SearchItemFragment? = null
}
