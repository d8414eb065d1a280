/*
 * Sends either general feedback or, when an article id is routed in, a report on that article.
 * ARouter fills title and artId, and the title bar text depends on whether artId is empty.
 * Submitting checks content, name and mobile in that order and stops with a toast at the first
 * empty field. Only when all three are filled are they sent with artId and title to
 * FeedbackViewModel.addFeedback.
 */
package com.fenvinia.app.ui.mine

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityFeedbackBinding
import com.fenvinia.app.ui.mine.viewmodel.FeedbackViewModel

/**
 * 意见反馈
 */
@Route(path = ARouterPath.feedback)
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    @Autowired
    @JvmField
    var title : String? = null
    @Autowired
    @JvmField
    var artId : String? = null//如果不为空代表想要反馈文章

    override fun initViews() {
        //有文章id时显示举报标题，否则显示意见反馈
        if(!artId.isNullOrEmpty()){
            titleView?.setTitleWhite("我要举报")
        }else{
            titleView?.setTitleWhite("意见反馈")
        }
        binding.tvSure.setOnClickListener {
            if (binding.etContent.getToText().isEmpty()) {
                toastError("请添加反馈内容")
                return@setOnClickListener
            }
            if (binding.etName.getToText().isEmpty()) {
                toastError("请填写手机号")
                return@setOnClickListener
            }
            if (binding.etMobile.getToText().isEmpty()) {
                toastError("请填写手机号")
                return@setOnClickListener
            }
            // The arguments are passed in the order content, mobile, artId, title, name, which
            // must match the parameter order of addFeedback.
            viewModel.addFeedback(
                binding.etContent.getToText(),
                binding.etMobile.getToText(),
                artId,title,
                binding.etName.getToText()
            )
        }

    }
}
