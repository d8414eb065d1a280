/*
 * Carries a share link, title, thumbnail, description and cover for one item, all optional.
 */
package com.fenvinia.app.ui.article.model

class ShareModel(
    var id: String? = null,
    var shareUrl: String? = null,
    var shareTitle: String? = null,
    var shareThumb: String? = null,
    var shareDescription: String? = null,
    var cover: String? = null
){}
