/*
 * Wraps the app's article, video, comment, favourite and search HTTP endpoints as suspend
 * functions on one stateless object. Each function builds a request with getRequest or
 * postRequest, attaches parameters as query, form or path values, and suspends on await until the
 * response is parsed into the declared model type. The parser gets the full generic Java type from
 * typeOf, so list and page wrappers keep their element type. The only shared input is the
 * config-level userId, read afresh on every call that uses it.
 */
package com.fenvinia.app.ui.article.repositroy

import com.bs.base.http.BaseListBean
import com.fenvinia.app.config.getRequest
import com.fenvinia.app.config.postRequest
import com.fenvinia.app.config.userId
import com.fenvinia.app.ui.article.model.ArticleBannerBean
import com.fenvinia.app.ui.article.model.ArticleHomeBean
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.ui.article.model.HotSearchInfo
import com.fenvinia.app.ui.article.model.SpecialInfo
import com.fenvinia.app.ui.video.model.VideoResp
import com.fenvinia.app.ui.video.viewmodel.LiveMasterInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.toAwait

/**
 * Opt-in is required because KType.javaType, used in every parser below, is marked experimental in
 * the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
object ArticleRepository {
    /**
     * The id, artId and current userId go out as query parameters on a POST rather than as form
     * fields.
     */
    suspend fun getVideoDetail(id: String?, artId: String?): ArticleInfo {
        return  postRequest("jjbapp/white/video/videoDetail", false)
            .addQuery("id", id).addQuery("artId", artId).addQuery("userId", userId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<ArticleInfo>(typeOf<ArticleInfo>().javaType)).await()
    }
    //首页频道
    suspend fun getHomeChannel(): List<ChannelInfo> {
        // The response is parsed as a MutableList of ChannelInfo and returned through the
        // read-only List type.
        return getRequest("jjbapp/white/app/channel/list", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<MutableList<ChannelInfo>>(typeOf<MutableList<ChannelInfo>>().javaType))
            .await()
    }

    /**
     * The page size is fixed at 10, so callers choose only the page number; type, userId and
     * searchValue ride along as plain parameters.
     */
    suspend fun getVideoList(type : Int, pageNum: Int, searchValue: String?): VideoResp {
        return  getRequest("jjbapp/white/video/videoList", false)
                .add("pageNum", pageNum).add("pageSize", 10)
                .add("userId", userId).add("searchValue", searchValue).add("type", type)
                .toAwait(BaseRxHttp.wrapBaseRespParser<VideoResp>(typeOf<VideoResp>().javaType)).await()
    }

    /**
     * pageNum is nullable and is passed through unchecked.
     */
    suspend fun getVideoListNew(pageNum: Int?): BaseListBean<ArticleInfo> {
        return  getRequest("jjbapp/white/jjb/videos", false)
            .add("pageNum", pageNum).add("pageSize", 10)
            .add("userId", userId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }

    /**
     * Same paging and userId parameters as getVideoList, narrowed to one channel by channelId.
     */
    suspend fun getVideoChannelArticleList(pageNum: Int, channelId: String?): BaseListBean<ArticleInfo> {
        return getRequest("jjbapp/white/video/subVideoList", false).add("pageNum", pageNum)
            .add("pageSize", 10).add("userId", userId).add("channelId", channelId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }

    /**
     * Every argument is a path segment, and the trailing 10 is the page size: id "a", artId "b",
     * pageNum 2 give commentList/a/b/2/10. A null id or artId is rendered by the string template
     * as the text null.
     */
    suspend fun getLiveComment(id: String?, artId: String?, pageNum: Int): BaseListBean<CommentInfo> {
        return getRequest("jjbapp/white/video/commentList/$id/$artId/$pageNum/10", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<CommentInfo>>(typeOf<BaseListBean<CommentInfo>>().javaType)).await()
    }

    /**
     * Same path layout as getLiveComment, on the liveChatList route, with LiveMasterInfo entries.
     */
    suspend fun getLiveMaster(id: String?, artId: String?, pageNum: Int): BaseListBean<LiveMasterInfo> {
        return getRequest("jjbapp/white/video/liveChatList/$id/$artId/$pageNum/10", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<LiveMasterInfo>>(typeOf<BaseListBean<LiveMasterInfo>>().javaType)).await()
    }

    //资讯tab
    suspend fun getArticleListBanner(pageNum: Int?, channelId: String): ArticleBannerBean {
        // Pages of 20 for one channel; channelId is non-null here, unlike getArticleList.
        return  postRequest("jjbapp/white/article/initList", false)
                .add("pageNum", pageNum).add("pageSize", 20).add("channelId", channelId)
                .toAwait(BaseRxHttp.wrapBaseRespParser<ArticleBannerBean>(typeOf<ArticleBannerBean>().javaType)).await()
    }
    /**
     * Takes the same parameters as getArticleListBanner but calls a different route; channelId
     * defaults to null when the caller omits it.
     */
    suspend fun getArticleList(pageNum: Int?, channelId: String? = null): ArticleBannerBean {
        return  postRequest("jjbapp/white/article/getArticleList", false)
                .add("pageNum", pageNum).add("pageSize", 20).add("channelId", channelId)
                .toAwait(BaseRxHttp.wrapBaseRespParser<ArticleBannerBean>(typeOf<ArticleBannerBean>().javaType)).await()
    }

    //精选
    suspend fun getHomeArticleList(channelId: String? = null): ArticleHomeBean {

        // The {channelId} placeholder in the path is filled by addPath rather than by string
        // interpolation.
        return  getRequest("jjbapp/white/app/index/{channelId}",false)
                .addPath("channelId", channelId)
                .toAwait(BaseRxHttp.wrapBaseRespParser<ArticleHomeBean>(typeOf<ArticleHomeBean>().javaType)).await()
    }


    //专题列表
    suspend fun getSpecialList(pageNum: Int?): BaseListBean<ArticleInfo> {
        // pageNum!! throws a NullPointerException before any request is sent when pageNum is null;
        // the page size of 20 is fixed in the path.
        return getRequest("jjbapp/white/specialList/{pageNum}/20",false)
            .addPath("pageNum", pageNum!!)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }


    //推荐专题列表
    suspend fun getSuggestSpecialList(pageNum: Int?): BaseListBean<ArticleInfo> {
        // Same null rule and fixed page size of 20 as getSpecialList, on the suggestion route.
        return getRequest("jjbapp/white/specialSuggestList/{pageNum}/20",false)
            .addPath("pageNum", pageNum!!)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }

    //资讯搜索
    suspend fun searchArticle(pageNum: Int?, searchValue: String? = null): BaseListBean<ArticleInfo> {
        // The search text is sent under the parameter name title, 20 results per page.
        return  postRequest("jjbapp/white/article/searchPage", false)
                .add("pageNum", pageNum).add("pageSize", 20).add("title", searchValue)
                .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }

    //资讯tab
    suspend fun getArticleBanner(pageNum: Int?, channelId: String): BaseListBean<ArticleInfo> {
        // Pages of 10 here, where initList and getArticleList use 20.
        return  postRequest("jjbapp/white/article/page", false)
                .add("pageNum", pageNum).add("pageSize", 10).add("channelId", channelId)
                .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }
    //资讯详情
    suspend fun getArticleDetail(id: String?, artId: String?): ArticleInfo {
        // A trailing userId segment is added only when userId is non-null: id "5", artId "3",
        // userId "9" give /jjbapp/white/article/info/5/3/9; with no userId the path ends at /5/3.
        return getRequest("/jjbapp/white/article/info/$id/$artId${if (userId == null) "" else "/$userId"}",false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<ArticleInfo>(typeOf<ArticleInfo>().javaType)).await()
    }
    //相关推荐
    suspend fun getRelatedArticle(): List<ArticleInfo> {

        // Takes no arguments, so the result does not depend on the article being viewed.
        return getRequest("/jjbapp/white/recommendList",false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<MutableList<ArticleInfo>>(typeOf<MutableList<ArticleInfo>>().javaType)).await()
    }
    //专题详情
    suspend fun getSpecialDetail(id: String?, artId: String?): SpecialInfo {

        // Unlike getArticleDetail, no userId segment is added.
        return getRequest("/jjbapp/white/special/article/info/new/$id/$artId",false)

            .toAwait(BaseRxHttp.wrapBaseRespParser<SpecialInfo>(typeOf<SpecialInfo>().javaType)).await()
    }

    //点击点赞
    suspend fun likedArticle(artId: String?, artType: String?) {
        // artId is sent under the name artChannelId. The body is parsed as Any and thrown away, so
        // a caller learns only whether await returned or threw.
        postRequest("jjbapp/clickCom/thumbs", true).add("artChannelId", artId)
            .add("artType", artType)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    //点击取消赞
    suspend fun cancelLikedArticle(artId: String?) {
        // Cancelling uses a GET with artId as the last path segment; no artType is needed, unlike
        // likedArticle.
        getRequest("jjbapp/clickCom/cancelThumbs/$artId", true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    //发表留言
    suspend fun commentArticle(articleId: String?, title: String?, content: String?, artChannelId: String?) {
        // The four values are sent as form fields; nothing is returned to the caller.
        postRequest("jjbapp/clickCom/comments", true).add("articleId", articleId)
            .add("title", title)
            .add("content", content)
            .add("artChannelId", artChannelId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    //资讯留言列表
    suspend fun commentList(id: String?, artId: String?, sortType: String?, pageNum: Int?, pageSize: Int?): BaseListBean<CommentInfo> {
        // All five values become path segments in this fixed order, and the caller chooses
        // pageSize, unlike most list calls here.
        return getRequest("jjbapp/white/comment/artCommentList/$id/$artId/$sortType/$pageNum/$pageSize",false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<CommentInfo>>(typeOf<BaseListBean<CommentInfo>>().javaType)).await()
    }
    //评论点赞
    suspend fun commentLiked(id: String?) {
        // Passes false as the second argument, unlike the other like and favourite actions, which
        // pass true.
        getRequest("jjbapp/white/comment/clickComment/$id",false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }
    //收藏
    suspend fun articleCollection(id: String?, artId: String?, artType: String?) {
        // Sends id, artId and artType; articleUnCollection undoes this from id and artId alone.
        postRequest("jjbapp/clickCom/enshrine", true).add("id", id)
            .add("artId", artId).add("artType", artType)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }
    //取消收藏
    suspend fun articleUnCollection(id: String?, artId: String?) {


        // id and artId are path segments; the result is discarded.
        getRequest("/jjbapp/clickCom/cancelEnshrine/$id/$artId",true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    // 收藏列表
    suspend fun collectionList(pageNum: Int, type: String): BaseListBean<ArticleInfo> {
        // The path takes type first, then the page, then a fixed page size of 10.
        return getRequest("/jjbapp/clickCom/enshrineList/$type/$pageNum/10",true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }
    // 视频收藏列表
    suspend fun videoCollectionList(pageNum: Int): BaseListBean<ArticleInfo> {
        // Equivalent to collectionList(pageNum, "2").
        return getRequest("/jjbapp/clickCom/enshrineList/2/$pageNum/10",true)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }

    //热搜
    suspend fun getHotSearch(pageNum: Int): BaseListBean<HotSearchInfo> {
        // Hot keywords come back 10 per page, with the page number in the path.
        return getRequest("jjbapp/white/hotKeyWord/$pageNum/10",false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<HotSearchInfo>>(typeOf<BaseListBean<HotSearchInfo>>().javaType)).await()
    }

    suspend fun shareAdd(id: String?) {
        // id!! throws before the request is built when id is null.
        getRequest("jjbapp/white/share/{id}",true)
            .addPath("id", id!!)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    //直播预告
    suspend fun getPreviewList(pageNum: Int): BaseListBean<ArticleInfo> {
        // Preview entries share the ArticleInfo page model, 10 per page.
        return getRequest("jjbapp/white/live/previewList/$pageNum/10", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<ArticleInfo>>(typeOf<BaseListBean<ArticleInfo>>().javaType)).await()
    }

    suspend fun getChannelDetail(id: String?): ChannelInfo {
        // The id argument fills {channelId}; id!! throws when it is null.
        return getRequest("jjbapp/white/channel/detail/{channelId}",false)
            .addPath("channelId", id!!)
            .toAwait(BaseRxHttp.wrapBaseRespParser<ChannelInfo>(typeOf<ChannelInfo>().javaType))
            .await()
    }

    suspend fun getVideoChannel(): List<ChannelInfo> {
        // A POST without parameters that returns the channel list for the video section.
        return postRequest("jjbapp/white/video/subVideoChannel", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<MutableList<ChannelInfo>>(typeOf<MutableList<ChannelInfo>>().javaType)).await()
    }
}
