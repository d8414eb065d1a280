/*
 * Holds a nullable ePaperUrl and a themeId that defaults to 1.
 */
package com.fenvinia.app.ui.launcher.model

class InitInfo {
    var ePaperUrl: String? = null
    var themeId = 1
}
