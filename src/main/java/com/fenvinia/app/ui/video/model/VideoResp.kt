/*
 * Holds one video response: an optional paged list, null until set, plus three live lists that
 * start empty instead of null.
 */
package com.fenvinia.app.ui.video.model

import com.bs.base.http.BaseListBean
import com.fenvinia.app.ui.article.model.ArticleInfo

class VideoResp {

    var list: BaseListBean<ArticleInfo>? = null
    /**
     * 直播回放
     */
    var replayList: MutableList<ArticleInfo> = ArrayList()

    /**
     * 直播预览
     */
    var livePreviewList: MutableList<ArticleInfo> = ArrayList()

    /**
     * 直播中
     */
    var livingList: MutableList<ArticleInfo> = ArrayList()



}
