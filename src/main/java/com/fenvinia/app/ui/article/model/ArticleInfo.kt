package com.fenvinia.app.ui.article.model

import com.bs.base.utils.DateUtil
import com.bs.base.widget.banner.BannerItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ArticleInfo : MultiItemEntity, BannerItem {
    /**
     * The multi-item view type is appViewStyle itself.
     */
    override val itemType: Int get() = appViewStyle
    var appViewStyle: Int = 0// 列表文章类型
    var advertisingFlag: Int = 0 // 0文章;1广告
    var appImageType: Int = 0 // 当列表样式为图文时 该字段用来区分是左图右文还是右图左文
    var appImageOne: String? = null // 当列表样式为图文左右式时 该字段用来存储左图地址，多图时存储逗号分隔的列表地址
    var appImageTwo: String? = null // 多图时存储 第二张图片
    var appImageThree: String? = null // 多图时存储 第三张图片
    var artChanList: MutableList<ArticleInfo>? = null
    var artChannelId: String? = null // 栏目id
    var artId: String? = null // 文章id
    var artStatus: Int? = null // 状态 10草稿 30已终审通过
    var artType: String? = null  // 文章格式 1：图文 2视频 3投票 4活动
    var authorUserName: String? = null // 作者
    var channelId: String? = null // 频道id
    var channelName: String? = null // 频道名称
    var childArticle: MutableList<ArticleInfo>? = null
    var clickNum: String? = null // 点击数
    var commentFlag: String = "on" // 是否开放评论(on:打开栏目 off:关闭栏目)
    var content: String? = null // 稿件全文
    var createTime: String? = null // 创建时间
    var dateTime: String? = null
    var description: String? = null // 文章摘要
    var editorUserName: String? = null // 责编
    var h5Url: String? = null // 文章H5地址(手机端)
    var id: String? = null // 文章id
    var isDel: Boolean = false // 是否已被删除 true:被删除 false:未被删除
    var isLiked: Boolean = false //是否点赞
    var liveRemark: String? = null // 直播公告
    var liveStartTime: String? = null // 直播开始时间
    var liveUrl: String? = null // 直播地址
    var originalFlag: Int = 0 // 是否原创0非；原创
    var parentId: String? = null // 父id
    var playNum: String = "0" // 播放数量
    var posterUrl: String? = null // 视频封面
    var proofreadUserName: String? = null // 校对
    var publishTime: String? = null // 发布时间
    var publishTimeYDH: String? = null
    var pushTime: String? = null // 推送时间
    var pushUserName: String? = null // 推送人
    var radioUrl: String? = null // 音频地址
    var readNum: String? = null // 阅读数量
    var shareImageUrl: String? = null // 分享图片链接
    var shareUrl: String? = null // 外链地址
    var sourceName: String? = null // 来源
    var specialChildren: MutableList<ArticleInfo>? = null // 活动 / 专题子内容
    var specialModel: Int = 0 // 专题文章样式 1，2，3
    var title: String? = null // 文章标题
    var updateTime: String? = null // 更新时间
    var videoRemark: String? = null // 视频页面提醒
    var videoTime: String? = null // 视频时间
    var videoUrl: String? = null // 视频地址
    var virtualReadNum: String? = null // 虚拟阅读数量
    var zanFlag: String = "on"  // 点赞
    var videoStyle: Int = 1// 视频版式 1 横板 2 竖版 3 小视频
    var bannerTitle: Int = 1// 题眼状态( 0 关闭 1 打开)
    var readShowType : Int? = 0  // 阅读量展示方式（0原始数据  1 万以内显示数字，超出的显示xx万）
    @JvmField
    var isThumbs :String = "0" //是否点赞
    var jumpType : Int = 1 //列表頁面跳轉類型(1:图文 2:视频 3:直播 4:投票 5:vr 6:音频 7:专题活动 9:第三方h5链接 12:期刊10;11路演)
    @JvmField
    var isEnshrine : String = "0" // 是否收藏
    var liveStatus : Int = -1

    /**
     * 是否开启评论
     */
    fun isCommentOpen(): Boolean {
        // Only the exact lowercase "off" closes comments; any other value leaves them open.
        return "off" != commentFlag
    }

    /**
     * 是否开启点赞
     */
    fun isZanOpen(): Boolean {
        return "off" != zanFlag
    }

    override fun getImgUrl(): String {
        // Returns an empty string instead of null when there is no image.
        return if (appImageOne.isNullOrEmpty()) "" else appImageOne!!
    }

    override fun getTitles(): String = if (title.isNullOrEmpty()) "" else title!!

    override fun bannerTitleShow(): Int = bannerTitle

    /**
     * 获取发布时间的相对显示文本
     */
    fun getTime(oldTime: String? = publishTime): String? {
        // The text is measured against the device clock. A time of 90000 s ago gives "1天前", 7200 s
        // gives "2小时前", and more than 3 days gives just "yyyy-MM-dd". Times that are not in the
        // past come back unchanged.
        var result: String? = oldTime
        if (!oldTime.isNullOrEmpty()) {
            val time = DateUtil.str2Calendar(oldTime!!, "yyyy-MM-dd HH:mm:ss")
            val givenSeconds = (time.time.time / 1000)
            val nowSeconds = System.currentTimeMillis() / 1000
            val sec = nowSeconds - givenSeconds
            result = when{
                sec > 3 * 24 * 60 * 60 -> DateUtil.date2Str(time, "yyyy-MM-dd")
                sec > 24 * 60 * 60 -> "${sec / (24 * 60 * 60)}天前"
                sec > 60 * 60 -> "${sec / (60 * 60)}小时前"
                sec > 60 -> "${sec / 60}分钟前"
                // Covers 1 to 60 seconds, since the earlier branch needs more than 60.
                sec > 0 -> "刚刚"
                else -> oldTime
            }
        }

        return result
    }
}
