/*
 * Connects the profile screens to MineRepository. Fetched profiles go to userInfoLiveData and are
 * cached, and profile edits run one after another before EventBus event 103 is posted. Paged lists
 * go through launchList after ArticleFactory styles each page.
 */
package com.fenvinia.app.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bs.base.bean.MessageEvent
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.ui.mine.model.UserInfo
import com.fenvinia.app.ui.mine.repository.MineRepository

import org.greenrobot.eventbus.EventBus

class MineViewModel : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<UserInfo>()

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // Failures skip the caching below and are posted to throwableEvent instead.
        launchNoLoadNoToast({
            val info = MineRepository.getUserInfo()
            userInfoLiveData.postValue(info)
            // Cached after posting so other parts of the app can read the user's id, mobile and
            // profile without refetching.
            SPUtil.putString("sp_userID", info.id)
            SPUtil.putString("sp_userMobile", info.mobile)
            SPUtil.putBean("sp_userInfo", info)
            hideLoadEvent.postValue("")
        }, {
            throwableEvent.postValue(it)
        })
    }

    /**
     * 修改信息
     */
    fun changeInfo(header: String? = null, nickName: String? = null, sign: String? = null) {
        // Each non-empty argument triggers its own request, in the order avatar, nickname,
        // signature. An exception stops the remaining steps and the event. With all three empty,
        // only event 103 is posted.
        launchLoad("") {
            //上传头像
            if (!header.isNullOrEmpty()) {
                // The upload is awaited first because its url becomes the headImg value.
                val file = MineRepository.upFile(header, this).await()
                MineRepository.editUserInfo(file.url, null, null)
            }
            //修改昵称
            if (!nickName.isNullOrEmpty()) {
                MineRepository.editUserInfo(null, nickName, null)
            }
            //修改签名
            if (!sign.isNullOrEmpty()) {
                MineRepository.editUserInfo(null, null, sign)
            }
            //通知用户信息已修改
            EventBus.getDefault().post(MessageEvent(103))
        }

    }

    /**
     * 阅读记录
     */
    fun getReadHistory(page: Int) {
        launchList {
            // Styles the page in place and still returns it unchanged to launchList.
            MineRepository.getReadHistory(page).also { ArticleFactory.getReadHistoryStyle(it) }
        }
    }

    /**
     * 消息列表
     */
    fun getMessageList(page: Int) {
        launchList {
            MineRepository.getMessageList(page).also { ArticleFactory.getMessageCenterStyle(it) }
        }
    }

}
