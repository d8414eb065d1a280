/*
 * A list-screen base that wires a SuperRecyclerViewUtils to views looked up by fixed ids and to
 * the ViewModel's events. initViews binds the views, lets the subclass create mAdapter, attaches
 * it, then builds the helper, whose page requests go to getData(page). Results come back through
 * listEvent and throwableEvent, and refreshListEvent reloads from page 1.
 */
package com.fenvinia.app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bs.base.R
import com.bs.base.utils.SuperRecyclerViewUtils
import com.bs.base.widget.LoadDataLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表Activity基类：刷新、加载更多、空布局
 */
abstract class BaseRecyclerViewActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /**
     * Must be assigned in initAdapter, because it is attached to the list right after.
     */
    var mAdapter: BaseQuickAdapter<*, *>? = null
    var recyclerViewUtils: SuperRecyclerViewUtils? = null
    var refreshLayout: SmartRefreshLayout? = null
    var rvContent: RecyclerView? = null
    var loadLayout: LoadDataLayout? = null

    abstract fun initAdapter()

    abstract fun getData(page: Int)

    open fun setIsPaging(): Boolean = true

    /**
     * Overridable for layouts with other ids; each lookup may return null, which the helper
     * tolerates.
     */
    open fun bindViews() {
        refreshLayout = findViewById(R.id.refresh_layout)
        rvContent = findViewById(R.id.rv_content)
        loadLayout = findViewById(R.id.load_view)
    }

    override fun initViews() {
        bindViews()
        // Order matters: views and adapter must exist before the helper captures them in its
        // constructor.
        initAdapter()
        rvContent?.adapter = mAdapter
        recyclerViewUtils = SuperRecyclerViewUtils(rvContent, refreshLayout, loadLayout, mAdapter,
            object : SuperRecyclerViewUtils.CallBack {
                override fun onLoadMore(page: Int) = getData(page)
                override fun onFinish(page: Int, t: Any?) {}
                override fun isPaging(): Boolean = setIsPaging()
            })
        // Adds a 1dp divider coloured gray_f2 between items.
        recyclerViewUtils?.setRecyclerViewForList(this, R.color.gray_f2, 1)
        // Each list result is applied to the page last requested through getData.
        viewModel.listEvent.observe(this) { recyclerViewUtils?.requestSuccess(it) }
        viewModel.throwableEvent.observe(this) { recyclerViewUtils?.requestFailed(it) }
        // Reloads from page 1 with the loading view shown.
        viewModel.refreshListEvent.observe(this) { recyclerViewUtils?.call() }
    }
}
