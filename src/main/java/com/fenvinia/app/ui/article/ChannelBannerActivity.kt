/*
 * Shows one channel's article list from a router-supplied ChannelInfo: the title shows the channel
 * name and an ArticleListFragment for that channel is added into fl_article.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityChannelBannerBinding
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel

@Route(path = ARouterPath.channelBanner)
class ChannelBannerActivity : BaseActivity<ArticleViewModel, ActivityChannelBannerBinding>() {

    @Autowired
    @JvmField
    var channelInfo: ChannelInfo? = null

    override fun initViews() {
        titleView?.setTitleWhite(channelInfo?.channelName)
        // Without a routed channelInfo this throws; isFromOther is set before the fragment is
        // added, so the fragment already has it when attached.
        val fragment = ArticleListFragment.newInstance(channelInfo!!)
        fragment.isFromOther = true
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_article, fragment)
            .commitAllowingStateLoss()
    }
}
