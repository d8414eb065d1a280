/*
 * Shows a paged video feed in a FullVideoAdapter backed by ArticleDetailViewModel. The first page
 * is requested when the views are set up; after that the adapter asks for more through loadMore,
 * and the observer appends each non-empty result and moves on to the next page. Lifecycle
 * callbacks are forwarded to the adapter as onStop and onStart.
 */
package com.fenvinia.app.ui.video

import android.os.Bundle
import android.view.View
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.databinding.FragmentVideoTabBinding
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.video.adapter.FullVideoAdapter
import com.fenvinia.app.ui.video.adapter.OnVideoPlayAdapterListener

class VideoTabFragment : BaseFragment<ArticleDetailViewModel, FragmentVideoTabBinding>() {
    /**
     * The next page to request; it advances only when a response has items, so an empty reply
     * makes the next loadMore ask for the same page again.
     */
    var page: Int = 1
    lateinit var mAdapter: FullVideoAdapter

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = FullVideoAdapter(requireActivity(), viewModel)
        binding.rvVideo.apply {
            adapter = mAdapter
        }
        mAdapter.setAdapterListener(object : OnVideoPlayAdapterListener {
            override fun loadMore() {
                viewModel.getVideoListNew(page)
            }
        })
        viewModel.videoListLiveData.observe(this) {
            if (it.size > 0) {
                mAdapter.addNewData(it)
                mAdapter.notifyDataSetChanged()
                page++
            }
        }
        viewModel.getVideoListNew(page)
    }

    override fun onStop() {
        // The adapter is stopped before the base onStop runs.
        mAdapter.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.onStart()
    }

    /**
     * The adapter is restarted both when the fragment resumes and when it becomes visible.
     */
    override fun onVisibleToUser() {
        super.onVisibleToUser()
        mAdapter.onStart()
    }
}
