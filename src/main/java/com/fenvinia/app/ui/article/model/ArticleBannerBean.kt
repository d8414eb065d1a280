/*
 * Groups the article lists for one screen. Each list starts empty but may be set to null.
 */
package com.fenvinia.app.ui.article.model

class ArticleBannerBean {
    // 文章列表
    var list: List<ArticleInfo>? = ArrayList()
    // 次条
    var bannerList: List<ArticleInfo>? = ArrayList()
    // 快讯
    var newsFlashlist: List<ArticleInfo>? = ArrayList()
    // 次条下的头条
    var topList: List<ArticleInfo>? = ArrayList()
    // 活动
    var actList: List<ArticleInfo>? = ArrayList()
}
