/*
 * Lets the user edit a signature and hands the text back to the profile screen instead of saving
 * it here. The title bar's right text is restyled into a visible done button. That button posts
 * the text as a type 105 event and closes the screen, while a text watcher keeps a length counter
 * up to date.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bs.base.bean.MessageEvent
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityUserSignEditBinding
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = ARouterPath.userSignEdit)
class UserSignEditActivity : BaseActivity<MineViewModel, ActivityUserSignEditBinding>() {
    override fun initViews() {
        titleView?.setTitleWhite("编辑签名")
        // The title's right text is reused as the done button: made visible, given a background,
        // label and white text colour before its listener is set.
        titleView?.right_txt?.visibility = View.VISIBLE
        titleView?.right_txt?.setBackgroundResource(R.drawable.bg_login)
        titleView?.right_txt?.text = "完成"
        titleView?.right_txt?.setTextColor(resources.getColor(R.color.white))
        titleView?.right_txt?.setOnClickListener {
            // UserInfoActivity handles type 105 by showing this text and passing it to
            // changeInfo(sign = ...). The screen finishes right after posting.
            EventBus.getDefault().post(
                MessageEvent(105, binding.etSign.getToText())
            )
            this.finish()
        }
        binding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over a fixed 20, so typing "hello" shows
                // 5/20. This watcher only updates the label and does not itself shorten the text
                // or disable the done button.
                binding.tvCount.text = "${s.toString().length}/20"
            }
        })

    }
}
