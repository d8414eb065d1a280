/*
 * Shows a web page inside a routed screen and lets that page open the native share dialog.
 * initViews reads the route extras, sets the title, configures the WebView through initWebView and
 * then loads the url. Page script calls postMessage on the object registered as app_call with a
 * JSON string, which is parsed into EPaperInfo and handed to showShare as a ShareModel. Back
 * presses and the pause, resume and destroy events are passed to the WebView, so its history,
 * activity and resources follow the screen.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSON
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.logE
import com.fenvinia.app.databinding.ActivityEpaperBinding
import com.fenvinia.app.ui.article.model.EPaperInfo
import com.fenvinia.app.ui.article.model.EPaperShareInfo
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.ui.common.viewmodel.WebViewModel

@Route(path = ARouterPath.ePaper)
class EPaperActivity : BaseActivity<WebViewModel, ActivityEpaperBinding>() {


    /**
     * A client with no overrides keeps links the page follows loading inside this WebView instead
     * of handing them to another app.
     */
    private val client = object : WebViewClient() {}

    /**
     * ARouter fills url and title from the route's extras; initViews reads both, so injection has
     * to happen before it runs.
     */
    @Autowired
    @JvmField
    var url: String? = null
    @Autowired
    @JvmField
    var title: String? = null

    override fun initViews() {
        titleView?.setTitleWhite()
        // Only a non-null title replaces the bar text, so an empty string still blanks it.
        if(title != null) titleView?.center_txt?.text = title
        initWebView()
        // Runs after initWebView so the bridge and settings are in place before the first request;
        // a null or empty url leaves the view blank.
        if(!url.isNullOrEmpty()) binding.webView.loadUrl(url!!)
    }


    /**
     * Page script can reach only the methods marked JavascriptInterface on this object.
     */
    inner class Js2JavaInterface {
        @JavascriptInterface
        fun postMessage(json: String?){
            logE(json)
            // The parsed data must be present; its fields go straight to showShare.
            JSON.parseObject(json, EPaperInfo::class.java)?.let {
                showShare(it.data!!)
            }
        }
    }


    fun showShare(info: EPaperShareInfo){
        // webpageUrl, title, imageUrl and description fill the second to fifth arguments, and the
        // first and last stay null.
        val model = ShareModel(
            null,
            info.webpageUrl,
            info.title,
            info.imageUrl,
            info.description,
            null
        )
        showShareDialog(model, this)
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Registered before anything loads, so script on the first page already finds
        // window.app_call.
        binding.webView.addJavascriptInterface(Js2JavaInterface(), "app_call")
        binding.webView.webViewClient = client
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //启用支持缩放
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        //将图片调整到合适的大小 使宽度符合手机屏幕
        settings.setUseWideViewPort(true)

        settings.setDatabaseEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setGeolocationEnabled(false)
        // 启用插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Every load goes to the network instead of reusing cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // 启用DomStorage的Api，也就是H5的Local Storage
        settings.setDomStorageEnabled(true)
        //不允许file协议页面跨源访问
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setDomStorageEnabled(true)

        settings.setAllowFileAccess(true)// 启用文件访问
        settings.setTextZoom(100)//（默认为100）设置文本缩放百分比
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Appends a fixed suffix and version so the page can tell it is running inside the app.
        settings.userAgentString = settings.userAgentString + "FZBNews/" + getVerName(this)
       logE(settings.userAgentString)
    }

    override fun onBackPressed() {
        // Steps back through the page history first and closes the screen only when there is
        // nothing left to go back to.
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else {
            finish()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (null != binding.webView) {
            binding.webView.reload()
            binding.webView.removeAllViews()
            // Child views are cleared and the WebView destroyed before the activity's own
            // teardown.
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (null != binding.webView)
            // Resumes the processing that onPause suspended.
            binding.webView.onResume()
    }

    override fun onPause() {
        if (null != binding.webView)
            // Suspends WebView work such as animations while the screen is hidden.
            binding.webView.onPause()
        super.onPause()
    }


    /**
     * Returns a fixed version string and does not use the context.
     */
    fun getVerName(context: Context): String {
        return "2.0.1"
    }
}
