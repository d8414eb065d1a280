/*
 * Shows the current user's own questions in the same layout as the all-questions page; it differs
 * only in passing true to the adapter, which turns on the review-status badge, and in fetching
 * pages through getMyQuestion.
 */
package com.fenvinia.app.ui.question

import android.os.Bundle
import android.view.View

import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentQuestionAllBinding
import com.fenvinia.app.ui.question.adapter.QuestionAdapter
import com.fenvinia.app.ui.question.viewmode.QuestionViewModel

class QuestionMyFragment : BaseRecyclerViewFragment<QuestionViewModel, FragmentQuestionAllBinding>() {

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        super.lazyInit(view, savedInstanceState)
        recyclerViewUtils?.call()
    }

    override fun initAdapter() {
        mAdapter = QuestionAdapter(true)
    }

    override fun getData(page: Int) {
        viewModel.getMyQuestion(page)
    }

}
