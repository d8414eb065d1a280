/*
 * Loads article feeds from ArticleRepository, has ArticleFactory style them, and publishes the
 * results through the LiveData fields and the inherited listEvent. getArticleList builds each page
 * in a fixed order: top items, one news-flash row, activity items, then regular items. It drops
 * entries already shown on earlier pages, using articleList as the running record. Page 1 clears
 * that record and also posts banners. The home, special and suggested-special loaders pass their
 * repository data straight through after styling it.
 */
package com.fenvinia.app.ui.article.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bs.base.http.BaseListBean
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.article.model.ARTICLE_NEWS_FLASH
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.ui.article.repositroy.ArticleRepository

class ArticleViewModel : BaseViewModel() {

    private var isHasKx = false

    var bannerLiveData = MutableLiveData<List<ArticleInfo>>()

    var channelDetailLiveData = MutableLiveData<ChannelInfo>()

    /**
     * Holds every item posted by getArticleList since the last page 1. Later pages are filtered
     * against it.
     */
    private var articleList: MutableList<ArticleInfo> = mutableListOf()

    var topLiveData = MutableLiveData<List<ArticleInfo>>()

    fun getArticleList(page: Int?, channelId: String?) {

        // Only an exact 1 resets the record. A null page keeps accumulating. The reset runs before
        // the request is launched.
        if (page == 1) {
            articleList = mutableListOf()
        }

        launchList({
            val bean = ArticleRepository.getArticleList(page, channelId)
            if (page == 1) {
                bannerLiveData.postValue(bean.bannerList)
            }

            val newList = mutableListOf<ArticleInfo>()

            // Each non-empty group is styled with the article style before it is appended. Empty
            // or null groups are skipped.
            if (bean.topList != null && bean.topList!!.isNotEmpty()) {
                ArticleFactory.getArticleListStyle(bean.topList!!)
                newList.addAll(bean.topList!!)
            }

            if (bean.newsFlashlist != null && bean.newsFlashlist!!.isNotEmpty()) {
                // All news-flash entries are wrapped into one ArticleInfo row of style
                // ARTICLE_NEWS_FLASH, carried as its childArticle.
                val articleInfo = ArticleInfo()
                articleInfo.appViewStyle = ARTICLE_NEWS_FLASH
                articleInfo.childArticle = bean.newsFlashlist?.toMutableList()
                newList.add(articleInfo)
                isHasKx = true
            }

            if (bean.actList != null && bean.actList!!.isNotEmpty()) {
                ArticleFactory.getArticleListStyle(bean.actList!!)
                newList.addAll(bean.actList!!)
            }

            if (bean.list != null && bean.list!!.isNotEmpty()) {
                ArticleFactory.getArticleListStyle(bean.list!!)
                newList.addAll(bean.list!!)
            }

            //去除重复
            for (i in newList.size - 1 downTo 0) {
                // The loop walks backward so that removeAt does not shift the indices still to be
                // checked. For example, with 3 new items where index 1 was already shown, index 1
                // is removed and indices 2 and 0 are unaffected. Items are checked only against
                // earlier pages, not against each other.
                if (articleList.contains(newList[i])) newList.removeAt(i)
            }
            articleList.addAll(newList)
            val listBean = BaseListBean<ArticleInfo>()
            // Only this page's new items are posted, not the accumulated list.
            listBean.list = newList
            listEvent.postValue(listBean)
        })
    }

    fun getHomeArticleList(channelId: String?){
        launchList({
            val bean = ArticleRepository.getHomeArticleList(channelId)
            topLiveData.postValue(bean.topBlock)
            bannerLiveData.postValue(bean.bannerList)
            val list=bean.bottomList!!
            // Home bottom items get the children-channel style rather than the article style.
            ArticleFactory.getChildrenChannelStyle(list)
            val listBean = BaseListBean<ArticleInfo>()
            listBean.list = list
            listEvent.postValue(listBean)
        })
    }

    fun getSpecialList(page:Int?){
        launchList({
            val bean = ArticleRepository.getSpecialList(page)
            val list=bean.list!!
            ArticleFactory.getSpecialListStyle(list)
            // The repository bean itself is posted after its list items are styled.
            listEvent.postValue(bean)
        })
    }

    fun getSpecialSuggest(page:Int?){
        launchList({
            val bean = ArticleRepository.getSuggestSpecialList(page)
            val list=bean.list!!
            ArticleFactory.getSpecialListStyle(list)
            listEvent.postValue(bean)
        })
    }

}
