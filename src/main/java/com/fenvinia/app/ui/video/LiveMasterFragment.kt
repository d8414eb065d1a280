/*
 * Lists the live master data for one article with LiveMasterAdapter, asking
 * VideoViewModel.getLiveMaster for each page with this fragment's id, artId and detailInfo.
 * newInstance sets those fields directly and also stores them in the arguments; onCreate reads
 * them back, so a recreated fragment gets the same values. detailInfo is stored through Gson as a
 * JSON string.
 */
package com.fenvinia.app.ui.video

import android.os.Bundle
import android.view.View
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentVideoDesBinding
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.video.adapter.LiveMasterAdapter
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel
import com.google.gson.Gson

class LiveMasterFragment : BaseRecyclerViewFragment<VideoViewModel, FragmentVideoDesBinding>() {

    /**
     * 为 0 时不可刷新和加载更多
     */
    var type = 1

    private var id: String? = null

    var artId: String? = null
    var detailInfo: ArticleInfo? = null

    companion object {
        fun newInstance(
            type: Int,
            id: String?,
            artId: String?,
            detailInfo: ArticleInfo?
        ): LiveMasterFragment {
            return LiveMasterFragment().also {
                it.type = type
                it.setId(id)
                it.artId = artId
                it.detailInfo = detailInfo
                it.arguments = Bundle().apply {
                    putInt("type", type)
                    putString("id", id)
                    putString("artId", artId)
                    putString("detailInfo", Gson().toJson(detailInfo))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type key keeps the current value, which is 1 unless newInstance set it.
            type = it.getInt("type", type)
            id = it.getString("id")
            artId = it.getString("artId")
            // A null detailInfo is stored as the JSON text "null" and read back as null.
            detailInfo = Gson().fromJson(it.getString("detailInfo"), ArticleInfo::class.java)
        }
    }

    override fun initAdapter() {
        mAdapter = LiveMasterAdapter()
    }

    override fun getData(page: Int) {
        // id, artId and detailInfo come from newInstance (kept in the arguments) and are sent with
        // every page request.
        viewModel.getLiveMaster(id, artId, detailInfo, page)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Type 0 makes the list fixed, with no pull-to-refresh, no load-more and loadLayout
        // hidden; any other type calls recyclerViewUtils.call() instead.
        if (type == 0){
            refreshLayout?.setEnableRefresh(false)
            refreshLayout?.setEnableLoadMore(false)
            loadLayout?.visibility = View.GONE
        } else
            recyclerViewUtils?.call()
        recyclerViewUtils?.showEmpty = false
    }

    fun getIdString(): String?{
        return id
    }

    /**
     * Used by newInstance, because id itself is private.
     */
    fun setId(id: String?) {
        this.id = id
    }
}
