/*
 * Holds the LiveData state for an article or video detail screen and fills it from
 * ArticleRepository calls run through the BaseViewModel launch helpers. Each public method starts
 * one request and posts its result to a field the screen observes. Article and video details both
 * land in detailLiveData, but their errors go to different observers. Paged comments and live
 * comments post to the inherited listEvent, while the hot list, likes, collection state, related
 * articles and the video list each have their own field. The collection analytics event reads
 * detailLiveData, so it has a title only after a detail load has posted.
 */
package com.fenvinia.app.ui.article.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bs.base.http.BaseListBean
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.ui.article.repositroy.ArticleRepository
import com.fenvinia.app.util.BDEventUtil
import org.json.JSONObject

class ArticleDetailViewModel : BaseViewModel() {
    //详情
    var detailLiveData = MutableLiveData<ArticleInfo>()

    //详情评论
    var commentLiveData = MutableLiveData<Boolean>()

    //评论列表
    var commentListLiveData = MutableLiveData<BaseListBean<CommentInfo>>()

    //点赞评论
    var commentLikedLiveData = MutableLiveData<Boolean>()

    //点赞评论列表
    var commentListLikeLiveData = MutableLiveData<Boolean>()

    //收藏
    var collectionLiveData = MutableLiveData<Boolean>()

    //相关新闻
    var relatedArticleLiveData = MutableLiveData<List<ArticleInfo>>()

    //文章详情失败监听
    var articleFailLiveData = MutableLiveData<Throwable>()

    /***
     * 查询文章详情
     */
    fun getArticleInfo(id: String?, artId: String?) {
        // Errors go to articleFailLiveData rather than throwableEvent, so the screen can react to
        // a failed article load on its own.
        launchNoLoadNoToast({
            val info = ArticleRepository.getArticleDetail(id, artId)
            detailLiveData.postValue(info)
        }) {
            articleFailLiveData.postValue(it)
        }
    }


    fun likedArticle(artId: String?, artType: String?) {
        // Nothing is posted on success, so a like or unlike gives observers no LiveData signal.
        launchLoad("") { ArticleRepository.likedArticle(artId, artType) }
    }

    fun cancelLikedArticle(artId: String?) {
        launchLoad("") { ArticleRepository.cancelLikedArticle(artId) }
    }

    /**
     * 文章或视频评论
     */
    fun commentArticle(articleId: String?, title: String?, content: String?, artChannelId: String?) {
        launchLoad("") {
            ArticleRepository.commentArticle(articleId, title, content, artChannelId)
            // Posted only after the repository call returns without throwing, so true means the
            // comment was sent.
            commentLiveData.postValue(true)
        }
    }

    /**
     * 热门评论列表
     */
    fun commentHotList(id: String?, artId: String?, sortType: String?, pageNum: Int?, pageSize: Int?) {
        // The error handler below is empty, so a failed hot-list fetch posts nothing and observers
        // keep the previous list.
        launchNoLoadNoToast({
            val data = ArticleRepository.commentList(id, artId, sortType, pageNum, pageSize)
            // Only the hot list posts here; the full comment list and live comments go to
            // listEvent, which the list screens observe.
            commentListLiveData.postValue(data)
        }) {}
    }

    /**
     * 评论列表
     */
    fun commentList(id: String?, artId: String?, sortType: String?, pageNum: Int?, pageSize: Int?) {
        launchList {
            val data = ArticleRepository.commentList(id, artId, sortType, pageNum, pageSize)
            listEvent.postValue(data)
        }
    }

    /**
     * 热门评论点赞
     */
    fun hotCommentLiked(id: String?, isFromList: Boolean = false) {
        launchNoLoadNoToast({
            ArticleRepository.commentLiked(id)
            // isFromList picks the observer: true signals the comment list, false the detail comment
            // like.
            if (isFromList) {
                commentListLikeLiveData.postValue(true)
            } else {
                commentLikedLiveData.postValue(true)
            }
        }) {}
    }


    fun articleCollection(id: String?, artId: String?, artType: String?) {
        launchLoad("") {
            ArticleRepository.articleCollection(id, artId, artType)
            // Set to true here and to false by articleUnCollection, so the field follows the last
            // request that succeeded.
            collectionLiveData.postValue(true)
            toastSuccess(getString(R.string.success_collection))
            val obj = JSONObject()
            obj.put("id", id)
            // Reads the last detail that was posted; if no detail has been posted yet, value is
            // null and the title is null too.
            obj.put("title", detailLiveData.value?.title)
            BDEventUtil.appEvent("click_newsdetail_collection", obj)
        }

    }

    fun articleUnCollection(id: String?, artId: String?) {
        launchLoad("") {
            ArticleRepository.articleUnCollection(id, artId)
            collectionLiveData.postValue(false)
        }
    }

    /***
     * 相关新闻
     */
    fun getRelatedArticle(id: String?) {
        launchNoLoadNoToast {
            val list = ArticleRepository.getRelatedArticle()
            val articleList = mutableListOf<ArticleInfo>()
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    // Drops the article being viewed, so fetched ids A, B and C with id B give A
                    // and C. A null or empty fetch posts an empty list.
                    if (it.artId != id)
                        articleList.add(it)
                }

            }
            // Styling is applied to the whole fetched list; the filtered list holds the same item
            // objects.
            ArticleFactory.getArticleListStyle(list)
            relatedArticleLiveData.postValue(articleList)
        }
    }

    fun getVideoDetail(id: String?, artId: String?) {
        launchNoLoadNoToast({
            val info = ArticleRepository.getVideoDetail(id, artId)
            detailLiveData.postValue(info)
        }) {
            // Unlike getArticleInfo, failures go to the inherited throwableEvent.
            throwableEvent.postValue(it)
        }
    }

    fun getLiveComment(id: String?, artId: String?, page: Int) {
        launchList {
            val data = ArticleRepository.getLiveComment(id, artId, page)
            listEvent.postValue(data)
        }
    }

    /***
     * 视频列表
     */
    val videoListLiveData = MutableLiveData<List<ArticleInfo>>()

    fun getVideoListNew(page: Int?) {
        launchList {
            val data = ArticleRepository.getVideoListNew(page)
            // Only the list part of the page result is posted, and it goes to videoListLiveData
            // rather than listEvent.
            videoListLiveData.postValue(data.list)
        }
    }

}
