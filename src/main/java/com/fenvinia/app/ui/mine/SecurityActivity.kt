/*
 * Account and security menu with two rows that route to the change-password and change-mobile
 * screens; it does no other work.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivitySecurityBinding
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel

/**
 * 账号与安全
 */
@Route(path = ARouterPath.accountSecurity)
class SecurityActivity : BaseActivity<MineViewModel, ActivitySecurityBinding>() {


    override fun initViews() {
        titleView?.setTitleWhite("账号与安全")

        // Both rows navigate without any login check on this screen.
        binding.rlPwd.setOnClickListener { ARouter.getInstance().build("/ui/account/changePW").navigation() }
        binding.rlMobile.setOnClickListener { ARouter.getInstance().build("/ui/account/changeMobile").navigation() }
    }


}
