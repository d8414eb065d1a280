/*
 * Shows a bottom sheet of share targets for one ShareModel and carries out the chosen action. init
 * must be called first, because it stores the activity and the model in the lateinit fields that
 * shareUrl reads. It then builds the dialog with a four-column grid and fills it. A tap is
 * dispatched by the item's display name: the WeChat, Moments and QQ branches share a web link
 * through Umeng's ShareAction, while the others navigate with ARouter or copy the link. The shared
 * listener reports the outcome with a toast and, on success, runs umShareResultAction on the main
 * thread.
 */
package com.fenvinia.app.ui.article.weight

import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.CommonUtil
import com.bs.base.utils.DialogUtils
import com.bs.base.utils.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.fenvinia.app.R
import com.fenvinia.app.config.ARouterPath
import com.fenvinia.app.ui.article.adapter.ShareModeAdapter
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.model.ShareModelInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareUtil {

    lateinit var context: Activity
    lateinit var shareModel: ShareModel

    /**
     * Created once per ShareUtil and reused for every share started from it.
     */
    private val umShareListener by lazy {
        object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA) {
                ToastUtil.showSuccess("分享成功")
                // The block from umShareResultAction receives this ShareUtil, so it can read the
                // context and shareModel that init stored.
                CoroutineScope(Dispatchers.Main).launch(block = umShareResultAction(this@ShareUtil))
            }

            override fun onCancel(platform: SHARE_MEDIA) {
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                ToastUtil.showError("分享失败")
            }

            override fun onStart(share_media: SHARE_MEDIA) {
            }
        }
    }

    fun init(shareModel: ShareModel, context: Activity) {
        this.context = context
        this.shareModel = shareModel
        val dialog = DialogUtils.getInstance()
            .getBottomDialog(context, R.layout.dialog_share)
        val rvShare = dialog.findViewById<RecyclerView>(R.id.rv_share)
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        rvShare.layoutManager = GridLayoutManager(context, 4)
        val adapter = ShareModeAdapter()
        rvShare.adapter = adapter
        // Branches match the exact names given to ShareModelInfo, and a name with no branch does
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position)?.name) {
                "微信" -> {
                    shareUrl(SHARE_MEDIA.WEIXIN)
                }
                "微信朋友圈" -> {
                    shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                "海报" -> {
                    ARouter.getInstance().build(ARouterPath.posterShare)
                        .withObject("shareInfo", shareModel)
                        .navigation()
                    // Only the poster branch dismisses the dialog; the others leave it open after
                    // acting.
                    dialog.dismiss()
                }
                "QQ" -> {
                    shareUrl(SHARE_MEDIA.QQ)
                }
                "复制链接" -> {
                    CommonUtil.copy(context, shareModel.shareUrl)
                    ToastUtil.showSuccess("复制成功")
                }
                "举报" -> {
                    ARouter.getInstance().build(ARouterPath.feedback)
                        .withString("artId", shareModel.id)
                        .withString("title", shareModel.shareTitle)
                        .navigation()
                }
            }
        }
        // The order of this list is the order of the items in the grid, four to a row.
        val data = arrayListOf<ShareModelInfo>()
        data.add(ShareModelInfo("微信", R.drawable.ic_share_wx))
        data.add(ShareModelInfo("微信朋友圈", R.drawable.ic_share_pyq))
        data.add(ShareModelInfo("举报", R.drawable.ic_share_report))
        adapter.addNewData(data)
        dialog.show()
    }

    fun shareUrl(type: SHARE_MEDIA) {
        val urlMedia = UMWeb(shareModel.shareUrl)
        urlMedia.title = shareModel.shareTitle
        // Sina gets the title as its description. Other platforms use shareDescription, falling
        // back to the app name when it is null or empty.
        if (type == SHARE_MEDIA.SINA) {
            urlMedia.description = shareModel.shareTitle
        } else {
            urlMedia.description =
                shareModel.shareDescription.let { if (it.isNullOrEmpty()) context.getString(R.string.app_name) else it }
        }
        // When shareThumb is null or empty, the bundled launcher icon is used as the thumbnail.
        if (!shareModel.shareThumb.isNullOrEmpty()) {
            urlMedia.setThumb(UMImage(context, shareModel.shareThumb))
        } else {
            urlMedia.setThumb(
                UMImage(
                    context,
                    R.mipmap.ic_launcher_red
                )
            )
        }
        // umShareListener is the callback for every platform shared here, so the result toasts and
        // the follow-up action apply to each of them.
        ShareAction(context)
            .withMedia(urlMedia)
            .setPlatform(type)
            .setCallback(umShareListener)
            .share()
    }
}
