package com.fenvinia.app.util

/**
 * H5发起分享的内容
 */
class JsShareInfo {
    var url: String? = null
    var title: String? = null
    var image: String? = null
    var desc: String? = null
}
