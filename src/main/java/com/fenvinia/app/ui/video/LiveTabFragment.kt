/*
 * Live tab fragment bound to VideoViewModel and FragmentVideoTabBinding whose initViews override
 * is empty, adding no setup of its own.
 */
package com.fenvinia.app.ui.video

import android.os.Bundle
import android.view.View
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.databinding.FragmentVideoTabBinding
import com.fenvinia.app.ui.video.viewmodel.VideoViewModel

class LiveTabFragment : BaseFragment<VideoViewModel, FragmentVideoTabBinding>() {

    override fun initViews(view: View, savedInstanceState: Bundle?) {

    }
}
