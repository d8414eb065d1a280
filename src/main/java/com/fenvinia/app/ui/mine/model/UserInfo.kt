/*
 * Holds the profile returned by the user-info endpoint; MineViewModel posts it to the UI and saves
 * it whole, plus its id and mobile separately, through SPUtil.
 */
package com.fenvinia.app.ui.mine.model

class UserInfo {

    /**
     * Saved under sp_userID after each successful profile fetch.
     */
    var id: String? = null
    var nickName: String? = null
    var username: String? = null
    var headImg: String? = null
    var mobile: String? = null
    var status: String? = null
    var qqNickName: String? = null
    var qqOpenId: String? = null
    var wxNickName: String? = null
    var wxOpenId: String? = null
    var bindType = 0
    var userid: String? = null
    var expireTime: String? = null
    var token: String? = null
    var createTime: String? = null
    var loginTime: String? = null
    var delStatus: String? = null
    var fastSearch = 0
    var inviteCode: String? = null
    var inviteNum: String? = null
    var appDescription: String? = null

}
