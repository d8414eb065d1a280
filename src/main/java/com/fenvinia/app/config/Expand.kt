/*
 * Small helpers for reading EditText input and for logging through Logger.
 */
package com.fenvinia.app.config

import android.widget.EditText

import com.orhanobut.logger.Logger

/**
 * 自定义扩展函数管理
 *
 *
 *
 * 常用扩展函数
 */

/**
 * 获取输入框中的文本信息
 */
fun EditText.getToText(): String {
    return this.text.toString()
}

/**
 * 输入框是否为空
 */
fun EditText.isEmpty(): Boolean {
    return this.text.toString().isEmpty()
}

/**
 * 日志打印封装
 */
fun logV(text: String?) {
    // A null message is dropped silently rather than logged.
    text?.let { Logger.v(it) }
}

fun logE(text: String?) {
    text?.let { Logger.e(it) }
}
