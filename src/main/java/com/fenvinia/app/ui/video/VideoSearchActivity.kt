/*
 * Runs a search screen that lists video results when type is 1 and live results otherwise, shown
 * in an ArticleAdapter whose header holds a live-preview banner. bindViews creates the refresh
 * layout, list and loadLayout, and initAdapter then builds the adapter, inflates the header and
 * registers the like and live-preview observers. When the keyboard's search action fires, search()
 * shows the result area, passes the query to the adapter and starts a reload, and getData sends
 * the typed text to the list call that type selects. curArticleInfo is shared by the item click
 * handler and the like observer.
 */
package com.fenvinia.app.ui.video

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import cn.jzvd.Jzvd
import com.bs.base.utils.AppUtil
import com.bs.base.utils.DensityUtil
import com.bs.base.widget.LoadDataLayout
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.config.toText
import com.fenvinia.app.databinding.ActivityVideoSearchBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.video.adapter.LiveFeatureAdapter
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel
import com.fenvinia.app.util.ArticleUtil
import me.haowen.textbanner.TextBanner

@Route(path = ARouterPath.videoSearch)
class VideoSearchActivity :
    BaseRecyclerViewActivity<VideoViewModel, ActivityVideoSearchBinding>() {
    /**
     * Injected by ARouter from the route's extras; 1 selects the video list in getData, and any
     * other value selects the live list.
     */
    @Autowired
    @JvmField
    var type: Int = 1

    lateinit var tvCount: TextView
    lateinit var rlKx: RelativeLayout

    lateinit var textBanner: TextBanner
    /**
     * Holds the item whose child view was tapped last; the like observer changes this object, so a
     * tap on another item before the reply arrives moves the update to that item.
     */
    var curArticleInfo: ArticleInfo? = null

    @SuppressLint("AutoDispose")
    override fun initAdapter() {
        mAdapter = ArticleAdapter()
        initHeader()
        // Lets the header stay visible while the empty view is showing, so the preview banner
        // appears even with no results.
        mAdapter?.headerWithEmptyEnable = true
        // loadLayout is dereferenced with !!, so bindViews must already have created it.
        mAdapter?.setEmptyView(loadLayout!!)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            curArticleInfo = mAdapter?.getItem(position) as ArticleInfo
            when (view.id) {
                R.id.tv_zan -> {
                    // A like request goes out only for items not yet liked; repeated taps on a
                    // liked item send nothing.
                    if (curArticleInfo?.isLiked == false)
                        viewModel.likedArticle(
                            curArticleInfo?.id,
                            curArticleInfo?.artType
                        )
                }

                R.id.tv_share -> {

                }

            }
        }
        viewModel.likedLiveData.observe(this) {
            curArticleInfo?.isLiked = true
            // clickNum is kept as a string and incremented through Int, for example "12" becomes
            // "13".
            curArticleInfo?.clickNum =
                (curArticleInfo?.clickNum?.toInt()?.plus(1)).toString()
            mAdapter?.notifyDataSetChanged()
        }

    }

    override fun getData(page: Int) {
        if (type == 1) {
            viewModel.getVideoList(page, binding.etSearch.toText)
        } else {
            viewModel.getLiveList(page, binding.etSearch.toText)
        }
    }

    override fun initViews() {
        super.initViews()
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after search().
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                AppUtil.hideSoftInput(binding.etSearch, this)
            }
            return@setOnEditorActionListener false
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Sizes loadLayout to the screen height minus the 92dp top area; for example 2000px minus
        // 276px at density 3 gives 1724px.
        val screenHeight = DensityUtil.getScreenHeight(this)
        val topHeight = DensityUtil.dp2px(this, 92f)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            screenHeight - topHeight
        )
        loadLayout?.layoutParams = params
    }

    private fun search() {
        // Re-applies the full height because the preview observer may have collapsed loadLayout to
        // 0.
        val screenHeight = DensityUtil.getScreenHeight(this)
        val topHeight = DensityUtil.dp2px(this, 92f)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            screenHeight - topHeight
        )
        loadLayout?.layoutParams = params
        binding.llResult.visibility = View.VISIBLE
        (mAdapter as ArticleAdapter).searchValue = binding.etSearch.toText
        recyclerViewUtils?.call()
    }

    @SuppressLint("SetTextI18n")
    private fun initTextSW() {
        // Keeps up to five off-screen item views ready for reuse.
        rvContent?.setItemViewCacheSize(5)
        viewModel.livePreviewLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                rlKx.visibility = View.GONE
            } else {
                // While previews exist, loadLayout is given zero height so the empty view takes no
                // space under the banner.
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    0
                )
                loadLayout?.layoutParams = params
                rlKx.visibility = View.VISIBLE
                // Builds the count line with the number in blue, for example three previews give
                // 共3场.
                val countStr =
                    "<font >共</font><font color=\"#2197F1\">" + it.size + "</font><font >场</font>"
                tvCount.text = HtmlCompat.fromHtml(
                    countStr,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                val adapter =
                    LiveFeatureAdapter(this, it)
                adapter.setItemClickListener(object : LiveFeatureAdapter.liveClickListener {
                    override fun onItemClick(articleInfo: ArticleInfo) {
                        ArticleUtil.articleClick(articleInfo)
                    }


                })
                textBanner.setAdapter(adapter)
                textBanner.startAutoPlay()
                if (it.size > 0) {
                    textBanner.visibility = View.VISIBLE
                } else {
                    textBanner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Assigns the lateinit header views before initTextSW registers the observer that uses them,
     * and needs mAdapter set first so addHeaderView is not skipped.
     */
    fun initHeader() {
        val header = View.inflate(this, R.layout.header_video_search, null)
        rlKx = header.findViewById(R.id.rl_kx)
        tvCount = header.findViewById(R.id.tv_count)
        textBanner = header.findViewById(R.id.textBanner)
        mAdapter?.addHeaderView(header)
        initTextSW()
    }

    /**
     * Uses the base library's layout ids; loadLayout is built here instead of being inflated from
     * the layout.
     */
    override fun bindViews() {
        refreshLayout = findViewById(com.bs.base.R.id.refresh_layout)
        rvContent = findViewById(com.bs.base.R.id.rv_content)
        loadLayout = LoadDataLayout(this)
        loadLayout?.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so playback does not continue after the screen closes.
        Jzvd.releaseAllVideos()
    }
}
