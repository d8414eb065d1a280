/*
 * Lists the live comments of one article in a paged list driven by the base fragment. The article
 * travels as Gson JSON in the arguments, and onCreate parses it back into detailInfo. Each page
 * request passes that article and the page number to getLiveComment. lazyInit sets the empty-state
 * text and turns the retry button into a prompt to comment, which posts an EventBus event.
 */
package com.fenvinia.app.ui.video

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bs.base.bean.MessageEvent
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentVideoCommentBinding
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.video.adapter.VideoCommentAdapter
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class LiveCommentFragment : BaseRecyclerViewFragment<VideoViewModel,FragmentVideoCommentBinding>(){
    var detailInfo:ArticleInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces detailInfo with a copy parsed from the arguments, so it is restored when the
        // fragment is recreated. A missing string, or the "null" JSON written for a null article,
        // parses to null.
        detailInfo = Gson().fromJson(arguments?.getString("detailInfo"), ArticleInfo::class.java)
    }

    override fun initAdapter() {
        mAdapter = VideoCommentAdapter()
    }

    override fun getData(page: Int) {
        // detailInfo is null unless the fragment was built through newInstance, which keeps it in
        // the arguments.
        viewModel.getLiveComment(detailInfo,page)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        super.lazyInit(view, savedInstanceState)
        recyclerViewUtils?.call();
        recyclerViewUtils?.setEmptyRes("还没有人发表评论", R.drawable.ic_empty_common);
        loadLayout?.tvRetry?.setTextColor(Color.parseColor("#2197F1"))
        loadLayout?.tvRetry?.text = "我想说两句"
        // Posts MessageEvent code 106 on the default EventBus for a subscriber elsewhere to
        // handle. The fragment itself does no loading here.
        loadLayout?.tvRetry?.setOnClickListener { EventBus.getDefault().post(MessageEvent(106)) }
    }

    companion object{
        fun newInstance(detailInfo:ArticleInfo?): LiveCommentFragment{
            val fragment = LiveCommentFragment()
            // Also set directly, but onCreate overwrites it with the copy parsed from the
            // arguments.
            fragment.detailInfo = detailInfo
            fragment.arguments = Bundle().apply { putString("detailInfo", Gson().toJson(detailInfo)) }
            return fragment
        }
    }
}
