package com.fenvinia.app.ui.article

import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityChannelBannerBinding
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel

class ChannelBannerActivity : BaseActivity<ArticleViewModel, ActivityChannelBannerBinding>() {

    var channelInfo: ChannelInfo? = null

    override fun initViews() {
        titleView?.setTitleWhite(channelInfo?.channelName)
        // channelInfo must be assigned before initViews runs; the !! throws a NullPointerException
        // if it is still null.
        val fragment = ArticleListFragment.newInstance(channelInfo!!)
        fragment.fromOther = true
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_article, fragment)
            .commitAllowingStateLoss()
    }
}
