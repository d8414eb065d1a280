/*
 * Account deletion screen: tapping commit opens a confirm dialog, and only the dialog's callback
 * starts the request in AccountViewModel.
 */
package com.fenvinia.app.ui.account

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityAccountDestroyBinding
import com.fenvinia.app.ui.account.viewmodel.AccountViewModel
import com.fenvinia.app.util.DialogHelper

/**
 * 注销账号
 */
@Route(path = ARouterPath.accountDestroy)
class AccountDestroyActivity :
    BaseActivity<AccountViewModel, ActivityAccountDestroyBinding>() {

    override fun initViews() {
        titleView?.setTitleWhite("注销协议")
        binding.btnCommit.setOnClickListener {
            //申请注销账号
            val dialog = DialogHelper.getTwoButtonDialog(
                this,
                "提示",
                "是否注销账号？",
                {},
                { viewModel.destroyAccount() }
            )
            dialog.show()
        }
    }
}
