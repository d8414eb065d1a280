/*
 * Drives the password-reset screen. It asks the view model for a Base64 image code, renders it
 * with Glide, and fetches a new one when the image is tapped. The SMS button and the next button
 * both require an 11-character account and a non-empty image code before they call the view model.
 * Each codeLiveData emission calls start() on the SMS button.
 */
package com.fenvinia.app.ui.account

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Base64
import com.bumptech.glide.Glide
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityFindPwActivityBinding
import com.fenvinia.app.ui.account.viewmodel.AccountViewModel

@Route(path = ARouterPath.findPassWord)
class FindPWActivity : BaseActivity<AccountViewModel, ActivityFindPwActivityBinding>() {
    override fun initViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The fetch is issued before the observer is attached, but LiveData hands its latest value
        // to an observer once it becomes active, so the first image still arrives.
        viewModel.getSmsImage()
        viewModel.smsImageLiveData.observe(this) {
            // The image arrives as Base64 text, and decoding it to bytes lets Glide load it from
            // memory.
            val imgByte = Base64.decode(it.base64, Base64.DEFAULT)
            Glide.with(this).load(imgByte).into(binding.ivImageCode)
        }
        binding.ivImageCode.setOnClickListener {
            viewModel.getSmsImage()
        }

        binding.btnSms.setOnClickListener {
            // Only the length is checked: "13800138000" passes, and "+8613800138000" (14
            // characters) is rejected.
            if (binding.etAccount.getToText().length != 11) {
                toastError("请输入正确手机号")
                return@setOnClickListener
            }
            if (binding.etImageCode.getToText().length == 0) {
                toastError("请输入正确图形码")
                return@setOnClickListener
            }
            viewModel.sendLoginSms(binding.etImageCode.getToText(), binding.etAccount.getToText())
        }
        // The button starts only when codeLiveData emits, not on tap.
        viewModel.codeLiveData.observe(this) {
            binding.btnSms.start()
        }

        binding.tvNext.setOnClickListener {
            if (binding.etAccount.getToText().length != 11) {
                toastError("请输入正确手机号")
                return@setOnClickListener
            }
            if (binding.etImageCode.getToText().length == 0) {
                toastError("请输入正确图形码")
                return@setOnClickListener
            }
            // Arguments go in the order account, password, repeated password, SMS code; the image
            // code is checked here but not passed.
            viewModel.findPwd(
                binding.etAccount.getToText(),
                binding.etPwd.getToText(),
                binding.etPwdAgain.getToText(),
                binding.etSmsCode.getToText()
            )
        }
    }
}
