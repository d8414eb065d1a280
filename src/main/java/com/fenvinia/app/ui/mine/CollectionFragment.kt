/*
 * Shows one type of collected items in a paged recycler view, and each page is loaded through
 * VideoViewModel.getCollectionList. initViews reads the type from the arguments before the base
 * setup and before recyclerViewUtils.call(), so getData sends the right type. Tapping like or
 * share stores that row in curArticleInfo. Each likedLiveData update then marks that stored row as
 * liked and refreshes the list, so the update applies to the item tapped last.
 */
package com.fenvinia.app.ui.mine

import android.os.Bundle
import android.view.View
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentCollectionBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel

class CollectionFragment : BaseRecyclerViewFragment<VideoViewModel, FragmentCollectionBinding>() {

    var type = "1"
    var curArticleInfo: ArticleInfo? = null

    companion object {
        /**
         * type is kept in the arguments, so a system-recreated fragment loads the same list.
         */
        fun newInstance(type: String): CollectionFragment {
            val fragment = CollectionFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            curArticleInfo = mAdapter?.getItem(position) as ArticleInfo
            when (view.id) {
                R.id.tv_zan -> {
                    // Only items not yet liked send a request; tapping an item that is already
                    // liked does nothing.
                    if (curArticleInfo?.isLiked == false) {
                        //点赞接口
                        viewModel.likedArticle(curArticleInfo?.id,curArticleInfo?.artType)
                    }
                }
                R.id.tv_share -> {
                    showShare()
                }
            }
        }
        viewModel.likedLiveData.observe(this) {
            curArticleInfo?.isLiked = true
            // clickNum is held as a string, so it is parsed, incremented and written back; for
            // example, "7" becomes "8".
            curArticleInfo?.clickNum = curArticleInfo?.clickNum?.toInt()?.plus(1).toString()
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun getData(page: Int) {
        viewModel.getCollectionList(page,type)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Falls back to the default "1" when no type argument was supplied.
        type = arguments?.getString("type") ?: type
        super.initViews(view, savedInstanceState)
        recyclerViewUtils?.setEmptyText("暂无收藏内容")
        recyclerViewUtils?.call()
    }

    private fun showShare() {
        val shareModel = ShareModel(
            curArticleInfo?.artId,
            curArticleInfo?.shareUrl,
            curArticleInfo?.title,
            curArticleInfo?.shareImageUrl,
            null,
            curArticleInfo?.appImageOne
        )
        showShareDialog(shareModel, requireActivity())
    }
}
