package com.fenvinia.app.ui.article.model

// 首页内容信息
class ArticleHomeBean {
    // 头条
    var bannerList: List<ArticleInfo>? = ArrayList()
    // 公益/民生/本地头条
    var topBlock: List<ArticleInfo>? = ArrayList()
    // 列表
    var bottomList: List<ArticleInfo>?  = ArrayList()
}
