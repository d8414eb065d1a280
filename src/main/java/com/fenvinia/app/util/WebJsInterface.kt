/*
 * Exposes methods to JavaScript in a WebView: three of them forward the page's string argument
 * unchanged to the WebInterface implementation, and isInNewsAPP ignores its argument and always
 * returns true.
 */
package com.fenvinia.app.util

import android.webkit.JavascriptInterface

/**
 * h5交互
 */

class WebJsInterface constructor(val webInterface: WebInterface) {

    @JavascriptInterface
    fun getUserInfo(data: String) {
        webInterface.getUserInfo(data)
    }

    @JavascriptInterface
    fun doUserLogin(data: String) {
        webInterface.doUserLogin(data)
    }

    @JavascriptInterface
    fun doShare(data: String) {
        webInterface.doShare(data)
    }

    /**
     * 告知H5页面运行在APP内
     */
    @JavascriptInterface
    fun isInNewsAPP(data: String): Boolean {
        return true
    }

    interface WebInterface {
        fun getUserInfo(data: String)
        fun doUserLogin(data: String)
        fun doShare(data: String)
    }
}
