/*
 * An Activity base that adds three things: a main-thread coroutine scope cancelled in onDestroy, a
 * login check that can open the login route, and app-wide font scaling read from SPUtil.
 * Coroutines a subclass starts with launch belong to this scope and stop with the Activity.
 */
package com.fenvinia.app.base

import android.content.res.Resources
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.base.CommonVMActivity
import com.bs.base.utils.SPUtil
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.config.getToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 项目Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : CommonVMActivity<VM, VB>(),
    CoroutineScope by MainScope() {

    /**
     * 是否登录，未登录时[toLogin]为true则跳转登录页
     */
    fun checkLogin(toLogin: Boolean): Boolean {
        // Logged in means the token from getToken() is non-empty.
        val isLogin = getToken().isNotEmpty()
        if (!isLogin && toLogin) {
            ARouter.getInstance().build(ARouterPath.login).navigation()
        }
        return isLogin
    }

    /**
     * The extension would otherwise compile to the same JVM signature as the toastError(String?)
     * it delegates to.
     */
    @JvmName("toastErrorOf")
    fun String?.toastError() {
        toastError(this)
    }

    /**
     * 是否使用设置的字体大小
     */
    open fun isUseFontActivity(): Boolean = true

    override fun getResources(): Resources {
        val res = super.getResources()
        // The user's font scale is stored under sp_all_text_size with a default of 1; subclasses
        // that return false force 1.
        val scale = if (isUseFontActivity()) SPUtil.getFloat("sp_all_text_size", 1f) else 1f
        // Updates only when the scale differs, such as a stored 1.15 against a current 1.0, so
        // most calls return res unchanged.
        if (res.configuration.fontScale != scale) {
            val config = res.configuration
            config.fontScale = scale
            // Changes the Resources in place, so later lookups from this Activity use the new
            // scale.
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels MainScope's job after the base onDestroy, stopping coroutines launched from this
        // Activity.
        cancel()
    }
}
