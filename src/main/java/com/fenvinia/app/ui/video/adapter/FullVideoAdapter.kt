/*
 * Drives a full-screen, page-by-page video feed in which each page shows one ArticleInfo with a
 * cover, title, source, time and buttons to comment, like, collect, share and open the detail
 * screen. The paging base class calls onPageSelected when a page settles. The adapter then
 * remembers that page's position and views, asks the listener for more data on the last page, and
 * prepares playback in that page's player. onStart and onStop act only on the remembered page, so
 * they do nothing until a page has been selected. Like and collect taps update the ViewModel, the
 * item's flag and the icon together, so a later rebind shows the same state.
 */
package com.fenvinia.app.ui.video.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.DensityUtil
import com.bs.base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.lmx.library.media.VideoPlayAdapter
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.article.weight.CommentEditDialog
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.util.JZMediaExo
import com.fenvinia.app.weight.FullJzvdPlayer
import com.fenvinia.app.weight.VideoLoadingProgressbar

/**
 * The constructor casts context to BaseActivity, so passing any other Activity throws a
 * ClassCastException in init.
 */
class FullVideoAdapter(context: Activity, vm: ArticleDetailViewModel, isTab: Boolean = true) : VideoPlayAdapter<FullVideoAdapter.ViewHolder>() {
    lateinit var mContext: BaseActivity<*, *>
    lateinit var viewModel: ArticleDetailViewModel
    /**
     * addNewData appends to this list without any notify call, so whoever adds data must refresh
     * the view afterwards.
     */
    var listData: MutableList<ArticleInfo> = ArrayList()
    var isTab = true

    // 当前播放的位置
    private var mCurrentPosition = 0
    /**
     * This is built fresh in onPageSelected from the page's view rather than taken from the
     * RecyclerView. It wraps the same views as the bound holder but is a separate object.
     */
    private var mCurrentHolder: ViewHolder? = null

    init {
        mContext = context as BaseActivity<*, *>
        viewModel = vm
        this.isTab = isTab
    }

    private var mItemAdapterCallback: OnVideoPlayAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_video_full, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listData.size

    /**
     * itemView must be non-null, and the listener must be set beforehand, or a !! throws. For
     * example, with 10 items, selecting position 9 calls loadMore before playback starts.
     */
    override fun onPageSelected(itemPosition: Int, itemView: View?) {
        mCurrentPosition = itemPosition
        // This runs findViewById again on the settled page's view, giving playVideo the player,
        // the seek bar, the spinner and the cover.
        mCurrentHolder = ViewHolder(itemView!!)
        if (listData.isNotEmpty() && itemPosition == listData.size - 1) {
            mItemAdapterCallback!!.loadMore()
        }
        playVideo()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info: ArticleInfo = listData[position]
        // 使用视频首帧截图作为封面
        Glide.with(mContext)
            .load(info.videoUrl + "?x-oss-process=video/snapshot,t_1000,m_fast")
            .into(holder.ivCover!!)
        holder.tvTitle?.text = info.title
        holder.tvSourceName?.text = info.sourceName
        holder.tvTime?.text = info.getTime()
        // The detail screen receives both id and artId through the ARouter path.
        holder.tvDetail?.setOnClickListener {
            ARouter.getInstance().build(ARouterPath.videoDetail)
                .withString("id", info.id)
                .withString("artId", info.artId)
                .navigation()
        }
        // Outside tab mode the comment bar is fixed at 70dp, converted to pixels for the layout
        // params.
        if (!isTab) {
            val params = holder.rlComment.layoutParams
            params.height = DensityUtil.dp2px(mContext, 70f)
            holder.rlComment.layoutParams = params
        }
        // Flags are strings, and any value other than "1" shows the unselected icon.
        if (info.isEnshrine == "1") {
            holder.ivCollection!!.setImageResource(R.drawable.ic_video_full_collection_s)
        } else {
            holder.ivCollection!!.setImageResource(R.drawable.ic_video_full_collection_n)
        }
        if (info.isThumbs == "1") {
            holder.ivLike!!.setImageResource(R.drawable.ic_video_full_zan_s)
        } else {
            holder.ivLike!!.setImageResource(R.drawable.ic_video_full_zan_n)
        }
        // The checks run in this order: the item's own comment switch, then the login check, then
        // the editor. The editor's listener submits the text with artId, title and id, closes the
        // dialog, and shows the success toast directly after the call.
        holder.tvComment?.setOnClickListener {
            if (!info.isCommentOpen()) {
                mContext.toastError(mContext.getString(R.string.cannot_comment))
            } else {
                if (mContext.checkLogin(true)) {
                    val dialog = CommentEditDialog(mContext).apply {
                        setListener {
                            viewModel.commentArticle(
                                info.artId,
                                info.title,
                                it,
                                info.id
                            )
                            dismiss()

                            ToastUtil.showNormal(mContext.getString(R.string.success_comment))
                        }
                    }
                    dialog.show()
                }
            }
        }
        // Opens the comment list for this item, backed by the same ViewModel.
        holder.ivComment?.setOnClickListener {
            val dialog = FullVideoCommentDialog(mContext, viewModel, info)
            dialog.show()
        }
        holder.ivLike?.setOnClickListener {
            if (!mContext.checkLogin(true)) return@setOnClickListener

            // The like switch is read from the ViewModel's detail data rather than from info. Only
            // an explicit false blocks, so a null value lets the like through.
            if (viewModel.detailLiveData.value?.isZanOpen() == false) {
                viewModel.toastError(mContext.getString(R.string.cannot_like))
            } else {
                // Only "0" takes the like path, and any other value cancels. The local flag and
                // the icon flip at once, so rebinding this item keeps the new state.
                if (info.isThumbs == "0") {
                    viewModel.likedArticle(info.id, info.artType)
                    info.isThumbs = "1"
                    holder.ivLike!!.setImageResource(R.drawable.ic_video_full_zan_s)
                } else {
                    viewModel.cancelLikedArticle(info.id)
                    info.isThumbs = "0"
                    holder.ivLike!!.setImageResource(R.drawable.ic_video_full_zan_n)
                }
            }
        }
        // Collecting checks login only and has no open/closed switch. "0" collects and any other
        // value uncollects.
        holder.ivCollection!!.setOnClickListener {
            if (!mContext.checkLogin(true)) return@setOnClickListener
            if (info.isEnshrine == "0") {
                viewModel.articleCollection(
                    info.id,
                    info.artId,
                    info.artType
                )
                holder.ivCollection!!.setImageResource(R.drawable.ic_video_full_collection_s)
                info.isEnshrine = "1"
            } else {
                viewModel.articleUnCollection(info.id, info.artId)
                holder.ivCollection!!.setImageResource(R.drawable.ic_video_full_collection_n)
                info.isEnshrine = "0"
            }
        }
        // Builds the share content from the item's share URL, title and images, with the fifth
        // field left null.
        holder.ivShare?.setOnClickListener {
            showShareDialog(
                ShareModel(
                    info.artId,
                    info.shareUrl,
                    info.title,
                    info.shareImageUrl,
                    null,
                    info.appImageOne
                ),
                mContext
            )
        }
    }

