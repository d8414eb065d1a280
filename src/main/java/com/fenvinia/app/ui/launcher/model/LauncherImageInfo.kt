/*
 * Exposes imageUrl and title to a banner through BannerItem, with bannerTitleShow fixed at 1.
 */
package com.fenvinia.app.ui.launcher.model

import com.bs.base.widget.banner.BannerItem

class LauncherImageInfo : BannerItem {

    var imageUrl: String = ""

    var title: String = ""

    override fun bannerTitleShow(): Int = 1

    override fun getImgUrl(): String = imageUrl

    override fun getTitles(): String = title
}
