/*
 * Opens an article's screen through ARouter, picking the route from its type string and passing
 * its id and artId as extras.
 */
package com.fenvinia.app.util

import com.alibaba.android.arouter.launcher.ARouter
import com.fenvinia.app.ui.article.model.ArticleInfo

object ArticleUtil {

    fun articleClick(info: ArticleInfo?) {
        // A jumpType of 0 blocks opening; a null info passes this check but then reaches
        // articleOpen with a null type, which matches no route.
        if (info?.jumpType == 0) {
            return
        }

        articleOpen(info?.artType, info?.id, info?.artId)
    }

    fun articleOpen(artType: String? = null, id: String? = null, artId: String? = null) {
        // Only the five listed types navigate; any other or null type leaves the call without
        // effect.
        when (artType) {
            "image" -> {
                ARouter.getInstance().build("/ui/article/detail")
                    .withString("id", id)
                    .withString("artId", artId)
                    .navigation()
            }
            "video" -> {
                ARouter.getInstance().build("/ui/article/fullVideo")
                    .withString("id", id)
                    .withString("artId", artId)
                    .navigation()
            }
            "live" -> {
                ARouter.getInstance().build("/ui/live/detail").withString("id", id)
                    .withString("artId", artId).navigation()
            }
            "h5" -> {
                ARouter.getInstance().build("/ui/article/h5ArticleDetail").withString("artId", artId).withString("id", id).navigation()
            }
            "special" -> {
                ARouter.getInstance().build("/ui/special/detail").withString("artId", artId).withString("id", id).navigation()
            }
        }
    }
}
