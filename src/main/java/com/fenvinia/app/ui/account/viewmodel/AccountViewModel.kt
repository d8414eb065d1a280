/*
 * Drives the account screens: captcha and SMS requests, password, SMS and third-party login,
 * mobile and password changes, and account removal. Each action runs through BaseViewModel's
 * launch helpers and posts its result to LiveData; the account-changing actions end by posting
 * finishEvent so the screen can close. captchaUuid ties the steps together: getSmsImage sets it
 * and the two SMS sends reuse it. Every login path ends in loginSuccess, which writes the token
 * and user keys to SPUtil and posts an EventBus message; destroyAccount removes those same four
 * keys.
 */
package com.fenvinia.app.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.ui.account.model.SmsImageInfo
import com.fenvinia.app.ui.account.model.TokenInfo
import com.fenvinia.app.ui.account.repository.AccountRepository
import com.fenvinia.app.ui.mine.repository.MineRepository
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.exception.ParseException

class AccountViewModel : BaseViewModel() {

    /**
     * Receives the captcha image for the uuid most recently generated in getSmsImage.
     */
    val smsImageLiveData = MutableLiveData<SmsImageInfo>()

    /**
     * 短信验证码发送成功
     */
    val codeLiveData = MutableLiveData<String>()

    /**
     * 当前图形验证码的uuid
     */
    private var captchaUuid: String? = null

    /**
     * 获取图形验证码
     */
    fun getSmsImage() {
        // Each request creates a fresh uuid that replaces the previous one, so in the SMS sends
        // only the code from the most recently requested image matches.
        val uuid = UUID.randomUUID().toString()
        captchaUuid = uuid
        launchNoLoadToast {
            smsImageLiveData.postValue(AccountRepository.getSmsImage(uuid))
        }
    }

    fun sendLoginSms(imageCode: String, mobile: String) {
        launchLoad("") {
            // captchaUuid is null until getSmsImage has run, so that call must come first.
            codeLiveData.postValue(AccountRepository.sendLoginSms(captchaUuid, imageCode, mobile))
        }
    }

    fun sendChangeMobileSms(imageCode: String, mobile: String, localFlag: String) {
        launchLoad("") {
            codeLiveData.postValue(
                AccountRepository.sendChangeMobileSms(captchaUuid, imageCode, mobile, localFlag)
            )
        }
    }

    fun pwLogin(account: String, pw: String) {
        launchLoad("正在登录") {
            loginSuccess(AccountRepository.pwLogin(account, pw))
        }
    }

    fun smsLogin(
        mobile: String,
        smsCode: String,
        wxNickName: String? = null,
        wxOpenId: String? = null
    ) {
        launchLoad("正在登录") {
            loginSuccess(
                AccountRepository.smsLogin(
                    mobile, smsCode, wxNickName = wxNickName, wxOpenId = wxOpenId
                )
            )
        }
    }

    /**
     * 三方登录，账号未绑定手机号时去绑定
     */
    fun threeLogin(media: SHARE_MEDIA, map: MutableMap<String, String>) {
        launchLoad("正在登录", {
            loginSuccess(AccountRepository.threeLogin(media.name, wxOpenId = map["openid"]))
        }) {
            // Only a ParseException with errorCode "1001" leads to the bind-mobile screen, which
            // receives the openid and name from the third-party map; this block does nothing for
            // any other error.
            if (it is ParseException && it.errorCode == "1001") {
                ARouter.getInstance().build(ARouterPath.bindMobile)
                    .withString("wxOpenId", map["openid"])
                    .withString("wxNickName", map["name"]).navigation()
                // the bind screen takes the login over
                finishEvent.postValue(true)
            }
        }
    }

    fun changeMobile(mobile: String, smsCode: String) {
        launchLoad("") {
            AccountRepository.changeMobile(mobile, smsCode)
            // Reached only if changeMobile returned without throwing, so the stored mobile changes
            // only after the request succeeds.
            SPUtil.putString("sp_userMobile", mobile)
            toastSuccess("修改成功")
            EventBus.getDefault().post(MessageEvent(103))
            finishEvent.postValue(true)
        }
    }

    fun findPwd(mobile: String, pwd: String, pwdAgain: String, smsCode: String) {
        // Checked before launching, so a mismatch sends no request and shows no loading.
        if (pwd != pwdAgain) {
            toastError("两次密码输入不一致")
            return
        }
        launchLoad("") {
            AccountRepository.findPw(mobile, pwd, smsCode)
            toastSuccess("修改成功")
            finishEvent.postValue(true)
        }
    }

    fun changePw(pwd: String, pwdAgain: String) {
        if (pwd != pwdAgain) {
            toastError("两次密码输入不一致")
            return
        }
        launchLoad("") {
            AccountRepository.changePw(pwd)
            toastSuccess("修改成功")
            finishEvent.postValue(true)
        }
    }

    /**
     * 注销账号，注销后退出登录
     */
    fun destroyAccount() {
        launchLoad("") {
            AccountRepository.accountDestroy()
            // These are the four keys that loginSuccess writes.
            SPUtil.remove("sp_token")
            SPUtil.remove("sp_userID")
            SPUtil.remove("sp_userMobile")
            SPUtil.remove("sp_userInfo")
            EventBus.getDefault().post(MessageEvent(101))
            finishEvent.postValue(true)
        }
    }

    /**
     * 保存token和用户信息，通知登录成功
     */
    private suspend fun loginSuccess(info: TokenInfo) {
        // The token is stored before the user request; the user keys, the event and finishEvent
        // follow only if getUserInfo returns.
        SPUtil.putString("sp_token", info.token)
        // the user's record is stored as MineViewModel.getUserInfo stores it
        val user = MineRepository.getUserInfo()
        SPUtil.putString("sp_userID", user.id)
        SPUtil.putString("sp_userMobile", user.mobile)
        SPUtil.putBean("sp_userInfo", user)
        EventBus.getDefault().post(MessageEvent(100))
        finishEvent.postValue(true)
    }
}
