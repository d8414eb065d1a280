/*
 * Wraps the profile, upload, reading-history, favorites, message and feedback endpoints as suspend
 * calls. Each builds a request with getRequest or postRequest and parses the reply through
 * wrapBaseRespParser, using typeOf to get the target type. Most calls await the result directly;
 * the upload instead returns a Deferred started in the caller's scope. The list calls put the page
 * number and a fixed page size of 10 into the path.
 */
package com.fenvinia.app.ui.mine.repository

import com.bs.base.http.BaseListBean
import com.fenvinia.app.config.getRequest
import com.fenvinia.app.config.getUserId
import com.fenvinia.app.config.postRequest
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.mine.model.PictureInfo
import com.fenvinia.app.ui.mine.model.UserInfo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import rxhttp.BaseRxHttp
import rxhttp.async
import rxhttp.toAwait

/**
 * Opt-in covers KType.javaType, which turns each typeOf result into the Java Type the parser
 * needs.
 */
@OptIn(ExperimentalStdlibApi::class)
object MineRepository {

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): UserInfo {
        // Suspends until the reply is parsed into a UserInfo; a failed request or parse is thrown
        // to the caller.
        return getRequest("jjbapp/getInfo", true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<UserInfo>(typeOf<UserInfo>().javaType))
            .await()
    }

    /**
     * 修改信息
     */
    suspend fun editUserInfo(headImg: String?, nickName: String?, appDescription: String?) {
        // Sends only the changed field alongside the others as given; the reply is parsed as Any
        // and discarded, so the call just completes or throws.
        postRequest("jjbapp/edit/info", true)
            .add("id", getUserId())
            .add("headImg", headImg)
            .add("nickName", nickName)
            .add("appDescription", appDescription)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 文件上传
     */
    suspend fun upFile(
        filePath: String?,
        scope: CoroutineScope
    ): Deferred<PictureInfo>  {
        // Runs with async in the caller's scope, so the caller decides when to await the uploaded
        // file's url.
        return postRequest("file/upload/image", false)
            .addFile("file", filePath)
            .toAwait(BaseRxHttp.wrapBaseRespParser<PictureInfo>(typeOf<PictureInfo>().javaType))
            .async(scope)
    }

    /**
     * 阅读记录
     */
    suspend fun getReadHistory(pageNum: Int): BaseListBean<ArticleInfo> {
        // For pageNum 2 the path becomes jjbapp/clickCom/artHis/2/10, with 10 items per page.
        return getRequest("jjbapp/clickCom/artHis/$pageNum/10", true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType))
            .await()
    }

    /**
     * 点赞的稿件列表
     */
    suspend fun collectionList(pageNum: Int, type: String): BaseListBean<ArticleInfo> {
        // The type segment comes before the page, e.g. type "1" and pageNum 3 give
        // enshrineList/1/3/10.
        return getRequest("/jjbapp/clickCom/enshrineList/$type/$pageNum/10", true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType))
            .await()
    }

    /**
     * 消息列表
     */
    suspend fun getMessageList(pageNum: Int): BaseListBean<ArticleInfo> {
        // Message entries are parsed into the same ArticleInfo list type as the article lists.
        return getRequest("/jjb/oss/messageCenter/page/$pageNum/10", true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType))
            .await()
    }
    /**
     * 意见反馈
     */
    suspend fun addFeedBack(url: String?, content: String?, mobile: String?, artId: String?, artTitle: String?, nickName: String?) {
        // The current user's id from getUserId is sent with the six feedback fields.
        postRequest("jjbapp/clickCom/suggest/add", true)
            .add("userId", getUserId())
            .add("url", url)
            .add("content", content)
            .add("mobile", mobile)
            .add("artId", artId)
            .add("artTitle", artTitle)
            .add("nickName", nickName)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType))
            .await()
    }


}
