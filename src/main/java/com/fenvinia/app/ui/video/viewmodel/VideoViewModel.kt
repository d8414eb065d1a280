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

    var articleList: MutableList<ArticleInfo> = mutableListOf()

    val likedLiveData = MutableLiveData<Boolean>()

    val livePreviewLiveData = MutableLiveData<List<ArticleInfo>>()

    val videoChannelLiveData = MutableLiveData<List<ChannelInfo>>()

    /**
     * 获取视频频道文章列表
     */
    fun getVideoChannelArticleList(page: Int, channelId: String?) {
        // Page 1 starts a new list, so a refresh is not filtered against items from the earlier
        // load. The reset runs before the coroutine is launched.
        if (page == 1) {
            articleList = mutableListOf()
        }
        launchList {
            val async1 = ArticleRepository.getVideoChannelArticleList(page, channelId)
            // A null list is still posted, so the observer gets a result for this page; no
            // filtering is done.
            if (async1.list == null) {
                listEvent.postValue(async1)
                return@launchList
            }
            // Walks from the end so that removeAt does not shift the indexes still to be checked.
            // Items already in articleList are dropped, so overlapping pages never show twice. For
            // example, if page 2 returns 5 items and 2 were already loaded, 3 are posted and
            // appended.
            for (index in (async1.list!!.size - 1) downTo 0) {
                if (articleList.contains(async1.list!![index])) {
                    async1.list!!.removeAt(index)
                }
            }
            ArticleFactory.getVideoListStyle(async1)
            articleList.addAll(async1.list!!)
            listEvent.postValue(async1)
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
            // getLiveList calls the same request with 2 and reads the replay, living and preview
            // lists instead.
            val async1 = ArticleRepository.getVideoList(1,page, searchValue)
            if (async1.list == null) {
                // Unlike getVideoChannelArticleList, this posts the inner list, which may be null.
                listEvent.postValue(async1.list)
                return@launchList
            }
            for (index in (async1.list!!.list.size - 1) downTo 0) {
                if (articleList.contains(async1.list!!.list[index])) {
                    async1.list!!.list.removeAt(index)
                }
            }
            ArticleFactory.getVideoListStyle(async1.list!!)
            articleList.addAll(async1.list!!.list)
            listEvent.postValue(async1.list)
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
            val async = ArticleRepository.getVideoList(2, page, searchValue)
            // Live and preview items are loaded only with page 1, living ones first. They are not
            // added to articleList.
            if (page == 1) {
                val previewList: MutableList<ArticleInfo> = mutableListOf()
                previewList.addAll(async.livingList)
                previewList.addAll(async.livePreviewList)
                livePreviewLiveData.postValue(previewList)
            }
            // Only replays are filtered against articleList and appended to it.
            for (index in (async.replayList.size - 1) downTo 0) {
                if (articleList.contains(async.replayList[index])) {
                    async.replayList.removeAt(index)
                }
            }
            val listBean = BaseListBean<ArticleInfo>()
            listBean.list = async.replayList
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
            // The header goes in only on page 1, so later pages do not repeat it.
            if (page == 1) {
                //第一页加入视频开始时间
                val liveStartInfo = CommentInfo()
                liveStartInfo.messageType = 1
                liveStartInfo.content = info?.liveRemark
                if (commentData.list == null) {
                    commentData.list = mutableListOf()
                }
                // Index 0 keeps the header above the first page of comments; the list is created
                // first when the response has none.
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
            val async = ArticleRepository.getLiveMaster(id, artId, page)
            if (page == 1) {
                val data = LiveMasterInfo()
                data.createTime = info?.publishTime
                data.content = info?.liveRemark
                data.title = info?.title
                data.type = "liveMaster"
                if (async.list == null) {
                    async.list = mutableListOf()
                }
                // Index 0 puts the live summary above the expert entries of page 1.
                async.list.add(0, data)
            }
            listEvent.postValue(async)
        }
    }

    /**
     * 点赞文章
     */
    fun likedArticle(id: String?, artType: String?) {
        launchLoad("") {
            ArticleRepository.likedArticle(id, artType)
            likedLiveData.postValue(true)
        }
    }


    fun getCollectionList(pageNum: Int, type: String) {
        launchList {
            val bean = MineRepository.collectionList(pageNum, type)
            // Type "1" marks every item as enshrined before posting; other types get the video
            // list style.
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
            videoChannelLiveData.postValue(channelList)
        }
    }
}
