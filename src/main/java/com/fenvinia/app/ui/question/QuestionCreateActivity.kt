/*
 * Screen for writing a question: tapping the submit view passes the entered text and the pictures
 * picked in the nine-image view to the view model's questionCreate.
 */
package com.fenvinia.app.ui.question

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.toText
import com.fenvinia.app.databinding.ActivityQuestionCreateBinding
import com.fenvinia.app.ui.question.viewmode.QuestionViewModel

/**
 * Registered with ARouter so other screens can open it by this path without a direct class
 * reference.
 */
@Route(path = ARouterPath.questionCreate)
class QuestionCreateActivity : BaseActivity<QuestionViewModel, ActivityQuestionCreateBinding>() {
    override fun initViews() {
        titleView?.setTitleWhite("留言")
        binding.tvSub.setOnClickListener {
            viewModel.questionCreate(binding.etQuestion.toText, binding.nivQuestion.pictureList)
        }
    }
}
