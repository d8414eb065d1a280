/*
 * Password change screen that hands both password fields to AccountViewModel.changePw.
 */
package com.fenvinia.app.ui.account

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityChangePWBinding
import com.fenvinia.app.ui.account.viewmodel.AccountViewModel

/**
 * 更改密码
 */
@Route(path = ARouterPath.changePW)
class ChangePWActivity :
    BaseActivity<AccountViewModel, ActivityChangePWBinding>() {

    override fun initViews() {
        titleView?.setTitleWhite("修改密码")
        binding.tvSave.setOnClickListener {
            // Both entries are passed exactly as typed, with no local empty or match check, so any
            // validation is left to changePw.
            viewModel.changePw(binding.etPwd.getToText(),binding.etPwdAgain.getToText())
        }
    }

}
