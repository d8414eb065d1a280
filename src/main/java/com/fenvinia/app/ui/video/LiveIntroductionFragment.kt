package com.fenvinia.app.ui.video

import android.os.Bundle
import android.view.View
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.databinding.FragmentLiveIntroductionBinding
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel

class LiveIntroductionFragment : BaseFragment<ArticleDetailViewModel, FragmentLiveIntroductionBinding>() {

    /**
     * Set by newInstance before the fragment is shown, and kept in the arguments for a recreated
     * fragment. initViews copies it into the text view once, so later assignments are not
     * displayed.
     */
    var liveIntroduction = ""

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        liveIntroduction = arguments?.getString("liveIntroduction") ?: liveIntroduction
        binding.tvIntroduction.text = liveIntroduction
    }

    companion object {

        fun newInstance(liveIntroduction: String): LiveIntroductionFragment {
            return LiveIntroductionFragment().also {
                it.liveIntroduction = liveIntroduction
                it.arguments = Bundle().apply { putString("liveIntroduction", liveIntroduction) }
            }
        }
    }
}
