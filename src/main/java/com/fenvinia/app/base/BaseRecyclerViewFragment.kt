/*
 * Sets up a paged list screen in initViews: it finds the refresh layout, list and load layout by
 * fixed ids, takes the adapter from initAdapter and hands all four to a SuperRecyclerViewUtils
 * helper. The helper asks getData for a page and asks setIsPaging whether to page. The view
 * model's listEvent, throwableEvent and refreshListEvent feed back into requestSuccess,
 * requestFailed and call on the helper.
 */
package com.fenvinia.app.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bs.base.R
import com.bs.base.utils.SuperRecyclerViewUtils
import com.bs.base.widget.LoadDataLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表Fragment基类：刷新、加载更多、空布局
 */
abstract class BaseRecyclerViewFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    var mAdapter: BaseQuickAdapter<*, *>? = null
    var recyclerViewUtils: SuperRecyclerViewUtils? = null
    var refreshLayout: SmartRefreshLayout? = null
    var rvContent: RecyclerView? = null
    var loadLayout: LoadDataLayout? = null

    abstract fun initAdapter()

    abstract fun getData(page: Int)

    open fun setIsPaging(): Boolean = true

    /**
     * A layout without one of these ids leaves that field null, and the helper then receives null
     * for it.
     */
    open fun bindViews() {
        refreshLayout = view?.findViewById(R.id.refresh_layout)
        rvContent = view?.findViewById(R.id.rv_content)
        loadLayout = view?.findViewById(R.id.load_view)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        bindViews()
        // Must set mAdapter, which the next line reads; it runs after bindViews, so an override
        // can already use the bound views.
        initAdapter()
        rvContent?.adapter = mAdapter
        recyclerViewUtils = SuperRecyclerViewUtils(rvContent, refreshLayout, loadLayout, mAdapter,
            object : SuperRecyclerViewUtils.CallBack {
                override fun onLoadMore(page: Int) = getData(page)
                override fun onFinish(page: Int, t: Any?) {}
                override fun isPaging(): Boolean = setIsPaging()
            })
        recyclerViewUtils?.setRecyclerViewForList(requireContext(), R.color.gray_f2, 1)
        // Tied to viewLifecycleOwner, so these observers stop when the fragment's view is
        // destroyed.
        viewModel.listEvent.observe(viewLifecycleOwner) { recyclerViewUtils?.requestSuccess(it) }
        viewModel.throwableEvent.observe(viewLifecycleOwner) { recyclerViewUtils?.requestFailed(it) }
        viewModel.refreshListEvent.observe(viewLifecycleOwner) { recyclerViewUtils?.call() }
    }
}
