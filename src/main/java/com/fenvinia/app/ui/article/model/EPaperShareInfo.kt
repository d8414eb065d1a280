/*
 * Holds the URL, image, type, title and description used to share a page.
 */
package com.fenvinia.app.ui.article.model

class EPaperShareInfo {
    var webpageUrl: String? = null
    var imageUrl: String? = null
    var type: String? = null
    var title: String? = null
    var description: String? = null
}
