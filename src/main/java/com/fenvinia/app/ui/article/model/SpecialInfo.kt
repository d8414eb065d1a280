/*
 * Describes a topic with share and poster data, its own articles in artChanList and nested
 * subtopics in children. Both lists default to empty rather than null.
 */
package com.fenvinia.app.ui.article.model

class SpecialInfo {
    var artImage: String? = null
    var channelId: String? = null
    var description: String? = null
    var id: String? = null
    var parentId: String? = null
    var posterUrl: String? = null
    var shareImageUrl: String? = null
    var shareUrl: String? = null
    var sort: String? = null
    var specialName: String? = null
    var artChanList: List<ArticleInfo> = ArrayList()
    var children: List<SpecialInfo> = ArrayList()
}
