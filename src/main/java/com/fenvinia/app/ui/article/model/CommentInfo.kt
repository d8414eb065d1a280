/*
 * Holds one comment or message row for a multi-type list adapter, where messageType doubles as the
 * item type that picks the row layout, and formats createTime as a relative age.
 */
package com.fenvinia.app.ui.article.model

import com.bs.base.utils.DateUtil
import com.chad.library.adapter.base.entity.MultiItemEntity

class CommentInfo : MultiItemEntity {
    var isLiked = false
    var id: String? = null
    var articleId: String? = null
    var userId: String? = null
    var zanNum //点赞数
            : String? = null
    var auditUserId: String? = null
    var createTime: String? = null
    override val itemType: Int
        get() = messageType
    var content: String? = null
    var title: String? = null
    var artType: String? = null
    var artChannelId: String? = null
    var userImage: String? = null
    var userName: String? = null
    var messageType = 0

    /**
     * Returns null or empty input unchanged. Ages over three days (259200 s) give the date as
     * yyyy-MM-dd, over a day give whole days (90000 s gives 1天前), then hours, minutes, and 刚刚 down
     * to 1 s. A zero or future difference matches no branch and keeps the raw string.
     */
    fun getTime(oldTime: String? = createTime): String? {
        if (oldTime==null || oldTime.isEmpty()) return oldTime
        var time: String = oldTime
        val givenDate = DateUtil.str2Calendar(oldTime, "yyyy-MM-dd HH:mm:ss")
        val givenSeconds = givenDate.time.time/1000
        val nowSeconds = System.currentTimeMillis() / 1000
        val timeDifference = nowSeconds - givenSeconds
        when {
            timeDifference > 259200 -> {
                time = DateUtil.date2Str(givenDate, "yyyy-MM-dd")
            }
            timeDifference > 86400 -> {
                time = (timeDifference / 60 / 60 / 24).toString() + "天前"
            }
            timeDifference > 3600 -> {
                time = (timeDifference / 60 / 60).toString() + "小时前"
            }
            timeDifference > 60 -> {
                time = (timeDifference / 60).toString() + "分钟前"
            }
            timeDifference > 0 -> {
                time = "刚刚"
            }
        }
        return time
    }
}
