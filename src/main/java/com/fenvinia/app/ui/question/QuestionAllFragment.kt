/*
 * Shows every user's questions as a paged list: it builds a QuestionAdapter with the status badge
 * left hidden, starts the base fragment's list on lazy init, and fetches each page the base class
 * requests through the view model.
 */
package com.fenvinia.app.ui.question

import android.os.Bundle
import android.view.View

import com.fenvinia.app.base.BaseRecyclerViewFragment
import com.fenvinia.app.databinding.FragmentQuestionAllBinding
import com.fenvinia.app.ui.question.adapter.QuestionAdapter
import com.fenvinia.app.ui.question.viewmode.QuestionViewModel

class QuestionAllFragment : BaseRecyclerViewFragment<QuestionViewModel, FragmentQuestionAllBinding>() {
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        super.lazyInit(view, savedInstanceState)
        recyclerViewUtils?.call()
    }

    override fun initAdapter() {
        mAdapter = QuestionAdapter()
    }

    override fun getData(page: Int) {
        viewModel.getAllQuestion(page)
    }

}
