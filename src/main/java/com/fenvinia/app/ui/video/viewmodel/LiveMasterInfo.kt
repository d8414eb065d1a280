/*
 * Carries one live entry's text, media URLs and author as nullable strings, all null until
 * assigned.
 */
package com.fenvinia.app.ui.video.viewmodel

class LiveMasterInfo {
    var content: String? = null
    var createTime: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var type: String? = null
    var userImg: String? = null
    var userName: String? = null
    var videoUrl: String? = null
}
