/*
 * Change-mobile screen: shows the Base64 captcha, sends an SMS code for the new number, and then
 * submits the new number with that code. It uses the same AccountViewModel flow as the binding
 * screen, but with sendChangeMobileSms and changeMobile in place of the login calls.
 */
package com.fenvinia.app.ui.account

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Base64

import com.bumptech.glide.Glide
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityChangeMobileBinding
import com.fenvinia.app.ui.account.viewmodel.AccountViewModel

/**
 * 更换手机号
 */
@Route(path = ARouterPath.changeMobile)
class ChangeMobileActivity :
    BaseActivity<AccountViewModel, ActivityChangeMobileBinding>() {

    override fun initViews() {
        titleView?.setTitleWhite("更换手机号")
        viewModel.getSmsImage()
        viewModel.smsImageLiveData.observe(this) {
            // The captcha text is decoded to bytes before Glide loads it into the image view.
            val imgByte = Base64.decode(it.base64, Base64.DEFAULT)
            Glide.with(this).load(imgByte).into(binding.ivImageCode)
        }
        binding.ivImageCode.setOnClickListener {
            viewModel.getSmsImage()
        }
        binding.btnSms.setOnClickListener {
            val mobile = binding.etAccount.getToText()
            // Only the length is checked, so 11 characters of any kind pass this test.
            if (mobile.length != 11) {
                "请输入正确手机号".toastError()
                return@setOnClickListener
            }
            val imageCode = binding.etImageCode.getToText()
            if (imageCode.isEmpty()) {
                "请输入正确图形码".toastError()
                return@setOnClickListener
            }
            // The third argument "1" is passed to sendChangeMobileSms as it stands; this screen
            // always sends the same value.
            viewModel.sendChangeMobileSms(imageCode,mobile,"1")
        }
        viewModel.codeLiveData.observe(this) {
            // The send button's countdown starts only after codeLiveData emits, not when the
            // button is tapped.
            binding.btnSms.start()
        }
        binding.tvSave.setOnClickListener {
            val mobile = binding.etAccount.getToText()
            if (mobile.length != 11) {
                "请输入正确手机号".toastError()
                return@setOnClickListener
            }
            val imageCode = binding.etImageCode.getToText()
            if (imageCode.isEmpty()) {
                "请输入正确图形码".toastError()
                return@setOnClickListener
            }
            // The captcha must be non-empty before this call, but only the mobile and the SMS code
            // are passed to changeMobile.
            viewModel.changeMobile(mobile,binding.etSmsCode.getToText())
        }
    }
}
