/*
 * Builds RxHttp requests and reads the stored session. postRequest and getRequest create the
 * request and, when needLogin is true, call addLoginInfo, which takes the token from SPUtil and
 * adds it as a header.
 */
package com.fenvinia.app.config

import com.bs.base.utils.SPUtil
import com.fenvinia.app.ui.mine.model.UserInfo

import rxhttp.RxHttp
import rxhttp.RxHttpFormParam
import rxhttp.RxHttpNoBodyParam

/**
 * rx_http 扩展管理
 */

/**
 * 请求数据增加加密
 */
fun postRequest(methodName: String, needLogin: Boolean): RxHttpFormParam {
    val request = RxHttp.postEncryptForm(methodName)
    if (needLogin) {
        addLoginInfo(request)
    }
    return request
}

fun getRequest(methodName: String, needLogin: Boolean): RxHttpNoBodyParam {
    val request = RxHttp.get(methodName)
    if (needLogin) {
        addLoginInfo(request)
    }
    return request
}

private fun addLoginInfo(request: RxHttp<*, *>) {
    // The header is added only when the stored token is non-empty, so a needLogin request made
    // while logged out still goes out, only without Authorization.
    getToken().let {
        if (it.isNotEmpty()) {
            request.addHeader("Authorization", it)
        }
    }
}

/**
 * Every reader here falls back to an empty string if nothing is stored; getUserInfo returns null
 * instead.
 */
fun getToken(): String = SPUtil.getString("sp_token", "")

fun getUserId(): String = SPUtil.getString("sp_userID", "")

fun getUserMobile(): String = SPUtil.getString("sp_userMobile", "")

fun getUserInfo(): UserInfo? = SPUtil.getBean("sp_userInfo", UserInfo::class.java)
