/*
 * A banner from the flyco library. Each page inflates BannerItemImageBinding, loads the item's
 * image URL with Glide, and shows or hides the title along with its background.
 */
package com.bs.base.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bs.base.databinding.BannerItemImageBinding
import com.bumptech.glide.Glide
import com.flyco.banner.widget.Banner.BaseIndicatorBanner

/**
 * 图片轮播，bannerTitleShow()为1时显示标题
 */
class SimpleImageBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseIndicatorBanner<BannerItem, SimpleImageBanner>(context, attrs, defStyle) {

    override fun onCreateItemView(position: Int): View {
        // Inflated with no parent; the banner attaches the returned root.
        val binding = BannerItemImageBinding.inflate(LayoutInflater.from(mContext))
        val item = mDatas[position]
        Glide.with(mContext).load(item.getImgUrl()).into(binding.ivBanner)
        // Any value other than 1 hides both the title and the background image behind it.
        val titleVisibility = if (item.bannerTitleShow() == 1) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = titleVisibility
        binding.ivBannerBg.visibility = titleVisibility
        // The text is set even when the title is hidden.
        binding.tvTitle.text = item.getTitles()
        return binding.root
    }
}
