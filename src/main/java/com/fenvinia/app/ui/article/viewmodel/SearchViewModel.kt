/*
 * Runs article searches and hot-search lookups through ArticleRepository. Search results go to the
 * inherited listEvent and hot terms go to hotSearchLiveData.
 */
package com.fenvinia.app.ui.article.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.model.HotSearchInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.ui.article.repositroy.ArticleRepository

class SearchViewModel : BaseViewModel() {

    val channelLiveData = MutableLiveData<List<ChannelInfo>>()

    val hotSearchLiveData = MutableLiveData<List<HotSearchInfo>>()

    fun getArticleList(page: Int, channelId: String?, searchValue: String?) {
        launchList({
            // The search uses only page and searchValue.
            val bean = ArticleRepository.searchArticle(page, searchValue)
            val list=bean.list!!
            // Search results get the same article style as the feed lists.
            ArticleFactory.getArticleListStyle(list)
            listEvent.postValue(bean)
        })
    }


    fun getHotSearch(page: Int) {
        launchNoLoadNoToast({
            val list = ArticleRepository.getHotSearch(page)
            // Only the list of the returned bean is posted.
            hotSearchLiveData.postValue(list.list)
        }, {
        })
    }
}
