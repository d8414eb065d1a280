/*
 * The data SimpleImageBanner needs from each item: image URL, title text and a title flag.
 */
package com.bs.base.widget.banner

/**
 * 轮播图数据
 */
interface BannerItem {
    /**
     * 1显示标题
     */
    fun bannerTitleShow(): Int

    fun getImgUrl(): String?

    fun getTitles(): String?
}
