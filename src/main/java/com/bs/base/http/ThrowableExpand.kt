/*
 * Turns a request failure into a code and a user-facing message by checking the Throwable's type.
 * getMsg checks the types in order, and the first matching branch wins.
 */
package com.bs.base.http

import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * rxhttp异常处理
 */
fun Throwable.getCode(): Int {
    when (this) {
        //code错误
        is HttpStatusCodeException -> statusCode
        //code错误
        is ParseException -> errorCode
        is UnknownHostException, is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException, is ConnectException -> {}
        is JsonSyntaxException -> {}
    }
    //无论异常类型，统一返回3
    return 3
}

/**
 * These constants are the message texts that getMsg returns for each exception group.
 */
const val IsNetWorkError = "网络不给力，请稍后重试~"
const val IsSocketError = "网络不给力，请稍后重试~"
const val IsConnectError = "网络不给力，请稍候重试~"
const val IsJsonSyntaxError = "数据解析失败,请检查数据是否正确~"
const val IsRequestError = "Http状态码异常"
const val IsOtherError = "请求失败，请稍后再试~"

fun Throwable.getMsg(): String {
    // A ParseException gives its own message, or its errorCode when message is null. Any type not
    // listed falls to IsOtherError.
    return when (this) {
        //code错误处理
        is UnknownHostException, is SocketTimeoutException,is TimeoutException,is TimeoutCancellationException-> IsNetWorkError
        is ConnectException -> IsConnectError
        is HttpStatusCodeException -> IsRequestError
        is JsonSyntaxException -> IsJsonSyntaxError
        is ParseException -> message ?: errorCode
        else -> IsOtherError
    }
}
