/*
 * Shows one channel's video articles in a paged list and manages playback of the shared video
 * player as the list changes. The channel arrives as JSON in the fragment arguments, and getData
 * passes its id to the view model for each page. Tapping like sends a request for the tapped
 * article, and the view model's liked result updates that same article in place. Scroll, detach
 * and "more" callbacks release the current player when its row leaves view or the list reloads,
 * and a scroll that comes to rest asks AutoPlayUtils to start a visible video.
 */
package com.fenvinia.app.ui.video

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentVideoListBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel
import com.fenvinia.app.util.AutoPlayUtils
import com.google.gson.Gson

class VideoListFragment :
    BaseRecyclerViewFragment<VideoViewModel, FragmentVideoListBinding>() {

    // 当前频道
    var channelInfo: ChannelInfo? = null
    /**
     * Set by every child click before the view id is checked, so the liked observer updates
     * whichever article was tapped last.
     */
    var curArticleInfo: ArticleInfo? = null   // 当前列表选中的文章

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel is rebuilt from the JSON argument and replaces any value set before, so the
        // arguments are the only source that survives recreation.
        channelInfo = Gson().fromJson(arguments?.getString("channelInfo"), ChannelInfo::class.java)
    }

    /**
     * 初始化adapter
     */
    override fun initAdapter() {
        mAdapter = ArticleAdapter()
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            curArticleInfo = mAdapter?.getItem(position) as ArticleInfo
            when (view.id) {
                R.id.tv_zan -> {
                    // Only articles not yet liked send a request, so repeated taps on a liked
                    // article do nothing.
                    if (curArticleInfo != null && !curArticleInfo!!.isLiked) {
                        viewModel.likedArticle(curArticleInfo?.id, curArticleInfo?.artType)
                    }
                }
                R.id.tv_share -> {

                }
            }
        }
        // The liked count is stored as a string, so it is parsed, raised by one and turned back
        // into a string, for example "7" becomes "8".
        viewModel.likedLiveData.observe(this) {
            curArticleInfo?.isLiked = true
            curArticleInfo?.clickNum = (curArticleInfo?.clickNum?.toInt()?.plus(1)).toString()
            mAdapter?.notifyDataSetChanged()
        }

        // 设置视频播放时点击更多
        (mAdapter as ArticleAdapter).moreClickListener.add {
            // Tapping "more" during playback stops every video, unless the player is in its tiny
            // window.
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_TINY) {
                Jzvd.releaseAllVideos()
            }
        }
    }

    override fun getData(page: Int) {
        // Any playing video is released before a page loads, so no player keeps running on a row
        // whose data is replaced.
        Jzvd.releaseAllVideos()
        viewModel.getVideoChannelArticleList(page, channelInfo?.id)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        recyclerViewUtils?.call()

        val linearLayoutManager =
            recyclerViewUtils!!.getLinearLayoutManager()

        rvContent?.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // A row leaving the window stops playback only when its player holds the URL that is
            // playing now, so detaching other rows leaves the current video running.
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvd = view.findViewById<Jzvd>(R.id.videoplayer)
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null && jzvd
                        .jzDataSource
                        .containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)
                ) {
                    // 全屏播放时不释放
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }

        })

        rvContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                for (i in 0 until mAdapter!!.itemCount - 1) {
                    if (mAdapter?.getItem(i) != null) {
                        (mAdapter?.getItem(i) as ArticleInfo).itemType
                    }
                }
                // Only vertical movement releases videos, using the visible range from the layout
                // manager of the recycler view helper.
                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(
                        (linearLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                        (linearLayoutManager as LinearLayoutManager).findLastVisibleItemPosition(),
                        .2f
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the first and last visible positions are handed to
                // AutoPlayUtils to pick a player to start.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {    //如果滑动停止了，是去播放视频
                    AutoPlayUtils.onScrollPlayVideo(
                        recyclerView,
                        R.id.videoplayer,
                        (linearLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                        (linearLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    )
                }
            }

            private fun isShowAll(view: View): Boolean {
                val rect = Rect()
                var isShow = false
                if (view.getGlobalVisibleRect(rect)) {
                    if (rect.bottom - rect.top >= view.height) {
                        isShow = true
                    }
                }
                return isShow
            }
        })
    }

    companion object {
        fun newInstance(channelInfo: ChannelInfo): VideoListFragment {
            val fragment = VideoListFragment()
            // The channel is held in a field and kept in the arguments, so a recreated fragment
            // reads it back in onCreate; getData passes its id.
            fragment.channelInfo = channelInfo
            fragment.arguments = Bundle().apply { putString("channelInfo", Gson().toJson(channelInfo)) }
            return fragment
        }
    }
}
