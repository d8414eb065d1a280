package com.fenvinia.app.ui.article.model

/**
 * 数字报页面 postMessage 传来的数据
 */
class EPaperInfo {
    var data: EPaperShareInfo? = null
}
