/*
 * App-wide settings: the WeChat app id, agreement page links, permission arrays for storage and
 * media requests, a request code, and a private file directory.
 */
package com.fenvinia.app.config

import android.Manifest
import com.bs.base.base.BaseApplication

/**
 * 常量管理
 */

object Constant {
    /**
     * 微信AppId
     */
    const val wxAppId = "YOUR_WX_APP_ID"

    /**
     * 服务协议
     */
    const val serviceUrl = "https://cdn.example/other/serviceAgreement.html"

    /**
     * 隐私协议
     */
    const val privacyUrl = "https://cdn.example/other/privacyAgreement.html"

    /**
     * 权限列表 存储
     */
    val STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 权限列表 多媒体
     */
    val Image = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES,

        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * Request code for the scan result; a result delivered back with a different code will not
     * match this value.
     */
    const val REQUEST_CODE_SCAN_ONE = 1001
    /**
     * Built once, when Constant is first initialized, by reading filesDir from
     * BaseApplication.baseApplication, and so the application object must already be usable by
     * then. The const values above are inlined at compile time and do not trigger this.
     */
    val filePath = BaseApplication.baseApplication.filesDir.toString() + "/file/"

}
