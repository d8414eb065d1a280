/*
 * Wraps the account endpoints as suspend functions. Each one builds a GET or POST with getRequest
 * or postRequest, adds form fields, and awaits a response parsed by wrapBaseRespParser into the
 * declared type. Methods that return Unit parse into Any and drop the result. Every password goes
 * through pwEncode before it is sent, in pwLogin, findPw and changePw. The login calls also send
 * ProjectApplication.pushId, and the mobile-binding and password-reset calls send the current
 * userId as "id". The send-SMS calls take a captcha uuid and code, the same kind of uuid that
 * getSmsImage puts in its path.
 */
package com.fenvinia.app.ui.account.repository

import com.bs.base.utils.Base64
import com.fenvinia.app.ProjectApplication
import com.fenvinia.app.config.getRequest
import com.fenvinia.app.config.postRequest
import com.fenvinia.app.config.userId
import com.fenvinia.app.ui.account.model.SmsImageInfo
import com.fenvinia.app.ui.account.model.TokenInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.toAwait

/**
 * typeOf<T>().javaType is experimental standard-library API, so this opt-in covers every parser
 * built below.
 */
@OptIn(ExperimentalStdlibApi::class)
object AccountRepository {

    suspend fun getSmsImage(
        uuid: String?
    ): SmsImageInfo {
        // The caller's uuid becomes the last path segment, and the reply is parsed into
        // SmsImageInfo.
        return getRequest(
            "jjbapp/image/captcha/${uuid}",
            false
        ).toAwait(BaseRxHttp.wrapBaseRespParser<SmsImageInfo>(typeOf<SmsImageInfo>().javaType)).await()
    }

    suspend fun pwLogin(
        mobile: String?,
        password: String?
    ): TokenInfo {
        // The password is sent only in its pwEncode form, never as typed.
        return postRequest(
            "jjbapp/login",
            false
        ).add("mobile", mobile).add("password", pwEncode(password))
            .add("pushId", ProjectApplication.pushId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<TokenInfo>(typeOf<TokenInfo>().javaType)).await()
    }

    /**
     * Every parameter defaults to null, so a caller fills only the fields that apply, such as
     * mobile and captcha, or a qq or wx nickname and open id.
     */
    suspend fun smsLogin(
        mobile: String? = null,
        captcha: String? = null,
        qqNickName: String? = null,
        qqOpenId: String? = null,
        wxNickName: String? = null,
        wxOpenId: String? = null
    ): TokenInfo {
        return postRequest(
            "/jjbapp/sms/login",
            false
        ).add("mobile", mobile).add("captcha", captcha).add("qqNickName", qqNickName)
            .add("qqOpenId", qqOpenId).add("wxNickName", wxNickName).add("wxOpenId", wxOpenId)
            .add("pushId", ProjectApplication.pushId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<TokenInfo>(typeOf<TokenInfo>().javaType)).await()
    }

    /**
     * 密码编码：在第二位插入一个随机字符后进行 Base64 编码
     */
    private fun pwEncode(
        password: String?
    ): String {
        // The 35-character alphabet is split into one-character strings so that one can be picked
        // at random.
        val stringList = mutableListOf<String>()
        val chars = "123456789zxcvbnmasdfghjklqwertyuiop"
        for (element in chars) {
            stringList.add(element.toString())
        }
        // Shuffling and then taking one element gives each character an equal chance. The alphabet
        // is never empty, so index 0 below always exists.
        val randomElement = stringList.shuffled().take(1)
        // The random character goes after the first character: for "abc" with a pick of "k", the
        // result is "akbc". The password needs at least one character, because substring(0, 1)
        // throws on an empty string.
        val encryptedPassword = "${password?.substring(0, 1)}${randomElement[0]}${
            password?.substring(1, password.length)
        }"
        // toByteArray uses UTF-8 by default, and those bytes are what get Base64-encoded.
        return Base64.encode(encryptedPassword.toByteArray())
    }

    suspend fun sendLoginSms(
        captchaUuid: String?,
        captchaCode: String?,
        mobile: String?
    ): String {
        // The captcha uuid, the typed captcha code and the mobile are path segments, in that
        // order.
        return getRequest("jjbapp/sms/${captchaUuid}/${captchaCode}/${mobile}", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<String>(typeOf<String>().javaType)).await()
    }

    suspend fun checkSmsCode(
        mobile: String?,
        captcha: String?
    ) {
        // Nothing is returned, so the caller learns only whether await completes or throws.
        postRequest(
            "jjbapp/sms/pwd/check",
            true
        ).add("mobile", mobile).add("captcha", captcha)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun findPw(
        mobile: String?,
        password: String?,
        captcha: String?
    ) {
        // The new password is encoded the same way as at login and sent with the SMS captcha that
        // proves ownership of the mobile.
        postRequest(
            "jjbapp/sms/find/pwd",
            false
        ).add("mobile", mobile).add("password", pwEncode(password)).add("captcha", captcha)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun sendFindPwSms(
        captchaUuid: String?,
        captchaCode: String?,
        mobile: String?
    ): String {
        return getRequest("jjbapp/sms/pwd/${captchaUuid}/${captchaCode}/${mobile}", false)
            .toAwait(BaseRxHttp.wrapBaseRespParser<String>(typeOf<String>().javaType)).await()
    }

    /**
     * The path has the same shape as the other send-SMS calls, with localFlag appended as a fourth
     * segment.
     */
    suspend fun sendChangeMobileSms(
        captchaUuid: String?,
        captchaCode: String?,
        mobile: String?,
        localFlag: String?
    ): String {
        return getRequest(
            "jjbapp/sms/bind/${captchaUuid}/${captchaCode}/${mobile}/${localFlag}",
            false
        ).toAwait(BaseRxHttp.wrapBaseRespParser<String>(typeOf<String>().javaType)).await()
    }

    suspend fun checkChangeMobileSmsCode(
        mobile: String?,
        captcha: String?
    ) {
        // The code for this mobile is checked under the current userId; changeMobile posts the
        // same three fields to a different endpoint.
        postRequest(
            "jjbapp/bind/old/mobile",
            true
        ).add("id", userId).add("mobile", mobile).add("captcha", captcha)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun changeMobile(
        mobile: String?,
        captcha: String?
    ) {
        postRequest(
            "jjbapp/bind/mobile",
            true
        ).add("id", userId).add("mobile", mobile).add("captcha", captcha)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun changePw(
        password: String?
    ) {
        // Only the id and the encoded new password are sent; no old password or captcha is
        // included.
        postRequest(
            "jjbapp/reset/pwd",
            true
        ).add("id", userId).add("password", pwEncode(password))
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun accountDestroy() {
        // No form fields are posted, and the parsed result is dropped like in the other
        // Unit-returning calls.
        postRequest(
            "jjbapp/userCancel",
            true
        ).toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun threeLogin(
        threeType: String?,
        qqOpenId: String? = null,
        wxOpenId: String? = null
    ): TokenInfo {
        // threeType is sent together with both open ids, and whichever id the caller leaves out
        // stays null by default.
        return postRequest(
            "jjbapp/sms/three/login",
            true
        ).add("threeType", threeType).add("qqOpenId", qqOpenId).add("wxOpenId", wxOpenId)
            .add("pushId", ProjectApplication.pushId)
            .toAwait(BaseRxHttp.wrapBaseRespParser<TokenInfo>(typeOf<TokenInfo>().javaType)).await()
    }
}
