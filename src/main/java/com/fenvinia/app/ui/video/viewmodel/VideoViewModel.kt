/*
 * Loads video, live-stream, comment and collection lists through the repositories and posts the
 * results for screens to observe. The paged loaders share articleList as the running set of items
 * already delivered. Page 1 replaces that list. Each page then drops items already in it, styles
 * the rest through ArticleFactory, appends them, and posts the page on listEvent. Live and expert
 * comment loaders put an extra item at the head of page 1. Later pages depend on page 1 having run
 * first, because the reset happens only there.
 */
package com.fenvinia.app.ui.video.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bs.base.http.BaseListBean
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.ui.article.repositroy.ArticleRepository
import com.fenvinia.app.ui.mine.repository.MineRepository

class VideoViewModel : BaseViewModel() {

    /**
     * Items from every page loaded so far, used only to filter out repeats. On page 1 it is
     * swapped for a new list rather than cleared, so a reference to the old list keeps its
     * contents.
     */
    var articleList: MutableList<ArticleInfo> = mutableListOf()

    val likedLiveData = MutableLiveData<Boolean>()

    val livePreviewLiveData = MutableLiveData<List<ArticleInfo>>()

    val videoChannelLiveData = MutableLiveData<List<ChannelInfo>>()

    /**
     * 获取视频频道文章列表
     */
    fun getVideoChannelArticleList(page: Int, channelId: String?) {
        // The reset runs synchronously, before the coroutine starts, so the duplicate check below
        // already sees an empty list.
        if (page == 1) {
            articleList = mutableListOf()
        }
        launchList {
            val articleData = ArticleRepository.getVideoChannelArticleList(page, channelId)
            // A page with no list is posted unchanged and skips filtering and styling.
            if (articleData.list == null) {
                listEvent.postValue(articleData)
                return@launchList
            }
            // Walks backwards so that removeAt cannot shift indices still to be checked. For
            // example, with [a, b, c] where b was already shown, index 1 is removed and indices 0
            // and 2 were unaffected. Matching relies on ArticleInfo equality.
            for (index in (articleData.list!!.size - 1) downTo 0) {
                if (articleList.contains(articleData.list!![index])) {
                    articleData.list!!.removeAt(index)
                }
            }
            ArticleFactory.getVideoListStyle(articleData)
            articleList.addAll(articleData.list!!)
            listEvent.postValue(articleData)
        }

    }
    /**
     * 获取视频列表
     */
    fun getVideoList(page: Int, searchValue:String? = null) {
        if (page == 1) {
            articleList = mutableListOf()
        }
        launchList {
            // This is the same repository call as getLiveList, which passes 2 as the first
            // argument instead of 1.
            val videoResp = ArticleRepository.getVideoList(1,page, searchValue)
            if (videoResp.list == null) {
                listEvent.postValue(videoResp.list)
                return@launchList
            }
            for (index in (videoResp.list!!.list.size - 1) downTo 0) {
                if (articleList.contains(videoResp.list!!.list[index])) {
                    videoResp.list!!.list.removeAt(index)
                }
            }
            ArticleFactory.getVideoListStyle(videoResp.list!!)
            articleList.addAll(videoResp.list!!.list)
            listEvent.postValue(videoResp.list)
        }

    }

    /**
     * 获取互动直播
     */
    fun getLiveList(page: Int, searchValue:String? = null) {
        if (page == 1) {
            articleList = mutableListOf()
        }
        launchList {
            val videoResp = ArticleRepository.getVideoList(2, page, searchValue)
            // Only page 1 posts living items followed by preview items to livePreviewLiveData.
            // These are not added to articleList, so only replayList is paged and deduplicated.
            if (page == 1) {
                val previewList: MutableList<ArticleInfo> = mutableListOf()
                previewList.addAll(videoResp.livingList)
                previewList.addAll(videoResp.livePreviewList)
                livePreviewLiveData.postValue(previewList)
            }
            for (index in (videoResp.replayList.size - 1) downTo 0) {
                if (articleList.contains(videoResp.replayList[index])) {
                    videoResp.replayList.removeAt(index)
                }
            }
            // Wraps the replay items in a BaseListBean so listEvent receives the same shape as the
            // other loaders.
            val listBean = BaseListBean<ArticleInfo>()
            listBean.list = videoResp.replayList
            ArticleFactory.getLiveListStyle(listBean)
            articleList.addAll(listBean.list)
            listEvent.postValue(listBean)
        }
    }

    /**
     * 获取直播预告列表
     */
    fun getPreviewList(page: Int) {
        launchList {
            val previewData = ArticleRepository.getPreviewList(page)
            // Unlike the loaders above, this one keeps no articleList state and removes no
            // duplicates.
            ArticleFactory.getLiveListStyle(previewData)
            listEvent.postValue(previewData)
        }
    }

    /**
     * 获取直播评论
     */
    fun getLiveComment(info: ArticleInfo?, page: Int) {
        launchList {
            val artChannelId = info?.artChannelId
            val artId = info?.artId
            val commentData = ArticleRepository.getLiveComment(artChannelId, artId, page)
            // Page 1 gets a CommentInfo with messageType 1 and the article's liveRemark at index
            // 0. The list is created first if the response has none. A null info leaves the
            // content null.
            if (page == 1) {
                //第一页加入视频开始时间
                val liveStartInfo = CommentInfo()
                liveStartInfo.messageType = 1
                liveStartInfo.content = info?.liveRemark
                if (commentData.list == null) {
                    commentData.list = mutableListOf()
                }
                commentData.list.add(0, liveStartInfo)
            }
            listEvent.postValue(commentData)
        }
    }

    /**
     * 获取专家评论
     */
    fun getLiveMaster(id: String?, artId: String?, info: ArticleInfo?, page: Int) {
        launchList {
            val masterData = ArticleRepository.getLiveMaster(id, artId, page)
            if (page == 1) {
                // This head item is built from the article rather than the server, and it is
                // tagged with type "liveMaster".
                val data = LiveMasterInfo()
                data.createTime = info?.publishTime
                data.content = info?.liveRemark
                data.title = info?.title
                data.type = "liveMaster"
                if (masterData.list == null) {
                    masterData.list = mutableListOf()
                }
                masterData.list.add(0, data)
            }
            listEvent.postValue(masterData)
        }
    }

    /**
     * 点赞文章
     */
    fun likedArticle(id: String?, artType: String?) {
        launchLoad("") {
            ArticleRepository.likedArticle(id, artType)
            // Posted only after the repository call returns without throwing.
            likedLiveData.postValue(true)
        }
    }


    fun getCollectionList(pageNum: Int, type: String) {
        launchList {
            val bean = MineRepository.collectionList(pageNum, type)
            // For type "1", the list is styled as a collection and every item gets isEnshrine "1".
            // Any other type is styled as a video list.
            if (type == "1") {
                ArticleFactory.getCollectionStyle(bean)
                for (item in bean.list) {
                    item.isEnshrine = "1"
                }
            } else {
                ArticleFactory.getVideoListStyle(bean)
            }
            listEvent.postValue(bean)
        }
    }

    fun getVideoTabChannel() {
        launchNoLoadToast {
            val channelList = ArticleRepository.getVideoChannel()
            // The channel list is posted as returned, with no styling or filtering.
            videoChannelLiveData.postValue(channelList)
        }
    }
}
