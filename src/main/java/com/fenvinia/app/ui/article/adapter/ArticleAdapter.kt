/*
 * Binds a mixed article feed to one of eleven row layouts, picked per item by its type, and fills
 * each row in convert according to item.appViewStyle. A row tap goes first to
 * ArticleUtil.articleClick and then to every callback in moreClickListener. A tap on a row's
 * delete icon hides an ad row, and a tap on its play icon starts audio for that item.
 * Special-topic and channel rows each build a fresh ArticleAdapter inside their own RecyclerView,
 * so child lists go through the same binding code. searchValue is read only at bind time, so rows
 * must be rebound after it changes.
 */
package com.fenvinia.app.ui.article.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.DateUtil
import com.bs.base.utils.DensityUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.ui.article.model.ARTICLE_AD
import com.fenvinia.app.ui.article.model.ARTICLE_CHANNEL_CHILDREN
import com.fenvinia.app.ui.article.model.ARTICLE_IMAGE_BOTTOM
import com.fenvinia.app.ui.article.model.ARTICLE_IMAGE_RIGHT
import com.fenvinia.app.ui.article.model.ARTICLE_IMAGE_THREE
import com.fenvinia.app.ui.article.model.ARTICLE_LIVE
import com.fenvinia.app.ui.article.model.ARTICLE_MESSAGE
import com.fenvinia.app.ui.article.model.ARTICLE_NEWS_FLASH
import com.fenvinia.app.ui.article.model.ARTICLE_NORMAL
import com.fenvinia.app.ui.article.model.ARTICLE_SPECIAL
import com.fenvinia.app.ui.article.model.ARTICLE_VIDEO
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.util.ArticleRadioUtil
import com.fenvinia.app.util.ArticleUtil
import com.fenvinia.app.util.GlideHelper
import com.fenvinia.app.util.JZMediaExo
import com.fenvinia.app.weight.MyJzvdPlayer

import me.haowen.textbanner.TextBanner

/**
 * Passing null gives an adapter that starts empty; rows arrive later through setList, as the
 * nested adapters below do.
 */
