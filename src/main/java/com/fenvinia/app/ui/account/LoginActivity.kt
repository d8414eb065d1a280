/*
 * Provides login by account/password, login by phone SMS code, and WeChat login through the UMeng
 * SDK. The SMS and password modes are chosen by loginType, and initLoginType repaints the form
 * from it, so it must run after every change to loginType. Every login path first requires tvAgree
 * to be selected. SMS login and SMS sending also need an 11-character account and a non-empty
 * image code; that image is fetched, shown and refreshed as on the reset screen. A successful
 * WeChat authorization hands its data to viewModel.threeLogin.
 */
package com.fenvinia.app.ui.account

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.util.Base64
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityLoginBinding
import com.fenvinia.app.ui.account.viewmodel.AccountViewModel
import com.fenvinia.app.util.BUtil

@Route(path = ARouterPath.login)
class LoginActivity : BaseActivity<AccountViewModel, ActivityLoginBinding>() {

    /**
     * 0 selects account/password login and any other value selects SMS login; the toggle only ever
     * writes 0 or 1.
     */
    var loginType = 0

    override fun initViews() {
        // Runs before any listener is set, so the form first shows the password mode that matches
        // loginType 0.
        initLoginType()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Flips the mode and then repaints, so 0 becomes 1, which hides etPw and shows the SMS
        // rows.
        binding.tvLoginType.setOnClickListener {
            if (loginType == 0) {
                loginType = 1
            } else {
                loginType = 0
            }
            initLoginType()
        }

        BUtil.initAgree(binding.tvAgree)

        /**
         * 登录
         */
        binding.tvLogin.setOnClickListener {
            // The selected state of tvAgree is the agreement flag that gates both modes.
            if (binding.tvAgree.isSelected) {
                if (loginType == 0) {
                    // Password mode sends both fields as they are, with no local length or
                    // emptiness check.
                    viewModel.pwLogin(binding.etAccount.getToText(), binding.etPw.getToText())
                } else {
                    if (binding.etAccount.getToText().length != 11) {
                        toastError("请输入正确手机号")
                        return@setOnClickListener
                    }
                    if (binding.etImageCode.getToText().length == 0) {
                        toastError("请输入正确图形码")
                        return@setOnClickListener
                    }

                    if (binding.etSmsCode.getToText().isEmpty()) {
                        toastError("请输入正确验证码码")
                        return@setOnClickListener
                    }

                    // The image code is validated but not sent here; it is only passed when the
                    // SMS is requested.
                    viewModel.smsLogin(
                        binding.etAccount.getToText(),
                        binding.etSmsCode.getToText()
                    )
                }
            } else {
                toastError("请先同意服务协议")
            }
        }
        //获取图形验证码
        viewModel.getSmsImage()
        viewModel.smsImageLiveData.observe(this) {
            val imgByte = Base64.decode(it.base64, Base64.DEFAULT)
            Glide.with(this).load(imgByte).into(binding.ivImageCode)
        }
        //刷新图形验证码
        binding.ivImageCode.setOnClickListener {
            viewModel.getSmsImage()
        }

        binding.tvFindPW.setOnClickListener {
            ARouter.getInstance().build("/ui/account/findPassWord").navigation()
        }

        /**
         * 微信登录
         */
        binding.ivWxLogin.setOnClickListener {
            if (!binding.tvAgree.isSelected) {
                toastError("请先同意协议")
                return@setOnClickListener
            }
            // Only the WeChat platform is wired to this button.
            bindToUM(this@LoginActivity, SHARE_MEDIA.WEIXIN)
        }
        /**
         * 发送验证码
         */
        binding.tbSms.setOnClickListener {
            if (binding.etAccount.getToText().length != 11) {
                toastError("请输入正确手机号")
                return@setOnClickListener
            }
            if (binding.etImageCode.getToText().length == 0) {
                toastError("请输入正确图形码")
                return@setOnClickListener
            }
            // Arguments go image code first, then phone number, the reverse of the field order
            // used in smsLogin.
            viewModel.sendLoginSms(binding.etImageCode.getToText(), binding.etAccount.getToText())
        }
        viewModel.codeLiveData.observe(this) {
            binding.tbSms.start()
        }
    }

    /**
     * Both branches set the same six properties, so switching modes fully overwrites the previous
     * form state instead of leaving stale visibility.
     */
    private fun initLoginType() {
        if (loginType == 0) {
            binding.etAccount.hint = "请输入账号"
            binding.etPw.visibility = View.VISIBLE
            binding.llSms.visibility = View.GONE
            binding.tvFindPW.visibility = View.VISIBLE
            binding.tvLoginType.text = "手机验证码登录"
            binding.rlSmsCode.visibility = View.GONE
        } else {
            binding.etAccount.hint = "+86  请输入手机号"
            binding.etPw.visibility = View.GONE
            binding.llSms.visibility = View.VISIBLE
            binding.tvFindPW.visibility = View.GONE
            binding.tvLoginType.text = "账号登录"
            binding.rlSmsCode.visibility = View.VISIBLE
        }
    }

    /**
     * Asks UMeng for the user's platform profile only when that platform's app is installed;
     * otherwise it shows the same error toast as onError.
     */
    private fun bindToUM(context: Activity, type: SHARE_MEDIA) {
        val umShareAPI = UMShareAPI.get(context)
        if (umShareAPI.isInstall(context, type)) umShareAPI.getPlatformInfo(
            context,
            type,
            object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {

                }

                // The key-value map returned by the platform goes unchanged to the view model
                // along with the platform type.
                override fun onComplete(platform: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
                    viewModel.threeLogin(platform, map)
                }

                override fun onError(platform: SHARE_MEDIA, action: Int, throwable: Throwable) {
                    ToastUtil.showError("授权错误")
                }

                // A user cancel only shows a toast, and loginType and the form are left as they
                // were.
                override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                    ToastUtil.showError("授权取消")
                }
            })
        else ToastUtil.showError("授权错误")
    }
}
