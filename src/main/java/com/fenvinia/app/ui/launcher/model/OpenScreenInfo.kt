/*
 * Holds open-screen advert data as nullable strings, among them image and link URLs and a start
 * time.
 */
package com.fenvinia.app.ui.launcher.model

class OpenScreenInfo {
    var advName: String? = null
    var efficientStatus: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
    var takeEffectStartTime: String? = null
    var type: String? = null
}
