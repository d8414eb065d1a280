/*
 * Holds the API base address, read once from the fenvinia.api system property, or the local
 * default when that is unset.
 */
package com.fenvinia.app.config

/**
 * 接口地址，默认本机，可用系统属性 fenvinia.api 指定
 */
object Url {
    @JvmField
    var baseUrl: String = System.getProperty("fenvinia.api").takeUnless { it.isNullOrEmpty() } ?: "http://127.0.0.1:8080/"
}
