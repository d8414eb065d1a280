/*
 * Holds the token string that the login calls return; it may be null.
 */
package com.fenvinia.app.ui.account.model

class TokenInfo {
    /**
     * 登录凭证
     */
    var token: String? = null
}
