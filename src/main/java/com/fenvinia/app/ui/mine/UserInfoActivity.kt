/*
 * Shows the user's profile and lets them change the avatar, nickname, signature and password.
 * initViews first paints the cached userInfo, then asks the view model for fresh data and repaints
 * whenever userInfoLiveData emits. Nickname and signature are edited on separate screens that
 * report back through EventBus messages. onEventMainThread updates the label and sends the change
 * through changeInfo. A picked avatar goes to changeInfo the same way, after being shown locally.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.userInfo
import com.fenvinia.app.databinding.ActivityUserInfoBinding
import com.fenvinia.app.ui.mine.model.UserInfo
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import com.fenvinia.app.util.GlideHelper

@Route(path = ARouterPath.userInfo)
class UserInfoActivity : BaseActivity<MineViewModel, ActivityUserInfoBinding>() {
    override fun initViews() {
        titleView?.setTitleWhite("个人信息")
        // Painting the cached userInfo first fills the screen before the request returns, and the
        // observer below overwrites it with each fetched result.
        initUserInfo(userInfo)
        initClick()
        viewModel.getUserInfo()
        viewModel.userInfoLiveData.observe(this@UserInfoActivity) {
            initUserInfo(it)
        }
    }

    private fun initClick() {
        binding.rlHeader.setOnClickListener {
            // Opens the gallery for one image only, compressed at quality 60 and cropped under a
            // circular dimmed overlay with no crop frame or grid.
            PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isSingleDirectReturn(true)
                .maxSelectNum(1)
                .compress(true)
                .compressQuality(60)
                .enableCrop(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .setCircleDimmedColor(Color.parseColor("#60ffffff"))
                .setCircleDimmedBorderColor(resources.getColor(R.color.white))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        // An empty result is ignored. Otherwise only the first item is used, and
                        // its compressPath serves both as the preview and as the new avatar passed
                        // to changeInfo.
                        if (result.size == 0) return
                        val item = result[0]
                        GlideHelper.loadImage(
                            this@UserInfoActivity,
                            binding.ivHeader,
                            item.compressPath
                        )
                        viewModel.changeInfo(item.compressPath)
                    }

                    override fun onCancel() {}
                })
        }
        binding.run {
            rlNickName.setOnClickListener {
                ARouter.getInstance().build("/ui/mine/nicknameEdit").navigation()
            }
            rlSign.setOnClickListener {
                ARouter.getInstance().build("/ui/mine/userSignEdit").navigation()
            }
            rlChangePW.setOnClickListener {
                ARouter.getInstance().build("/ui/account/changePW").navigation()
            }
        }
    }

    /**
     * info may be null; every text view is then set from a null safe call, and the avatar load
     * still receives ic_mine_header_def as its last argument.
     */
    private fun initUserInfo(info: UserInfo?) {
        binding.run {
            tvNickname.text = info?.nickName
            tvSign.text = info?.appDescription
            tvMobile.text = info?.mobile
            tvWx.text = info?.wxNickName
            tvQq.text = info?.qqNickName
        }
        GlideHelper.loadImage(
            this,
            binding.ivHeader,
            info?.headImg,
            R.drawable.ic_mine_header_def
        )

    }


    /**
     * super runs first so the base handling is kept. Types 100 and 103 both refetch the profile,
     * while 104 and 105 carry the edited text in data.
     */
    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
        if (message.msgType == 103) {
            viewModel.getUserInfo()
        }
        // 104: nickname edited
        if (message.msgType == 104) {
            // data is cast with as String, so a type 104 event must carry a String payload or this
            // line throws ClassCastException; the same holds for 105 below.
            val data = message.data as String
            binding.tvNickname.text = data
            viewModel.changeInfo(nickName = data)
        }
        // 105: signature edited
        if (message.msgType == 105) {
            val data = message.data as String
            binding.tvSign.text = data
            viewModel.changeInfo(sign = data)
        }
        if (message.msgType == 100) {
            viewModel.getUserInfo()
        }
    }
}
