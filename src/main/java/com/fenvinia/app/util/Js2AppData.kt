package com.fenvinia.app.util

/**
 * H5与APP交互的数据，requestId 原样带回给H5
 */
class Js2AppData<T> {
    var requestId: String? = null
    var data: T? = null
}
