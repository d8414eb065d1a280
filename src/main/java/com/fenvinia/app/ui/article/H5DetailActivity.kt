/*
 * Shows an article as a web page: it asks the view model for the article by id and artId, loads
 * the returned h5Url into the WebView, and reflects the like and collection flags on the toolbar
 * icons. Like, collect, comment and share actions read the latest detailLiveData value, so before
 * the detail arrives they run with null article fields. Page scripts reach the app through the
 * "app_call" JavaScript interface to request user info or share a link, and replies go back by
 * running appCallBack in the page. A message event of type 100 sends that reply again with the
 * stored loginRequestId.
 */
package com.fenvinia.app.ui.article

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bs.base.bean.MessageEvent
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.logE
import com.fenvinia.app.config.getUserInfo
import com.fenvinia.app.databinding.ActivityH5DetailBinding
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.article.weight.CommentEditDialog
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.util.AndroidBug5497Workaround
import com.fenvinia.app.util.BUtil
import com.fenvinia.app.util.Js2AppData
import com.fenvinia.app.util.JsShareInfo
import com.fenvinia.app.util.WebJsInterface

@Route(path = ARouterPath.h5ArticleDetail)
class H5DetailActivity :
    BaseActivity<ArticleDetailViewModel, ActivityH5DetailBinding>() {

    @JvmField
    var id: String? = null

    /**
     * Set from the "artId" extra; sent with id when loading, collecting and uncollecting.
     */
    @JvmField
    var artId: String? = null


    /**
     * Built on the first allowed comment tap and then reused.
     */
    var commentEditDialog: CommentEditDialog? = null

    /**
     * The load starts before the observers attach; LiveData hands the latest value to a new
     * observer, so a fast reply is not lost. Each detail result requests related articles, but
     * only a non-empty h5Url swaps the loading view for the page.
     */
    override fun initViews() {
        titleView?.setTitleWhite()
        binding.loadDetail.showLoading()
        viewModel.getArticleInfo(id, artId)
        viewModel.detailLiveData.observe(this) {
            viewModel.getRelatedArticle(it.artId)
            if (!it.h5Url.isNullOrEmpty()) {
                binding.loadDetail.showContent()
                binding.webView.loadUrl(it.h5Url!!)
            }
            titleView?.setTitleWhite(it.title)
            // The flags are strings: "1" selects the icon, anything else, null included, clears
            // it.
            binding.ivCollection.isSelected = "1" == it.isEnshrine
            binding.ivLiked.isSelected = it.isThumbs == "1"
        }
        viewModel.articleFailLiveData.observe(this) {
            binding.loadDetail.showEmpty(getString(R.string.article_fail))
        }

        initWebView()
        initClick()
        initComment()
        initShare()
        AndroidBug5497Workaround.assistActivity(this)
    }


    /**
     * The like icon toggles at once from its own selected state, while the collection icon changes
     * only when collectionLiveData posts a value.
     */
    private fun initClick() {
        binding.ivLiked.setOnClickListener {
            val info = viewModel.detailLiveData.value
            // While the detail is still null this check is skipped and the like is sent.
            if (info != null && !info.isZanOpen()) {
                toastError(getString(R.string.cannot_like))
                return@setOnClickListener
            }

            if (!binding.ivLiked.isSelected) {
                // Example: a tap on an unselected icon calls likedArticle with id and the loaded
                // artType, or null if nothing has loaded, then selects it; the next tap calls
                // cancelLikedArticle and clears it.
                viewModel.likedArticle(id, viewModel.detailLiveData.value?.artType)
                binding.ivLiked.isSelected = true
            } else {
                viewModel.cancelLikedArticle(id)
                binding.ivLiked.isSelected = false
            }

        }
        binding.ivCollection.setOnClickListener {
            if (binding.ivCollection.isSelected) {
                viewModel.articleUnCollection(id, artId)
            } else {
                viewModel.articleCollection(id, artId,viewModel.detailLiveData.value?.artType)
            }
        }

        viewModel.collectionLiveData.observe(this) {
            binding.ivCollection.isSelected = it
        }
    }

    /**
     * The dialog's listener reads detailLiveData when the comment is sent, so the comment goes to
     * the article loaded at that moment, not when the dialog was built.
     */
    private fun initComment() {
        viewModel.commentLiveData.observe(this) {
            toastSuccess(getString(R.string.success_comment))
            commentEditDialog?.dismiss()
        }
        binding.tvComment.setOnClickListener {
            val info = viewModel.detailLiveData.value
            if (info != null && !info.isCommentOpen()) {
                toastError(getString(R.string.cannot_comment))
                return@setOnClickListener
            }
            // The comment-open check comes first, so checkLogin(true) runs only for articles that
            // accept comments.
            if (!checkLogin(true)) return@setOnClickListener
            if (commentEditDialog == null) {
                commentEditDialog = CommentEditDialog(this@H5DetailActivity).apply {
                    setListener {
                        viewModel.commentArticle(
                            viewModel.detailLiveData.value?.artId,
                            viewModel.detailLiveData.value?.title,
                            it, viewModel.detailLiveData.value?.id
                        )
                    }
                }
            }
            commentEditDialog?.show()
        }
    }

    /**
     * Share fields come from the loaded detail; before it loads they are all null, and the fifth
     * argument is always null here.
     */
    private fun initShare() {

        binding.ivShare?.setOnClickListener {
            val info = viewModel.detailLiveData.value
            val shareModel = ShareModel(
                info?.artId,
                info?.shareUrl,
                info?.title, info?.shareImageUrl,
                null, info?.appImageOne
            )
            showShareDialog(shareModel,this)
        }

    }

    /**
     * initJs runs first, so the "app_call" interface and the user-agent suffix are set before the
     * client and settings below.
     */
    private fun initWebView() {
        initJs()
        binding.webView.setWebViewClient(client)

        val settings = binding.webView.getSettings()
        // 文字缩放百分比，固定为100%
        settings.setTextZoom(100)
        // 是否支持js 如果希望网页功能可用,则必须返回true
        settings.javaScriptEnabled = true
        // 设置应不应该自动打开弹窗 ,通常JS的window.open()是应该允许的，尤其是在处理登录操作的时候.
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 是否可以访问本地文件 webview是否支持file访问
        settings.allowFileAccess = true
        //只是缩小当前网页，并不完全适屏
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        // 是否支持缩放 ,.设置页面的缩放不会改变WebView的大小,普通的网页都支持缩放,即使不能双击放大/缩小,也能捏撑/缩小,.这个放大/缩小的功能是WebView的一个基础功能,利用WebSettings把这个缩放功效去掉显然是没必要的
        settings.setSupportZoom(true)
        //是否显示缩放工具
        settings.setBuiltInZoomControls(true)
        //设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true)
        settings.setDatabaseEnabled(true)
        settings.setDomStorageEnabled(true)
        //覆盖地理位置信息 , 是否支持Geolocation.
        settings.setGeolocationEnabled(false)

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND)

        //渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setDomStorageEnabled(true)

        settings.setAllowUniversalAccessFromFileURLs(true)
        settings.setAllowFileAccessFromFileURLs(true)

        //是否支持DOM存储API
        settings.setDomStorageEnabled(true)
        //设置可以访问文件
        settings.setAllowFileAccess(true)
        settings.setMediaPlaybackRequiresUserGesture(true)
        // Blocks HTTP subresources on HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Shows the content whenever any page finishes loading, including pages reached by
                // links inside the article.
                if (newProgress == 100) {
                    binding.loadDetail.showContent()
                }
            }
        })

        binding.webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Only image hits open the dialog, with the image URL taken from getExtra.
                val hitTestResult: WebView.HitTestResult = binding.webView.getHitTestResult()
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                ) {
                    val picUrl: String? = hitTestResult.getExtra()
                    if (picUrl != null) {
                        BUtil.showH5ImageDialog(this@H5DetailActivity, picUrl)
                    }
                }
                // Returning false leaves the long press unconsumed, so the WebView still handles
                // it as usual.
                return false
            }
        })
    }

    /**
     * Setting any WebViewClient keeps link navigation inside this WebView instead of handing it to
     * another app.
     */
    private val client: WebViewClient = object : WebViewClient() {}

    /**
     * Methods reached through addJavascriptInterface run on a WebView background thread, so
     * anything touching the WebView is posted with runOnUiThread in returnJsUserInfo.
     */
    private fun initJs() {
        var jsInterface: WebJsInterface = WebJsInterface(object : WebJsInterface.WebInterface {
            override fun getUserInfo(data: String) {
                val data =
                    JSON.parseObject(data, object : TypeReference<Js2AppData<Any>>(Any::class.java) {})
                loginRequestId = data?.requestId
                // When not logged in, no reply is sent now; a later message event of type 100
                // sends it using the stored requestId.
                if (checkLogin(true)) {
                    returnJsUserInfo()
                }
            }

            override fun doUserLogin(data: String) {

            }

            override fun doShare(data: String) {
                val data =
                    JSON.parseObject(
                        data,
                        object : TypeReference<Js2AppData<JsShareInfo>>(JsShareInfo::class.java) {})
                // Only url and title come from the page; artId and the image fields stay null.
                val shareModel = ShareModel(null, data?.data?.url, data?.data?.title, null, null, null)
                showShareDialog(shareModel,this@H5DetailActivity)
            }
        })
        // Exposed to page scripts under the global name app_call.
        binding.webView.addJavascriptInterface(
            jsInterface,
            "app_call"
        )
        //调用h5 ajax请求的时候
        binding.webView.settings.userAgentString = (binding.webView.settings.userAgentString + "ANJNews/2.0.1")
    }

    //当前进行登录操作的requestId ,需要在登录回调的方法中使用
    var loginRequestId: String? = ""


    /**
     * Back walks the WebView's history first; the activity closes only when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack() // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (binding.webView != null) {
            binding.webView.reload()
            binding.webView.removeAllViews()
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (binding.webView != null) {
            binding.webView.onResume()
        }
    }

    /**
     * The WebView is paused before super.onPause and resumed after super.onResume, matching the
     * activity's lifecycle order.
     */
    override fun onPause() {
        if (binding.webView != null) {
            binding.webView.onPause()
        }
        super.onPause()
    }

    /**
     * The reply is built on the caller's thread, which may be the bridge thread or the event
     * thread, but the WebView is only touched inside runOnUiThread.
     */
    fun returnJsUserInfo() {
        val data = Js2AppData<Any>()
        data.requestId = loginRequestId
        data.data = getUserInfo()
        runOnUiThread {
            // only the article's own site gets the user's record, not a page navigated to from it
            if (Uri.parse(binding.webView.url ?: "").host != Uri.parse(viewModel.detailLiveData.value?.h5Url ?: "").host) return@runOnUiThread
            // the JSON text is passed as an escaped JS string literal
            val url: String = "javascript:appCallBack(" + JSON.toJSONString(JSON.toJSONString(data)) + ")"
            logE(url)
            if (binding.webView != null) {
                binding.webView.loadUrl(url)
            }
        }
    }


    /**
     * Type 100 reruns the reply for the page's last getUserInfo request, using whatever
     * loginRequestId holds at that time.
     */
    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
        if (message.msgType == 100) {
            returnJsUserInfo()
        }
    }
}
