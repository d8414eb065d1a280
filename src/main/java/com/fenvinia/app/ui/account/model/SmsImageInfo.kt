/*
 * Holds a captcha image as base64 text together with its verification code, both nullable.
 */
package com.fenvinia.app.ui.account.model

class SmsImageInfo {
    /**
     * 图片base64
     */
    var base64: String? = null

    var verifyCode: String? = null
}
