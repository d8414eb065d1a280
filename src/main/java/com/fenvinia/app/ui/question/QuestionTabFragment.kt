/*
 * Hosts the two question lists as ViewPager pages with matching tabs, and opens the
 * question-create route from the add button once a login check passes.
 */
package com.fenvinia.app.ui.question

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.databinding.FragmentQuestionTabBinding
import com.fenvinia.app.ui.question.viewmode.QuestionViewModel
import com.fenvinia.app.util.TextPageAdapter

/**
 * 意见反馈tab
 */
class QuestionTabFragment : BaseFragment<QuestionViewModel, FragmentQuestionTabBinding>() {
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        initTab()
        binding.tvQuestionAdd.setOnClickListener {
            // Navigation happens only when checkLogin returns true.
            if (checkLogin(true)) ARouter.getInstance().build("/ui/question/create").navigation()
        }
    }

    private fun initTab() {
        // The order here must match tList, since each tab title pairs with the fragment at the
        // same index.
        val fList = mutableListOf<Fragment>(QuestionAllFragment(), QuestionMyFragment())
        val tList = mutableListOf("全部提问", "我的提问")
        val adapter = TextPageAdapter(childFragmentManager, fList, tList)
        binding.vpQuestion.adapter = adapter
        // With the limit equal to the page count, both pages stay alive, so switching tabs does
        // not recreate a list and reload it.
        binding.vpQuestion.offscreenPageLimit = fList.size
        // The tabs are built from the pager's adapter, so they follow its page order.
        binding.tabQuestion.setupWithViewPager(binding.vpQuestion)
    }


}
