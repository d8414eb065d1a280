/*
 * Holds home screen state in LiveData: hot search results, the user's channels and recommended
 * channels. getHomeChannel loads channels from ArticleRepository behind a loading message, posting
 * them with an empty recommended list. The change methods save an edited list to SPUtil before
 * posting it.
 */
package com.fenvinia.app.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.config.logE
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.model.HotSearchInfo
import com.fenvinia.app.ui.article.repositroy.ArticleRepository

class HomeViewModel : BaseViewModel() {
    val hotSearchLiveData = MutableLiveData<List<HotSearchInfo>>()
    val mineChannelLiveData = MutableLiveData<List<ChannelInfo>>()
    val recommendChannelLiveData = MutableLiveData<List<ChannelInfo>>()

    fun getHomeChannel() {
        launchLoad("正在获取频道", {
            val data = ArticleRepository.getHomeChannel()
            mineChannelLiveData.postValue(data)
            val recData = mutableListOf<ChannelInfo>()
            recommendChannelLiveData.postValue(recData)
        }, {
            // Failures reach observers through throwableEvent.
            throwableEvent.postValue(it)
        })
    }

    fun mineChannelChange(list: List<ChannelInfo>?) {
        SPUtil.putBean("sp_mineChannel", list)
        // A null list throws here, after the save has already run.
        mineChannelLiveData.postValue(list!!)

        // postValue applies later, so this may log the previous list's size, or null.
        logE(mineChannelLiveData.value?.size.toString())
    }
    fun recChannelChange(list: List<ChannelInfo>?) {
        SPUtil.putBean("sp_otherChannel", list)
        recommendChannelLiveData.postValue(list!!)
    }
    fun getHotSearch(page: Int) {
        // Errors from the hot search request are silently dropped by the empty handler.
        launchNoLoadNoToast({
            hotSearchLiveData.postValue(ArticleRepository.getHotSearch(page).list)
        }, {
        })
    }

}
