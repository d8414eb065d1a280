/*
 * Pairs an optional OpenScreenInfo advert with optional InitInfo; either may be null.
 */
package com.fenvinia.app.ui.launcher.model

class InitResp {
    var advert: OpenScreenInfo? = null

    var initInfo: InitInfo? = null
}
