/*
 * Mobile binding screen, reached with WeChat identity extras. It shows a Base64 captcha from
 * AccountViewModel, sends an SMS code once the mobile and captcha pass local checks, and finally
 * calls smsLogin with the mobile, the SMS code and the WeChat fields.
 */
package com.fenvinia.app.ui.account

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.util.Base64

import com.bumptech.glide.Glide
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityBindMobileBinding
import com.fenvinia.app.ui.account.viewmodel.AccountViewModel

/**
 * 绑定手机号
 */
@Route(path = ARouterPath.bindMobile)
class BindMobileActivity :
    BaseActivity<AccountViewModel, ActivityBindMobileBinding>() {

    @Autowired
    @JvmField
    var wxOpenId: String? = null
    @Autowired
    @JvmField
    var wxNickName: String? = null

    override fun initViews() {
        titleView?.setTitleWhite("更换手机号")
        // Fetches the first captcha; each later tap on the image fetches a new one.
        viewModel.getSmsImage()
        viewModel.smsImageLiveData.observe(this) {
            // The captcha arrives as Base64 text, is decoded to bytes here and is then handed to
            // Glide as an image source.
            val imgByte = Base64.decode(it.base64, Base64.DEFAULT)
            Glide.with(this).load(imgByte).into(binding.ivImageCode)
        }
        binding.ivImageCode.setOnClickListener {
            viewModel.getSmsImage()
        }
        binding.btnSms.setOnClickListener {
            val mobile = binding.etAccount.getToText()
            // Checks only the character count: "1380013800" (10 chars) is rejected, while any 11
            // characters pass.
            if (mobile.length != 11) {
                "请输入正确手机号".toastError()
                return@setOnClickListener
            }
            val imageCode = binding.etImageCode.getToText()
            if (imageCode.isEmpty()) {
                "请输入正确图形码".toastError()
                return@setOnClickListener
            }
            viewModel.sendLoginSms(imageCode,mobile)
        }
        viewModel.codeLiveData.observe(this) {
            // Each codeLiveData emission calls start on the send button; nothing starts it on the
            // click itself.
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
            // The WeChat values are passed by name and may still be null here.
            viewModel.smsLogin(mobile,
                binding.etSmsCode.getToText(),
                wxNickName = wxNickName,
                wxOpenId = wxOpenId
            )
        }
    }
}
