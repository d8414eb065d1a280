/*
 * Builds each page of an article banner: a fresh item layout is inflated per position, every text
 * is resized by a user font scale, and the cover, title and status labels are filled from the
 * item. The scale is read once when the banner is created, so a later change shows only in banners
 * built afterwards.
 */
package com.fenvinia.app.ui.video.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bs.base.utils.DensityUtil
import com.bs.base.utils.SPUtil
import com.flyco.banner.widget.Banner.BaseIndicatorBanner
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.util.GlideHelper

class LiveBanner : BaseIndicatorBanner<ArticleInfo, LiveBanner> {

    /**
     * Read through SPUtil with 1.0 as default, so an unset preference leaves text sizes as the
     * layout defines.
     */
    var fontSizeScale = SPUtil.getFloat("sp_all_text_size", 1.0f)

    /**
     * Every constructor stores the context in the inherited mContext before init, since
     * onCreateItemView inflates with it.
     */
    constructor(context: Context) : super(context, null, 0) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        mContext = context
        init()
    }

    private fun init() {}

    override fun onCreateItemView(position: Int): View {
        val inflate = inflate(
            mContext, R.layout.item_live_banner, null
        )
        val ivCover: ImageView = inflate.findViewById(R.id.iv_cover)
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val tvReplay: TextView = inflate.findViewById(R.id.tv_replay)
        val tvPreview: TextView = inflate.findViewById(R.id.tv_preview)
        val tvTime: TextView = inflate.findViewById(R.id.tv_time)
        val tvStata: TextView = inflate.findViewById(R.id.tv_stata)

        // getTextSize returns pixels; converting to sp before multiplying lets setTextSize, which
        // takes sp, apply the scale, e.g. a 14sp title at scale 1.2 becomes about 16.8sp.
        tvTitle.setTextSize(DensityUtil.px2sp(context, tvTitle.getTextSize())*fontSizeScale)
        tvReplay.setTextSize(DensityUtil.px2sp(context, tvReplay.getTextSize())*fontSizeScale)
        tvPreview.setTextSize(DensityUtil.px2sp(context, tvPreview.getTextSize())*fontSizeScale)
        tvTime.setTextSize(DensityUtil.px2sp(context, tvTime.getTextSize())*fontSizeScale)
        tvStata.setTextSize(DensityUtil.px2sp(context, tvStata.getTextSize())*fontSizeScale)

        // With no data the bare layout is returned with its default texts and visibilities.
        if (mDatas != null && !mDatas.isEmpty()) {
            val info = mDatas[position]
            GlideHelper.loadImage(
                mContext,
                ivCover,
                info?.appImageOne,
                R.drawable.ic_def_video
            )

            tvTitle.text = info?.title
            // Each case sets all four labels; a null or other status leaves them as the layout
            // defines.
            when (info?.liveStatus) {
                0 -> {
                    tvPreview.visibility = View.VISIBLE
                    tvStata.visibility = View.GONE
                    tvReplay.visibility = View.GONE
                    tvTime.visibility = View.GONE
                }

                1 -> {
                    tvPreview.visibility = View.GONE
                    tvStata.visibility = View.VISIBLE
                    tvReplay.visibility = View.GONE
                    tvTime.visibility = View.GONE
                }

                2 -> {
                    tvPreview.visibility = View.GONE
                    tvStata.visibility = View.GONE
                    tvReplay.visibility = View.VISIBLE
                    tvTime.visibility = View.VISIBLE
                    tvTime.text = info.liveStartTime
                }
            }
        }

        return inflate
    }
}
