/*
 * An Application that adds ARouter setup and the RxHttp base domain on top of BaseApplication, and
 * keeps the push registration id in a static field. JPush is not started in onCreate but in
 * initThirdPartySdks.
 */
package com.fenvinia.app

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.base.BaseApplication
import com.fenvinia.app.config.Url
import rxhttp.RxHttp

/**
 * 项目Application
 */
class ProjectApplication : BaseApplication() {

    override fun onCreate() {
        // super runs first, so SPUtil and Logger are ready before routing and networking are set
        // up.
        super.onCreate()
        ARouter.init(this)
        RxHttp.setDomain(Url.baseUrl)
    }

    companion object {
        /**
         * 极光推送的注册id，登录时上传
         */
        @JvmField
        var pushId: String? = null

        @JvmStatic
        fun setPushId(id: String?) {
            pushId = id
        }

        /**
         * 同意隐私协议后再初始化三方sdk
         */
        @JvmStatic
        fun initThirdPartySdks(app: Application) {
            JPushInterface.init(app)
        }
    }
}
