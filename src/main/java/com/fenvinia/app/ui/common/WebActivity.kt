/*
 * Shows a web page from route arguments with a title. It enables JavaScript and DOM storage and
 * ties the progress bar to the load progress.
 */
package com.fenvinia.app.ui.common

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.databinding.ActivityWebViewBinding
import com.fenvinia.app.ui.common.viewmodel.WebViewModel

/**
 * 网页
 */
@Route(path = ARouterPath.web)
class WebActivity : BaseActivity<WebViewModel, ActivityWebViewBinding>() {

    @Autowired
    @JvmField
    var url: String? = null

    @Autowired
    @JvmField
    var title: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        titleView?.setTitleWhite(title)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Setting a WebViewClient keeps link navigation inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Example: at 60 the bar is visible and shows 60; at 100 it is hidden.
                binding.progressBar.visibility = if (newProgress < 100) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
        // A null or empty url leaves the WebView blank.
        if (!url.isNullOrEmpty()) binding.webView.loadUrl(url!!)
    }
}