class ArticleAdapter() :
    BaseMultiItemQuickAdapter<ArticleInfo, BaseViewHolder>(null) {

    /**
     * Entries may be null and are then skipped by the safe call; each non-null callback runs after
     * articleClick, in list order, for any row tap.
     */
    var moreClickListener: MutableList<((ArticleInfo) -> Unit)?> = mutableListOf()
    /**
     * The match is case-sensitive and only its first occurrence in a title is tinted; nested child
     * adapters are created without it, so child rows are never highlighted.
     */
    var searchValue: String? = null

    /**
     * Each layout here must carry the view ids that the matching appViewStyle branch in convert
     * looks up, since getView expects those ids to exist in the inflated row.
     */
    init {
        addItemType(ARTICLE_NORMAL, R.layout.item_article_normal)
        addItemType(ARTICLE_IMAGE_RIGHT, R.layout.item_article_image_right)
        addItemType(ARTICLE_IMAGE_BOTTOM, R.layout.item_article_image_bottom)
        addItemType(ARTICLE_IMAGE_THREE, R.layout.item_article_image_three)
        addItemType(ARTICLE_SPECIAL, R.layout.item_article_special)
        addItemType(ARTICLE_AD, R.layout.item_article_ad)
        addItemType(ARTICLE_VIDEO, R.layout.item_article_video)
        addItemType(ARTICLE_LIVE, R.layout.item_article_live)
        addItemType(ARTICLE_MESSAGE, R.layout.item_article_message_center)
        addItemType(ARTICLE_CHANNEL_CHILDREN, R.layout.item_article_channel_child)
        addItemType(ARTICLE_NEWS_FLASH, R.layout.item_article_news_flash)
        // Views registered here report taps as child clicks rather than row clicks; the child
        // listener below acts only on iv_delete and iv_play.
        addChildClickViewIds(R.id.tv_zan, R.id.tv_share)
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            // The click is reported for the tapped item before any extra listener runs, so
            // listeners that navigate away still see it counted.
            ArticleUtil.articleClick(item)
            if (moreClickListener.isNotEmpty()) {
                moreClickListener.forEach {
                    it?.invoke(item)
                }
            }
        }
        addChildClickViewIds(R.id.iv_delete, R.id.iv_play)
        setOnItemChildClickListener { adapter, view, position ->
            val item = getItem(position)
            if (view.id == R.id.iv_delete) {
                // The flag lives on the item, so the ARTICLE_AD branch hides ll_root on every
                // later bind; notifyDataSetChanged rebinds all rows to apply it.
                item.isDel = true
                notifyDataSetChanged()
            } else if (view.id == R.id.iv_play) {
                // A new ArticleRadioUtil is built for each tap and is given only the tapped item.
                ArticleRadioUtil(item).startRadio()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ArticleInfo) {
        // The title span is rebuilt on every bind, so margin or colour spans from a recycled row's
        // earlier item never carry over.
        val title = if (!item.title.isNullOrEmpty()) {
            SpannableString(item.title)
        } else {
            SpannableString("")
        }
        // For example, with title "Market update" and searchValue "update", indexOf returns 7, so
        // the colour span covers 7 to 13; a second "update" later in the title stays plain.
        if (!item.title.isNullOrEmpty() && !searchValue.isNullOrEmpty()) {
            if (item.title != null && item.title!!.contains(searchValue!!)) {
                val span =
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.them_color))
                title.setSpan(
                    span,
                    item.title!!.indexOf(searchValue!!, 0, false),
                    item.title!!.indexOf(searchValue!!, 0, false) + searchValue!!.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // A source name longer than 10 characters is cut and marked, so "ABCDEFGHIJKL" becomes
        // "ABCDEFGHIJ.."; a null or empty name hides tv_author instead.
        var name = item.sourceName
        // getViewOrNull lets this run for layouts that have no tv_author, such as the news flash
        // row, without failing.
        var author = holder.getViewOrNull<TextView>(R.id.tv_author)
        if (!name.isNullOrEmpty()) {
            if (name.length > 10) {
                name = name.substring(0, 10) + ".."
                author?.visibility = View.VISIBLE
            } else {
                author?.visibility = View.VISIBLE
            }
        } else {
            author?.visibility = View.GONE
        }
        setTextScale(holder)
        // An appViewStyle that matches no branch binds nothing beyond the author visibility set
        // above.
        when (item.appViewStyle) {
            ARTICLE_NORMAL -> {
                holder.setText(R.id.tv_title, title)
                holder.setText(R.id.tv_time, item.getTime())
                holder.setText(R.id.tv_author, name)
            }
            ARTICLE_IMAGE_RIGHT -> {
                holder.setText(R.id.tv_title, title)
                holder.setText(R.id.tv_time, item.getTime())
                holder.setText(R.id.tv_author, name)
                GlideHelper.loadImageRound(
                    context,
                    holder.getView(R.id.iv_cover),
                    item.appImageOne,
                    radius = 2
                )
            }
            ARTICLE_IMAGE_BOTTOM -> {
                holder.setText(R.id.tv_title, title)
                holder.setText(R.id.tv_time, item.getTime())
                holder.setText(R.id.tv_author, name)
                // The target width is the screen width minus 30dp, so the cover fills the row; the
                // error drawable shows if loading fails.
                GlideHelper.loadImageFix(
                    context,
                    holder.getView(R.id.iv_cover),
                    item.appImageOne,
                    holder.getView<ImageView>(R.id.iv_cover).layoutParams,
                    DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(
                        context,
                        30f
                    ),
                    R.drawable.ic_pic_error_f
                )
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                val videoUrl = item.videoUrl
                // Both branches set the visibility of the cover and the player, because a recycled
                // holder may still show the other state from its previous item.
                if (item.artType == "video" && !videoUrl.isNullOrEmpty()) {
                    ivCover.visibility = View.GONE
                    holder.getView<ViewGroup>(R.id.ll_videoParent).visibility = View.VISIBLE
                    val videoplayer = holder.getView<MyJzvdPlayer>(R.id.videoplayer)
                    // A saturation of 1 is the identity colour matrix, so the hardware layer draws
                    // the player with its colours unchanged.
                    val paint = Paint()
                    val cm = ColorMatrix()
                    cm.setSaturation(1f)
                    paint.colorFilter = ColorMatrixColorFilter(cm)
                    videoplayer.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                    videoplayer.setLayerPaint(paint)
                    videoplayer.setUp(
                        item.videoUrl,
                        "",
                        0,
                        JZMediaExo::class.java
                    )
                    // Playback start is counted as an article click, the same as tapping the row.
                    videoplayer.startListener = { ArticleUtil.articleClick(item) }
                    videoplayer.videoStyle = item.videoStyle
                    GlideHelper.loadImage(
                        context,
                        videoplayer.posterImageView,
                        item.appImageOne,
                        R.drawable.ic_def_video
                    )
                } else {
                    ivCover.visibility = View.VISIBLE
                    holder.getView<ViewGroup>(R.id.ll_videoParent).visibility = View.GONE
                }
            }
            ARTICLE_IMAGE_THREE -> {
                holder.setText(R.id.tv_title, title)
                holder.setText(R.id.tv_time, item.getTime())
                holder.setText(R.id.tv_author, name)
                GlideHelper.loadImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_cover),
                    item.appImageOne
                )
                GlideHelper.loadImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_cover2),
                    item.appImageTwo
                )
                GlideHelper.loadImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_cover3),
                    item.appImageThree
                )
            }
            ARTICLE_SPECIAL -> {
                val margin = DensityUtil.dp2px(context, 40f)
                // LeadingMarginSpan.Standard(margin, 0) indents only the first line of the title
                // by 40dp; the lines after it start at the edge.
                val span = LeadingMarginSpan.Standard(margin, 0)
                title.setSpan(
                    span,
                    0,
                    title.length,
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tv_title, title)
                GlideHelper.loadImageFix(
                    context,
                    holder.getView(R.id.iv_cover),
                    item.appImageOne,
                    holder.getView<ImageView>(R.id.iv_cover).layoutParams,
                    DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(
                        context,
                        30f
                    ),
                    R.drawable.ic_pic_error_f
                )
                // A new layout manager and child adapter are made on every bind, replacing those
                // from the holder's previous item.
                val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
                rvChild.layoutManager = LinearLayoutManager(context)
                val articleAdapter = ArticleAdapter()
                rvChild.adapter = articleAdapter

                if (item.specialChildren != null) {
                    // getSpecialChild works on a copy, so changes it makes to the list's contents
                    // leave item.specialChildren unchanged across rebinds.
                    val list = mutableListOf<ArticleInfo>()
                    list.addAll(item.specialChildren!!)
                    ArticleFactory.getSpecialChild(list)
                    articleAdapter.setList(list)
                }

                // The listener is replaced on each bind, so it always opens the detail for the
                // item bound most recently, passing both id and artId.
                holder.getView<TextView>(R.id.tv_more).setOnClickListener {
                    ARouter.getInstance()
                        .build(ARouterPath.specialDetail)
                        .withString("id", item.id)
                        .withString("artId", item.artId)
                        .navigation()
                }
                val childList = item.specialChildren
                // With children present, the child block replaces the time row; with a null or
                // empty list, time and author show instead.
                if (childList != null && childList.isNotEmpty()) {
                    holder.getView<RelativeLayout>(R.id.rl_child).visibility = View.VISIBLE
                    holder.getView<RelativeLayout>(R.id.rl_time).visibility = View.GONE
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_child).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_time).visibility = View.VISIBLE
                    holder.setText(R.id.tv_time, item.getTime())
                    holder.setText(R.id.tv_author, name)
                }
            }
            ARTICLE_AD -> {
                // isDel is set by the iv_delete child click; the row keeps its place in the list
                // and only its root view is collapsed.
                if (item.isDel) {
                    holder.getView<LinearLayout>(R.id.ll_root).visibility = View.GONE
                } else {
                    holder.getView<LinearLayout>(R.id.ll_root).visibility = View.VISIBLE
                    GlideHelper.loadImageFix(
                        context,
                        holder.getView(R.id.iv_cover),
                        item.appImageOne,
                        holder.getView<ImageView>(R.id.iv_cover).layoutParams,
                        DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(
                            context,
                            30f
                        ),
                        R.drawable.ic_pic_error_f
                    )
                }
            }
            ARTICLE_VIDEO -> {
                val videoplayer = holder.getView<MyJzvdPlayer>(R.id.videoplayer)
                holder.setText(R.id.tv_title, title)
                holder.setText(R.id.tv_author, name)
                holder.setText(R.id.tv_time, item.getTime())
                // tv_zan shows clickNum as text, and its selected state mirrors isLiked so the
                // layout can style a liked row differently.
                holder.setText(R.id.tv_zan, item.clickNum)
                holder.setText(R.id.tv_count, item.playNum)
                val tvZan = holder.getView<TextView>(R.id.tv_zan)
                tvZan.isSelected = item.isLiked
                videoplayer.setUp(
                    item.videoUrl,
                    "",
                    0,
                    JZMediaExo::class.java
                )
                videoplayer.startListener = { ArticleUtil.articleClick(item) }
                videoplayer.videoStyle = item.videoStyle
                GlideHelper.loadImage(
                    context,
                    videoplayer.posterImageView,
                    item.appImageOne,
                    R.drawable.ic_def_video
                )
                val videoTime = item.videoTime
                // A null or empty duration hides the label, so a recycled row never shows the
                // previous item's time.
                if (!videoTime.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_videoTime).visibility = View.VISIBLE
                    holder.setText(R.id.tv_videoTime, item.videoTime)
                } else {
                    holder.getView<TextView>(R.id.tv_videoTime).visibility = View.GONE
                }
            }
            ARTICLE_LIVE -> {
                setTextS(holder, R.id.tv_time, 9)
                holder.setText(R.id.tv_title, title)
                val videoplayer = holder.getView<MyJzvdPlayer>(R.id.videoplayer)
                // Live rows play liveUrl, not videoUrl, through the same ExoPlayer-backed setup.
                videoplayer.setUp(
                    item.liveUrl,
                    "",
                    0,
                    JZMediaExo::class.java
                )
                videoplayer.startListener = { ArticleUtil.articleClick(item) }
                videoplayer.videoStyle = item.videoStyle
                GlideHelper.loadImage(
                    context,
                    videoplayer.posterImageView,
                    item.appImageOne,
                    R.drawable.ic_def_video
                )

                val rlLiving = holder.getView<RelativeLayout>(R.id.rl_living)
                val tvViewNum = holder.getView<TextView>(R.id.tv_viewNum)
                val tvReplay = holder.getView<TextView>(R.id.tv_replay)
                val tvPreview = holder.getView<TextView>(R.id.tv_preview)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                // 0: preview, 1: live now, 2: replay
                when (item.liveStatus) {
                    0 -> {
                        tvPreview.visibility = View.VISIBLE
                        rlLiving.visibility = View.GONE
                        tvReplay.visibility = View.GONE
                        tvTime.visibility = View.GONE
                    }
                    1 -> {
                        tvPreview.visibility = View.GONE
                        rlLiving.visibility = View.VISIBLE
                        tvReplay.visibility = View.GONE
                        // For example, a playNum of "120" shows as "120" followed by the fixed
                        // suffix.
                        tvViewNum.text = "${item.playNum}围观"
                        tvTime.visibility = View.GONE
                    }
                    2 -> {
                        tvPreview.visibility = View.GONE
                        rlLiving.visibility = View.GONE
                        tvReplay.visibility = View.VISIBLE
                        tvTime.visibility = View.VISIBLE
                        // This keeps only the date part of a "yyyy-MM-dd HH:mm:ss" start time.
                        // When no start time is given, tvTime is cleared.
                        if (!item.liveStartTime.isNullOrEmpty()) {
                            val startTime =
                                DateUtil.str2Calendar(item.liveStartTime, "yyyy-MM-dd HH:mm:ss")
                            val playTime = DateUtil.date2Str(startTime, "yyyy-MM-dd")
                            tvTime.text = playTime
                        } else tvTime.text = ""
                    }
                }
            }
            ARTICLE_MESSAGE -> {
                holder.setText(R.id.tv_title, title)
                // Message rows show the time derived from pushTime rather than the default used by
                // getTime() in the other branches.
                holder.setText(R.id.tv_time, item.getTime(item.pushTime))
                holder.getView<TextView>(R.id.tv_author).visibility = View.GONE
                // The author is hidden here even when sourceName is non-empty, overriding the
                // visibility set before the when.
                author?.visibility = View.GONE
            }
            ARTICLE_CHANNEL_CHILDREN -> {
                holder.setText(R.id.tv_title, item.channelName)
                val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
                rvChild.layoutManager = LinearLayoutManager(context)
                val articleAdapter = ArticleAdapter()
                rvChild.adapter = articleAdapter
                // The child adapter gets artChanList directly, without the copy and
                // getSpecialChild step used for special rows.
                articleAdapter.setList(item.artChanList)
                // The channel name and id go to the channel article screen, replacing any listener
                // left by a previous bind.
                holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
                    ARouter.getInstance()
                        .build(ARouterPath.channelArticle)
                        .withString("name", item.channelName)
                        .withString("id", item.id)
                        .navigation()
                }
            }
            ARTICLE_NEWS_FLASH -> {
                val textBanner = holder.getView<TextBanner>(R.id.textBanner)
                // A new KxAdapter is built on every bind from childArticle, and startAutoPlay is
                // called again each time the row is bound.
                val kxAdapter = KxAdapter(context, R.layout.item_kx, item.childArticle)
                kxAdapter.setItemClickListener(object : KxAdapter.KxClickListener {
                    override fun onItemClick(position: Int) {
                        // The position comes from KxAdapter and indexes childArticle, which is
                        // assumed non-null once a banner item is tapped.
                        ArticleUtil.articleClick(item.childArticle!![position])
                    }
                })
                textBanner.setAdapter(kxAdapter)
                textBanner.startAutoPlay()
            }
        }
    }

    // Text scaling is currently a no-op.
    fun setTextS(holder: BaseViewHolder, resId: Int, size: Int) {
    }

    fun setTextScale(holder: BaseViewHolder) {
        setTextS(holder, R.id.tv_title, 16)
        setTextS(holder, R.id.tv_author, 12)
        setTextS(holder, R.id.tv_time, 12)
        setTextS(holder, R.id.tv_more, 13)
        setTextS(holder, R.id.tv_videoTime, 12)
        setTextS(holder, R.id.tv_stata, 9)
        setTextS(holder, R.id.tv_stata, 9)
        setTextS(holder, R.id.tv_viewNum, 9)
        setTextS(holder, R.id.tv_replay, 9)
        setTextS(holder, R.id.tv_preview, 9)
    }
}
