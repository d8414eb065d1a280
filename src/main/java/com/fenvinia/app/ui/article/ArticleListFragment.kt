/*
 * Shows one channel's article list under a header that holds a banner and a single top item. The
 * channel comes from the fragment arguments as JSON. initAdapter inflates that header and assigns
 * the banner and top-item views to the lateinit fields, so it must run before initBanner and
 * initTop touch them. It also needs loadLayout, which bindViews creates. initBanner and initTop
 * observe view model LiveData and show or hide each header part as data arrives, while getData
 * picks the list request from the channel's indexType.
 */
package com.fenvinia.app.ui.article

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.jzvd.Jzvd

import com.bs.base.bean.MessageEvent
import com.bs.base.utils.DensityUtil
import com.bs.base.widget.LoadDataLayout
import com.bs.base.widget.banner.BannerItem
import com.bs.base.widget.banner.SimpleImageBanner
import com.flyco.banner.anim.select.ZoomInEnter
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentArticleListBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel
import com.fenvinia.app.util.ArticleUtil
import com.fenvinia.app.util.BDEventUtil

import com.google.gson.Gson
import org.json.JSONObject

/**
 * 文章列表Fragment
 */
class ArticleListFragment :
    BaseRecyclerViewFragment<ArticleViewModel, FragmentArticleListBinding>() {

    /**
     * The channel is kept in the fragment arguments, so a fragment that the system recreates
     * still loads its channel.
     */
    companion object {
        fun newInstance(info: ChannelInfo): ArticleListFragment {
            val fragment = ArticleListFragment()
            fragment.arguments = Bundle().apply { putString("channelInfo", Gson().toJson(info)) }
            return fragment
        }
    }

    /**
     * Gson returns null for a null JSON string, so without arguments channelInfo is null. The
     * fragment then pages through getArticleList with a null channel id.
     */
    val channelInfo: ChannelInfo? by lazy { Gson().fromJson(arguments?.getString("channelInfo"), ChannelInfo::class.java) }
    /**
     * When true, initViews makes the same recyclerViewUtils call that lazyInit makes, so loading
     * starts without waiting for lazyInit.
     */
    var isFromOther = false

    override fun initAdapter() {
        mAdapter = ArticleAdapter()
        val view = View.inflate(requireContext(), R.layout.view_article_list_header, null)
        banner = view.findViewById(R.id.banner)
        llTop = view.findViewById(R.id.ll_top)
        tvTopDes = view.findViewById(R.id.tvTopDes)
        tvTopTitle = view.findViewById(R.id.tvTopTitle)
        mAdapter?.addHeaderView(view)
        // The non-null assertion relies on bindViews having already built loadLayout. The next
        // setting keeps the header shown together with the empty view.
        mAdapter?.setEmptyView(loadLayout!!)
        mAdapter?.headerWithEmptyEnable = true

        (mAdapter as ArticleAdapter).moreClickListener.add {
            val jsonObject = JSONObject()
            jsonObject.put("id", it.id)
            jsonObject.put("title", it.title)
            jsonObject.put("channelId", channelInfo?.id)
            jsonObject.put(
                "channelName", channelInfo?.channelName
            )
            BDEventUtil.appEvent("click_news_detail", jsonObject)
        }
    }

    override fun getData(page: Int) {
        // Stops any playing video before the list is reloaded.
        Jzvd.releaseAllVideos()
        // Channels with indexType 1 load the home list and ignore page, which matches setIsPaging
        // returning false for them.
        if (channelInfo?.indexType == 1) {
            viewModel.getHomeArticleList(channelInfo?.id)
        } else {
            viewModel.getArticleList(page, channelInfo?.id)
        }
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        super.lazyInit(view, savedInstanceState)
        recyclerViewUtils?.call()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        initBanner()
        initTop()

        // Only a null check is made on the header height; its value is not used. The load layout
        // gets the screen height minus 120dp, so a 2000px screen at density 3 gives 2000 - 360 =
        // 1640px.
        val headerHeight = mAdapter?.headerLayout?.measuredHeight
        if (headerHeight != null) {
            val screenHeight = DensityUtil.getScreenHeight(requireContext())
            val size = screenHeight - DensityUtil.dp2px(
                requireContext(), 57F + 63F
            )
            loadLayout?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                size
            )
        }
        if (isFromOther) {
            recyclerViewUtils?.call()
        }
    }

    override fun bindViews() {
        refreshLayout = view?.findViewById(com.bs.base.R.id.refresh_layout)
        rvContent = view?.findViewById(com.bs.base.R.id.rv_content)
        loadLayout = LoadDataLayout(requireContext())
        loadLayout?.build()
    }

    lateinit var banner: SimpleImageBanner

    private fun initBanner() {
        // Stays hidden until the observer receives a non-empty banner list.
        banner.visibility = View.GONE
        banner.setOnItemClickL {
            // The clicked position indexes the current LiveData value. If that value is null, info
            // is null and articleOpen receives nulls.
            val info = viewModel.bannerLiveData?.value?.get(it)
            ArticleUtil.articleOpen(
                info?.artType,
                info?.id,
                info?.artId
            )
            BDEventUtil.appEvent(
                "click_news_banner", BDEventUtil.getArticleParam(
                    info?.id,
                    info?.title,
                    channelInfo?.id,
                    channelInfo?.channelName
                )
            )
        }
        viewModel.bannerLiveData?.observe(this, {
            if (!it.isNullOrEmpty()) {
                banner.visibility = View.VISIBLE
                // The list is cast to BannerItem, so the LiveData elements must be BannerItem
                // subtypes.
                banner.setSelectAnimClass(ZoomInEnter::class.java)
                    .setSource(it as MutableList<BannerItem>?)
                    .setDelay(3).setPeriod(3)
                banner.startScroll()
            } else {
                banner.visibility = View.GONE
            }
        })
    }

    lateinit var llTop: View
    lateinit var tvTopTitle: TextView
    lateinit var tvTopDes: TextView

    private fun initTop() {
        viewModel.topLiveData.observe(this, {
            if (!it.isNullOrEmpty()) {
                llTop.visibility = View.VISIBLE
                // Only the first top entry is shown; the click listener captures that entry.
                val data = it[0]
                tvTopTitle.text = data.title
                tvTopDes.text = data.description
                llTop.setOnClickListener {
                    ArticleUtil.articleClick(data)
                }
            } else {
                llTop.visibility = View.GONE
            }
        })
    }

    /**
     * Paging is off only when indexType is exactly 1, so a null channel still pages.
     */
    override fun setIsPaging() = channelInfo?.indexType != 1

    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
    }
}