    /**
     * 播放视频
     */
    private fun playVideo() {
        // Resets the page to its loading look: the seek bar is hidden, and the spinner and cover
        // stay visible until onPrepared.
        mCurrentHolder?.progressBar?.visibility = View.GONE
        mCurrentHolder?.pbLoading?.visibility = View.VISIBLE
        mCurrentHolder?.ivCover?.visibility = View.VISIBLE
        // The player itself is the seek bar's change listener, so the user's drags go straight to
        // the player.
        mCurrentHolder?.progressBar?.setOnSeekBarChangeListener(mCurrentHolder?.videoPlayer)
        mCurrentHolder?.videoPlayer?.setProgressListener(object : FullJzvdPlayer.OnProgressListener {
            // These callbacks read mCurrentHolder when they fire, not the holder that was current
            // when they were set. Once the page changes, they update the newer page's views.
            override fun onProgress(progress: Int, position: Long, duration: Long) {
                mCurrentHolder?.progressBar?.progress = progress
            }

            override fun onPrepared() {
                mCurrentHolder?.progressBar?.visibility = View.VISIBLE
                mCurrentHolder?.pbLoading?.visibility = View.INVISIBLE
                mCurrentHolder?.ivCover?.visibility = View.GONE
            }
        })
        // 播放视频
        val info = listData[mCurrentPosition]
        // The video is set up with an empty title at normal screen size, using JZMediaExo as the
        // media engine, then preloaded.
        mCurrentHolder?.videoPlayer?.setUp(info.videoUrl, "", Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)
        mCurrentHolder?.videoPlayer?.startPreloading()
    }

    fun addNewData(data: List<ArticleInfo>) {
        listData.addAll(data)
    }

    fun addNewData(data: ArticleInfo) {
        listData.add(data)
    }

    fun onStart() {
        // Starts the current page's player, if a page has been selected.
        mCurrentHolder?.videoPlayer?.startVideo()
    }

    fun onStop() {
        // Simulates a tap on the player's start button, leaving the actual action to that button's
        // own click handling.
        mCurrentHolder?.videoPlayer?.startButton?.performClick()
    }

    fun setAdapterListener(lis: OnVideoPlayAdapterListener) {
        mItemAdapterCallback = lis
    }

    /**
     * All views are looked up once per holder. rlComment is typed non-null, so the layout must
     * contain rl_comment or construction throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videoPlayer: FullJzvdPlayer? = null
        var ivCover: ImageView? = null
        var tvTitle: TextView? = null
        var tvSourceName: TextView? = null
        var pbLoading: VideoLoadingProgressbar? = null
        var progressBar: SeekBar? = null
        var tvTime: TextView? = null
        var tvComment: TextView? = null
        var ivComment: ImageView? = null
        var ivLike: ImageView? = null
        var ivCollection: ImageView? = null
        var ivShare: ImageView? = null
        var tvDetail: TextView? = null
        var rlComment: RelativeLayout = itemView.findViewById(R.id.rl_comment)

        init {
            videoPlayer = itemView.findViewById(R.id.videoPlayer)
            ivCover = itemView.findViewById(R.id.iv_cover)
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvSourceName = itemView.findViewById(R.id.tv_sourceName)
            pbLoading = itemView.findViewById(R.id.pbLoading)
            progressBar = itemView.findViewById(R.id.progressBar)
            tvTime = itemView.findViewById(R.id.tv_time)
            tvComment = itemView.findViewById(R.id.tv_comment)
            ivComment = itemView.findViewById(R.id.iv_comment)
            ivLike = itemView.findViewById(R.id.iv_liked)
            ivCollection = itemView.findViewById(R.id.iv_collection)
            ivShare = itemView.findViewById(R.id.iv_share)
            tvDetail = itemView.findViewById(R.id.tv_detail)
        }
    }
}
