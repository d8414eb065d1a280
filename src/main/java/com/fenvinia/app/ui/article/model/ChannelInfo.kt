package com.fenvinia.app.ui.article.model

/**
 * 频道信息
 */
class ChannelInfo {
    var channelName: String? = null
    var channelType: String? = null
    var description: String? = null
    var firstShow: Int = 0// 当前栏目是否是初次打开(1是 0否)
    var healthPos: Int = 0
    var healthShowType: Int = 0// 健康频道按钮显示样式
    var id: String? = null
    var indexType: Int = 0
    var isSelect: Boolean = false
    @JvmField
    var isShowDoctor: Int = 0 // 是否展示医生 0否 1是
    var joinSort: Int = 0
    var keyword: String? = null
    var showApp: Int? = null
    var showScope: Int? = null
    var sort: Int = 0
    var topImage: String? = null // 栏目顶部背景图
    var url: String? = null
    var focusType : Int ? = 1 // 1：资讯 2：教育 3：医生
    var artChanList: MutableList<ArticleInfo>? = ArrayList()

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is ChannelInfo) {
            return false
        }
        // Channels are equal only by id. Two channels whose ids are both null compare equal.
        if (!id.equals(other.id)) return false

        return true
    }
}
