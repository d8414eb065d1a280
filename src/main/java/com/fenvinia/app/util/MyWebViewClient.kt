package com.fenvinia.app.util

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 文章详情的 WebViewClient：页面加载完后给每张图片加点击，调用 [BUtil.ArticleJsCallBack.showBigImg]
 * 打开大图预览(JS 名称 articleJs)
 */
class MyWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.loadUrl(IMAGE_CLICK_JS)
    }

    companion object {
        private const val IMAGE_CLICK_JS = "javascript:(function(){" +
                "var imgs=document.getElementsByTagName('img');var srcs=[];" +
                "for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}" +
                "for(var j=0;j<imgs.length;j++){(function(i){imgs[i].onclick=function(){" +
                "window.articleJs.showBigImg(srcs.join(','),''+i);};})(j);}" +
                "})()"
    }
}
