package com.fenvinia.app.ui.article.model

/**
 * 文章item类型
 */
// 普通文章
const val ARTICLE_NORMAL = 0
// 置于右侧的单图文章
const val ARTICLE_IMAGE_RIGHT = 1
// 置于底部的新闻
const val ARTICLE_IMAGE_BOTTOM = 2
// 多图新闻
const val ARTICLE_IMAGE_THREE = 3
// 专题
const val ARTICLE_SPECIAL = 4
// 广告
const val ARTICLE_AD = 5
// 视频
const val ARTICLE_VIDEO = 6
// 直播
const val ARTICLE_LIVE = 7
// 留言
const val ARTICLE_MESSAGE = 8
// 子栏目
const val ARTICLE_CHANNEL_CHILDREN = 9
// 快讯
const val ARTICLE_NEWS_FLASH = 10
