/*
 * Route paths shared by the activity @Route annotations and by navigation code, so a screen and
 * its callers use the same string. Every path begins with "/ui/", so under ARouter's default of
 * taking the group from the first path segment, all of these routes fall into one "ui" group.
 */
package com.fenvinia.app.config

/**
 * 路由常量管理
 */

object ARouterPath {
    const val web = "/ui/common/web"
    const val imagePreview = "/ui/common/imagePreview"
    const val channelArticle = "/ui/home/channelArticle"
    const val channelBanner = "/ui/article/channelBanner"
    const val articleDetail = "/ui/article/detail"
    const val h5ArticleDetail = "/ui/article/h5ArticleDetail"
    const val posterShare = "/ui/article/posterShare"
    const val ePaper = "/ui/article/ePaper"
    const val main = "/ui/main/main"
    const val login = "/ui/account/login"
    const val findPassWord = "/ui/account/findPassWord"
    const val articleSearch = "/ui/article/search"
    const val collection = "/ui/mine/collection"
    const val messageCenter = "/ui/mine/messageCenter"
    const val readHistory = "/ui/mine/readHistory"
    const val setting = "/ui/mine/setting"
    const val videoSearch = "/ui/video/search"
    const val feedback = "/ui/mine/feedback"
    const val reportArticle = "/ui/article/reportArticle"
	const val fullVideo = "/ui/article/fullVideo"
	const val livePreview = "/ui/video/livePreview"
    const val userInfo = "/ui/mine/userInfo"
    const val accountSecurity = "/ui/mine/accountSecurity"
    const val videoDetail = "/ui/video/detail"
    const val bindMobile = "/ui/account/bindMobile"
    const val changeMobile = "/ui/account/changeMobile"
    const val changePW = "/ui/account/changePW"

    const val accountDestroy = "/ui/account/destroy"
    const val specialChild = "/ui/special/child"
    const val specialDetail = "/ui/special/detail"
    const val nicknameEdit = "/ui/mine/nicknameEdit"
    const val userSignEdit = "/ui/mine/userSignEdit"
    const val fontSize = "/ui/setting/fontSize"

    //快讯
    const val kxList = "/ui/article/kxList"
    /**
     * Unlike kxList above, liveDetail and questionCreate use their own second segments, "live" and
     * "question", rather than a shared article or mine segment.
     */
    const val liveDetail = "/ui/live/detail"
    const val questionCreate = "/ui/question/create"
    
}
