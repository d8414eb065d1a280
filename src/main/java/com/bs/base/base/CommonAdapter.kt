/*
 * Base for BaseQuickAdapter lists that use one item layout and BaseViewHolder.
 */
package com.bs.base.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 通用单布局Adapter
 */
abstract class CommonAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /**
     * 用新数据替换当前列表
     */
    fun addNewData(list: List<T>) {
        // Wrapping the list in a new ArrayList gives the adapter its own mutable copy, so later
        // changes to the caller's list do not alter it.
        setList(ArrayList(list))
    }
}
