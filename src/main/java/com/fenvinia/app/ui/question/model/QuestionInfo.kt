/*
 * Holds one question record. The picture list is not stored: it is derived on each read by
 * splitting the comma-separated url field.
 */
package com.fenvinia.app.ui.question.model

import com.fenvinia.app.ui.mine.model.PictureInfo

class QuestionInfo {
    var id: String? = null  //反馈表ID
    val pictureList: MutableList<PictureInfo>?      //图片列表
        get() {
            if (url.isNullOrEmpty()) return null
            val urls = url!!.split(",")
            val pictures = mutableListOf<PictureInfo>()
            urls.forEach {
                val picture = PictureInfo()
                picture.url = it
                pictures.add(picture)
            }
            return pictures
        }
    var url: String? = null //图片链接
    var display: String? = null //前端展示位置 0关闭 1开启
    var userId: String? = null  //用户表ID
    var status: String? = null //审核状态 2审核中 3已通过 5未通过
    var type: String? = null//反馈类型
    var content: String? = null //反馈内容
    var replyContent: String? = null//回复内容
    var createTime: String? = null  //反馈时间
    var updateTime: String? = null  //反馈修改时间
    var replyTime: String? = null   //回复时间
    var headImage:String? = null    //用户头像
    var nickName:String? = null     //用户昵称
}
