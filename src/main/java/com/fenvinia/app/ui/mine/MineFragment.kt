/*
 * Profile tab that shows either the user's name and avatar or a login prompt. It keeps that view
 * in step with MineViewModel's user-info fetches, pull-to-refresh and EventBus messages. At setup
 * it scales the menu labels by the saved font scale and wires navigation, with most entries gated
 * by checkLogin(true). Logout asks for confirmation, clears the stored session keys and posts
 * message type 101, which this fragment and any other subscriber receive.
 */
package com.fenvinia.app.ui.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.DensityUtil
import com.bs.base.utils.SPUtil
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.config.getUserInfo
import com.fenvinia.app.databinding.FragmentMineBinding
import com.fenvinia.app.ui.mine.model.UserInfo
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import com.fenvinia.app.util.DialogHelper
import com.fenvinia.app.util.GlideHelper
import org.greenrobot.eventbus.EventBus

/**
 * 我的
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Removes the session keys as the settings screen does, then type 101 tells every subscriber
     * the user logged out; this fragment handles it by showing the logged-out view.
     */
    private val logoutConfirm: () -> Unit = {
        listOf("sp_token", "sp_userID", "sp_userMobile", "sp_userInfo").forEach { SPUtil.remove(it) }
        EventBus.getDefault().post(MessageEvent(101, null))
    }
    /**
     * The dialog's cancel action does nothing here.
     */
    private val logoutCancel: () -> Unit = {}

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.srlMine.setOnRefreshListener {
            viewModel.getUserInfo()
        }
        // Both a result and an error stop the refresh spinner; an error falls back to the
        // logged-out view.
        viewModel.userInfoLiveData.observe(this) {
            binding.srlMine.isRefreshing = false
            initUserView(it)
        }
        viewModel.throwableEvent.observe(this) {
            binding.srlMine.isRefreshing = false
            initUserView(null)
        }

        initClick()
        // Fetches fresh info only when logged in, but first shows the locally stored user info
        // right away, which is null and gives the logged-out view when none exists.
        if (checkLogin(false)) viewModel.getUserInfo()
        initUserView(getUserInfo())
    }

    private fun initClick() {

        // Each label's current px size is converted to sp and multiplied, so 14sp with a saved
        // 1.125 becomes 15.75sp. The default of 1 leaves sizes unchanged, and because it
        // multiplies the current size, each extra call would scale the labels again.
        val scale = SPUtil.getFloat("sp_all_text_size", 1f)
        binding.tvCollect.textSize = DensityUtil.px2sp(context,binding.tvCollect.textSize)*scale
        binding.tvHistory.textSize = DensityUtil.px2sp(context,binding.tvHistory.textSize)*scale
        binding.tvComment.textSize = DensityUtil.px2sp(context,binding.tvComment.textSize)*scale
        binding.tvFeedback.textSize = DensityUtil.px2sp(context,binding.tvFeedback.textSize)*scale
        binding.tvLogout.textSize = DensityUtil.px2sp(context,binding.tvLogout.textSize)*scale


        binding.ivSetting.setOnClickListener { ARouter.getInstance().build("/ui/mine/setting").navigation() }
        binding.ivHeader.setOnClickListener { if (checkLogin(true)) ARouter.getInstance().build("/ui/mine/userInfo").navigation() }
        binding.rlCollect.setOnClickListener { if (checkLogin(true)) ARouter.getInstance().build("/ui/mine/collection").navigation() }
        binding.rlHistory.setOnClickListener { if (checkLogin(true)) ARouter.getInstance().build("/ui/mine/readHistory").navigation() }
        binding.rlComment.setOnClickListener { if (checkLogin(true)) ARouter.getInstance().build("/ui/mine/messageCenter").navigation() }
        binding.rlFeedback.setOnClickListener { if (checkLogin(true)) ARouter.getInstance().build("/ui/mine/feedback").navigation() }
        binding.rlLogout.setOnClickListener {
            DialogHelper.getTwoButtonDialog(requireContext(),"退出登录","是否退出登录",logoutCancel,logoutConfirm).show()
        }
        // Unlike the menu rows, the login button needs no login check.
        binding.tvLogin.setOnClickListener { ARouter.getInstance().build("/ui/account/login").navigation() }
    }

    private fun initUserView(info: UserInfo?) {
        // A null info is the logged-out state; it hides the name and logout row and resets the
        // avatar to the default drawable.
        if (info == null) {
            binding.tvName.visibility = View.GONE
            binding.tvLogin.visibility = View.VISIBLE
            binding.rlLogout.visibility = View.GONE
            binding.ivHeader.setImageResource(R.drawable.ic_mine_header_def)
        } else {
            binding.tvName.visibility = View.VISIBLE
            binding.tvLogin.visibility = View.GONE
            binding.rlLogout.visibility = View.VISIBLE
            binding.tvName.text = info.nickName
            GlideHelper.loadImage(requireContext(),binding.ivHeader,info.headImg,R.drawable.ic_mine_header_def)
        }
    }

    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
        // Types 100 and 103 trigger a refetch and 101 shows the logged-out view; other types get
        // only the base class handling.
        when (message.msgType) {
            100, 103 -> viewModel.getUserInfo()
            101 -> initUserView(null)
        }
    }
}
