/*
 * Gathers stateless helpers that share no data. Most of them hand work off and return at once:
 * addPlayNum fires a request whose result is dropped, the agreement spans and the JavaScript
 * bridge open screens through ARouter paths, and the save-image dialog gives Glide a callback that
 * writes the bitmap and shows a toast. getHtmlData and getTime only compute strings.
 */
package com.fenvinia.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.base.BaseApplication
import com.bs.base.utils.DateUtil
import com.bs.base.utils.AppUtil
import com.bs.base.utils.DialogUtils
import com.bs.base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvinia.app.R
import com.fenvinia.app.config.getRequest
import com.fenvinia.app.ui.article.model.ArticleInfo

object BUtil {
    /**
     * Wraps a fragment in a full page whose viewport pins the scale at 1.0 with zoom disabled. The
     * page is styled by a remote stylesheet and by one from the app assets.
     */
    fun getHtmlData(bodyHTML: String?): String {
        return "<!DOCTYPE html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"https://cdn.media.example/oss/new/app/editor2.css\" />" +
                "<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/app-font-style.css\">" +
                "</head>" +
                "<body>" +
                "$bodyHTML" +
                "</body>" +
                "</html>"
    }

    /**
     * Null or empty input comes back unchanged. Otherwise the thresholds are tested largest first
     * on the seconds elapsed since the parsed time.
     */
    fun getTime(oldTime: String? = null): String? {
        if (oldTime.isNullOrEmpty()) {
            return oldTime
        }
        val calendar = DateUtil.str2Calendar(oldTime, "yyyy-MM-dd HH:mm:ss")
        val oldSecond = calendar.time.time / 1000
        val newSecond = System.currentTimeMillis() / 1000
        // Example: a time 7,200 seconds ago skips the day branches and gives 7200 / 3600 = 2 hours
        // ago. Exactly 60 seconds falls to just now, because every test is strict.
        val timeSecond = newSecond - oldSecond
        return when {
            timeSecond > 3 * 86400 -> {//大于3天，输出时间
                DateUtil.date2Str(calendar, "yyyy-MM-dd")
            }

            timeSecond > 86400 -> {// 大于一天，输出多少天前
                "${timeSecond / 86400}天前"
            }

            timeSecond > 3600 -> {// 大于1小时，输出多少小时前
                "${timeSecond / 3600}小时前"
            }

            timeSecond > 60 -> {// 大于1分钟，输出多少分钟前
                "${timeSecond / 60}分钟前"
            }

            timeSecond > 0 -> {
                "刚刚"
            }

            else -> {
                // Zero or negative elapsed time, meaning now or a future time, returns the input
                // string.
                oldTime
            }
        }
    }

    /**
     * The empty subscriber handlers drop both the response and any error, so the caller learns
     * nothing of the outcome.
     */
    fun addPlayNum(info: ArticleInfo) {
        getRequest("jjbapp/white/video/videoPlay/${info.id}/${info.artId}", false)
            .toObservableBaseResp(Any::class.java)
            .subscribe({}, {}, {})
    }

    fun initAgree(tv: TextView) {
        val ssb = SpannableStringBuilder()
        // In this 20-character text the two bracketed titles sit at indices 7 to 12 and 14 to 19.
        // These match the end-exclusive span ranges below, so changing the text means recounting
        // them.
        ssb.append("我已阅读并同意《用户协议》和《隐私声明》")
        val serviceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/ui/common/web")
                    .withString("url", "https://cdn.portal.example/jjw/other/serviceAgreement.html")
                    .withString("title", "用户协议")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    BaseApplication.baseApplication.getColor(R.color.them_color)
                ds.isUnderlineText = false
            }
        }
        ssb.setSpan(serviceSpan, 7, 13, 0)
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/ui/common/web")
                    .withString("url", "https://cdn.portal.example/jjw/other/privacyAgreement.html")
                    .withString("title", "隐私声明")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    BaseApplication.baseApplication.getColor(R.color.them_color)
                ds.isUnderlineText = false
            }
        }
        ssb.setSpan(privacySpan, 14, 20, 0)
        // Without LinkMovementMethod, taps would not reach the ClickableSpans and the ranges would
        // only be coloured.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.setText(ssb, TextView.BufferType.SPANNABLE)
        tv.setOnClickListener { tv.isSelected = !tv.isSelected }
    }

    /**
     * Save dismisses the dialog before starting the load, so the result is reported only by toast.
     */
    fun showH5ImageDialog(context: Context, url: String) {
        val dialog = DialogUtils.getInstance().getBottomDialog(context, R.layout.dialog_download_pic)
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        val tvSave = dialog.findViewById<TextView>(R.id.tv_save)
        tvSave?.setOnClickListener {
            dialog.dismiss()
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    AppUtil.saveMediaToStorage(context, resource)
                    ToastUtil.showSuccess("图片保存成功")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtil.showError("图片保存失败")
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        dialog.show()
    }

    class ArticleJsCallBack {
        @JavascriptInterface
        fun inAniApp(): Boolean {
            return true
        }

        /**
         * index must be a non-null integer string. Example: url a.jpg,b.jpg with index 1 passes
         * two images and curPos 1.
         */
        @JavascriptInterface
        fun showBigImg(url: String?, index: String?) {
            val builder =
                ARouter.getInstance().build("/ui/common/imagePreview")
                    .withObject("images", url?.split(","))
            builder.withInt("curPos", index!!.toInt()).navigation()
        }
    }
}
