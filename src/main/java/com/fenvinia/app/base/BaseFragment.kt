/*
 * A Fragment base with the same token-based login check as BaseActivity, a stored colour-theme
 * value, and an empty onVisibleToUser hook for subclasses.
 */
package com.fenvinia.app.base

import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.base.CommonVMFragment
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.config.getToken

/**
 * 项目Fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : CommonVMFragment<VM, VB>() {

    /**
     * 是否登录，未登录时[toLogin]为true则跳转登录页
     */
    fun checkLogin(toLogin: Boolean): Boolean {
        // An empty token means logged out. With toLogin set, the login route opens and false is
        // still returned.
        val isLogin = getToken().isNotEmpty()
        if (!isLogin && toLogin) {
            ARouter.getInstance().build(ARouterPath.login).navigation()
        }
        return isLogin
    }

    /**
     * 页面配色
     */
    private var colorTheme = 0

    fun setColorTheme(theme: Int) {
        colorTheme = theme
    }

    /**
     * 再次显示给用户时调用
     */
    open fun onVisibleToUser() {}
}
