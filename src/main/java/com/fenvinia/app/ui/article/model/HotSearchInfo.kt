/*
 * Holds one trending search keyword with its id and creation time.
 */
package com.fenvinia.app.ui.article.model

class HotSearchInfo {

    var id: String? = null
    var keyword: String? = null   //关键字
    var createTime: String? = null//创建时间
}
