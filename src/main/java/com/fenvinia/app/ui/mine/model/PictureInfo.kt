/*
 * Plain holder for an image's path and a flag marking it as newly added.
 */
package com.fenvinia.app.ui.mine.model

class PictureInfo {
    //路径
    var url: String? = null

    //是否是新增图片
    var isAdd = false
}
