/*
 * Lets the user report an article: a right-hand title button labelled for submission sends the
 * text typed into etReport, along with the artId received from the router, to
 * FeedbackViewModel.addFeedback.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getToText
import com.fenvinia.app.databinding.ActivityReportArticleBinding
import com.fenvinia.app.ui.mine.viewmodel.FeedbackViewModel

@Route(path = ARouterPath.reportArticle)
class ReportArticleActivity : BaseActivity<FeedbackViewModel, ActivityReportArticleBinding>() {

    @Autowired
    @JvmField
    var artId: String? = null

    override fun initViews() {
        titleView?.setTitleWhite("我要举报")
        titleView?.right_txt?.setBackgroundResource(R.drawable.bg_login)
        titleView?.right_txt?.text = "提交"
        titleView?.right_txt?.visibility = View.VISIBLE
        titleView?.right_txt?.setOnClickListener {
            // The text is read at click time, so the latest input is sent with the routed artId.
            viewModel.addFeedback(binding.etReport.getToText(), "", artId, null, "")
        }
    }
}
