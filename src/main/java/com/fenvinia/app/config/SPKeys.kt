/*
 * Gathers short accessors: the theme number, read from SPUtil on every access and 1 when nothing
 * is stored, plus top-level properties and extensions that forward to getUserId, getUserInfo,
 * getToText, logE and getRequest. userId turns an empty id into null.
 */
package com.fenvinia.app.config

import android.widget.EditText
import com.bs.base.utils.SPUtil
import com.fenvinia.app.ui.mine.model.UserInfo
import rxhttp.RxHttpNoBodyParam

/**
 * 本地存储的配置
 */
object SPKeys {
    /**
     * 主题：2 灰色，3 红色
     */
    val theme: Int
        get() = SPUtil.getInt("sp_theme", 1)
}

/**
 * 当前登录用户id，未登录为null
 */
val userId: String?
    get() = getUserId().ifEmpty { null }

/**
 * 当前登录用户信息
 */
val userInfo: UserInfo?
    get() = getUserInfo()

/**
 * 输入框中的文本
 */
val EditText.toText: String
    get() = getToText()

fun String?.logE() = logE(this)

fun String.getRequest(needLogin: Boolean): RxHttpNoBodyParam = getRequest(this, needLogin)
