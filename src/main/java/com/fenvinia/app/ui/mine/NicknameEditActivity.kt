/*
 * Edits the nickname: the "完成" title button checks the input and posts it on EventBus as message
 * type 104, then closes. This screen does not save the name itself; saving is left to whichever
 * subscriber handles type 104.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.bs.base.bean.MessageEvent
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.toText
import com.fenvinia.app.databinding.ActivityNicknameEditBinding
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = ARouterPath.nicknameEdit)
class NicknameEditActivity : BaseActivity<MineViewModel, ActivityNicknameEditBinding>() {


    override fun initViews() {
        titleView?.setTitleWhite("设置昵称")
        titleView?.right_txt?.visibility = View.VISIBLE
        titleView?.right_txt?.setBackgroundResource(R.drawable.bg_login)
        titleView?.right_txt?.text = "完成"
        titleView?.right_txt?.setTextColor(resources.getColor(R.color.white))
        titleView?.right_txt?.setOnClickListener {
            // Only the minimum length of 2 is checked here; the error toast keeps the screen open.
            if (binding.etNickname.toText.length < 2) {
                toastError("请输入2-16个字符，支持中英文、数字")
                return@setOnClickListener
            }

            // The text is read again here, so the posted payload is the field's content at tap
            // time.
            EventBus.getDefault().post(MessageEvent(104, binding.etNickname.toText))
            finish()
        }
    }


}
