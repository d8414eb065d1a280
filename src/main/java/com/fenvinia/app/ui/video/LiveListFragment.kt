/*
 * Shows the live list: a banner of live previews as a header above rows from ArticleAdapter,
 * filled page by page through VideoViewModel.getLiveList. A like on a row goes through
 * likedArticle, and the likedLiveData response is applied to the row kept in curArticleInfo.
 * Inline Jzvd players follow the scrolling: players are released while the list moves or when a
 * playing row leaves the screen, and AutoPlayUtils starts playback once scrolling stops.
 * initHeader needs mAdapter to be assigned first, since it adds the header to that adapter.
 */
package com.fenvinia.app.ui.video

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bs.base.utils.DensityUtil
import com.flyco.banner.anim.select.ZoomInEnter
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentLiveListBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.video.adapter.LiveBanner
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel
import com.fenvinia.app.util.ArticleUtil
import com.fenvinia.app.util.AutoPlayUtils

class LiveListFragment :
    BaseRecyclerViewFragment<VideoViewModel, FragmentLiveListBinding>() {
    /**
     * The row whose child view was clicked last; the like response is applied to this row.
     */
    var curArticleInfo: ArticleInfo? = null
    var liveBanner: LiveBanner? = null

    override fun initAdapter() {
        mAdapter = ArticleAdapter()

        // Must come after the adapter assignment, as the header is added to mAdapter.
        initHeader()

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            curArticleInfo = mAdapter?.getItem(position) as ArticleInfo
            when (view.id) {
                R.id.tv_share -> {

                }
                R.id.tv_zan -> {
                    // Rows already marked liked send no request.
                    if (curArticleInfo != null && !curArticleInfo!!.isLiked) {
                        viewModel.likedArticle(curArticleInfo?.id, curArticleInfo?.artType)
                    }
                }
            }
        }

        viewModel.likedLiveData.observe(this) {
            curArticleInfo?.isLiked = true
            // Marks the row liked and adds one to its count, kept as a string, so "12" becomes
            // "13"; then the whole list is redrawn.
            curArticleInfo?.clickNum = curArticleInfo?.clickNum?.toInt()?.plus(1).toString()
            mAdapter?.notifyDataSetChanged()
        }
        (mAdapter as ArticleAdapter).moreClickListener.add { }
    }

    override fun getData(page: Int) {
        // Stops any playing player before a page is requested, so no video keeps playing while the
        // list reloads.
        Jzvd.releaseAllVideos()
        viewModel.getLiveList(page)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        recyclerViewUtils?.call()
        val mLinearLayoutManager =
            recyclerViewUtils!!.linearLayoutManager as LinearLayoutManager

        rvContent?.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}
                // When a row leaves the screen and its player holds the URL the current player is
                // playing, all videos are released, unless the current player is fullscreen.
                override fun onChildViewDetachedFromWindow(view: View) {
                    val jzvd = view.findViewById<Jzvd>(R.id.videoplayer)
                    if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource?.containsTheUrl(
                            Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                        ) == true
                    ) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            }
        )

        rvContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                for (i in 0 until mAdapter!!.itemCount - 1) {
                    if (mAdapter?.getItem(i) != null) {
                        val commonItemBean = mAdapter?.getItem(i) as ArticleInfo
                        commonItemBean.itemType
                    }
                }
                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(
                        mLinearLayoutManager.findFirstVisibleItemPosition(),
                        mLinearLayoutManager.findLastVisibleItemPosition(),
                        2 / 10f
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止时执行自动播放
                    AutoPlayUtils.onScrollPlayVideo(
                        recyclerView, R.id.videoplayer,
                        mLinearLayoutManager.findFirstVisibleItemPosition(),
                        mLinearLayoutManager.findLastVisibleItemPosition()
                    )
                }
            }

            //是否完全可见
            private fun isShowAll(view: View): Boolean {
                val rect = Rect()
                val localVisible = view.getGlobalVisibleRect(rect)
                // True only when the view is on screen and its visible height reaches its full
                // height, so a partly clipped row gives false.
                return localVisible && (rect.bottom - rect.top) >= view.height
            }
        })
    }

    /**
     * 头部
     */
    fun initHeader() {
        val header = View.inflate(requireContext(), R.layout.header_live_list, null)
        liveBanner = header.findViewById(R.id.liveBanner)
        mAdapter?.addHeaderView(header)

        initBanner()
    }

    private fun initBanner() {
        val layoutParams = liveBanner?.layoutParams

        // Fits a 16:9 area across the screen width minus 30dp, plus 60dp; for a 1080px screen
        // where 30dp is 90px and 60dp is 180px, this gives 990 * 9 / 16 = 556 (integer division) +
        // 180 = 736px.
        layoutParams?.height =
            (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 30f)) * 9 / 16 + DensityUtil.dp2px(context, 60f)

        liveBanner?.layoutParams = layoutParams
        // Stays hidden until livePreviewLiveData delivers a non-empty list.
        liveBanner?.visibility = View.GONE

        liveBanner?.setOnItemClickL { position ->
            val info = viewModel.livePreviewLiveData.value?.get(position)
            ArticleUtil.articleOpen(info?.artType, info?.id, info?.artId)
        }

        viewModel.livePreviewLiveData.observe(this) {
            // A null or empty list hides the banner; a non-empty one becomes its source, with
            // delay and period of 3, and starts the scrolling.
            if (it != null && it.isNotEmpty()) {
                liveBanner?.visibility = View.VISIBLE
                liveBanner!!.apply {
                    setSelectAnimClass(ZoomInEnter::class.java)
                        .setSource(it)
                        .setDelay(3)
                        .setPeriod(3)
                }
                liveBanner?.startScroll()
            } else {
                liveBanner?.visibility = View.GONE
            }
        }
    }
}
