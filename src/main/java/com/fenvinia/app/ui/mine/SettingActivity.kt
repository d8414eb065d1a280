/*
 * Builds a settings screen whose rows either route through ARouter to other screens or act in
 * place: clearing the image cache, checking for a new version, and logging out. initViews wires
 * every click listener and also fills the version and cache-size labels once when the screen
 * starts. Logout runs only from the second callback of a two-button dialog. loginOut then removes
 * the stored session keys and posts an EventBus event so other screens can react.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivitySettingBinding
import com.fenvinia.app.ui.article.weight.TextSizeDialog
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import com.fenvinia.app.util.DialogHelper
import com.fenvinia.app.util.GlideCacheUtil
import com.fenvinia.app.util.VersionUpgradeUtil
import org.greenrobot.eventbus.EventBus

@Route(path = ARouterPath.setting)
class SettingActivity : BaseActivity<MineViewModel, ActivitySettingBinding>() {
    var textSizeDialog: TextSizeDialog? = null
    override fun initViews() {
        titleView?.setTitleWhite("设置")
        binding.rlFontSize.setOnClickListener {

            ARouter.getInstance().build("/ui/setting/fontSize").navigation()
        }
        binding.rlService.setOnClickListener {
            // Both agreement rows open the same web route and differ only in the "url" and "title"
            // extras they pass to it.
            ARouter.getInstance().build("/ui/common/web")
                .withString(
                    "url",
                    "https://cdn.news.example/other/serviceAgreement.html"
                )
                .withString("title", "用户协议")
                .navigation()
        }
        binding.rlAgree.setOnClickListener {
            ARouter.getInstance().build("/ui/common/web")
                .withString(
                    "url",
                    "https://cdn.news.example/other/privacyAgreement.html"
                )
                .withString("title", "隐私声明")
                .navigation()
        }
        binding.tvLogout.setOnClickListener {
            // The first callback has an empty body, so only the second button leads to loginOut.
            DialogHelper.getTwoButtonDialog(
                this,
                "提示",
                "是否退出登录",
                { },
                { loginOut() }
            ).show()
        }
        binding.rlClear.setOnClickListener {
            GlideCacheUtil.getInstance().clearImageAllCache(this)
            // The success toast and the re-read cache size wait 1000 ms through postDelayed
            // instead of running right after the clear call.
            binding.tvCatch.postDelayed({
                toastSuccess("清除成功")
                binding.tvCatch.text = GlideCacheUtil.getInstance().getCacheSize(this)
            }, 1000)

        }
        binding.tvVersion.text = "V2.0.1"
        // The cache size is read once here and is refreshed again only after the clear row is
        // tapped.
        binding.tvCatch.text = GlideCacheUtil.getInstance().getCacheSize(this)
        binding.rlVersion.setOnClickListener {
            VersionUpgradeUtil().renewVersion(true, this)
        }
        binding.rlDestroy.setOnClickListener {
            // Navigation happens only when checkLogin(true) returns true; the account row below is
            // gated the same way.
            if(checkLogin(true))
                ARouter.getInstance()
                    .build("/ui/account/destroy")
                    .navigation()
        }
        binding.rlAccount.setOnClickListener {
           if(checkLogin(true))
            ARouter.getInstance().build("/ui/mine/accountSecurity").navigation()
        }
        binding.rlFeedback.setOnClickListener {
            ARouter.getInstance().build("/ui/mine/feedback").navigation()
        }
    }

    // Clears the stored session and broadcasts the logout event (101)
    fun loginOut() {
        // All four keys are removed before the event is posted, so anything reacting to it already
        // finds no token or user data in SPUtil.
        SPUtil.remove("sp_token")
        SPUtil.remove("sp_userID")
        SPUtil.remove("sp_userMobile")
        SPUtil.remove("sp_userInfo")
        EventBus.getDefault().post(
            MessageEvent(
                101
            )
        )
    }
}
