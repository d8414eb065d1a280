/*
 * Builds a share poster from a ShareModel passed in by the router: cover image, title and a QR
 * code for shareUrl are loaded into the layout. The title bar's right icon opens a bottom dialog
 * with two share targets; picking one renders rlHome into a bitmap and hands it to the UMeng
 * ShareAction. On a successful share, umShareListener records it through
 * ArticleRepository.shareAdd.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.base.utils.DialogUtils
import com.bs.base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivitySharePosterBinding
import com.fenvinia.app.ui.article.adapter.ShareModeAdapter
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.model.ShareModelInfo
import com.fenvinia.app.ui.article.viewmodel.ArticleViewModel
import com.fenvinia.app.ui.article.repositroy.ArticleRepository
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import kotlinx.coroutines.launch

@Route(path = ARouterPath.posterShare)
class SharePosterActivity : BaseActivity<ArticleViewModel, ActivitySharePosterBinding>() {

    @Autowired
    @JvmField
    var shareInfo: ShareModel? = null

    override fun initViews() {
        titleView?.setTitleWhite("海报分享")
        titleView?.right_res?.visibility = View.VISIBLE
        titleView?.right_res?.setImageResource(R.drawable.ic_detail_share)
        titleView?.right_res?.setOnClickListener {

            // The dialog and its adapter are rebuilt on every tap, so each open starts with a
            // fresh list of the two entries.
            val dialog = DialogUtils.getInstance().getBottomDialog(this@SharePosterActivity, R.layout.dialog_share)
            val rvShare = dialog.findViewById<RecyclerView>(R.id.rv_share)
            dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
            }
            rvShare.layoutManager = GridLayoutManager(this@SharePosterActivity, 2)
            val shareAdapter = ShareModeAdapter()
            rvShare.adapter = shareAdapter

            shareAdapter.setOnItemClickListener { adapter, view, position ->

                val item: ShareModelInfo? = shareAdapter.getItem(position)
                // Selection is dispatched on the display name, so these strings must match the
                // names added to shareList below; any other name does nothing.
                when (item?.name) {
                    "微信" -> {
                        // The bitmap is captured at tap time, so it includes the QR code only if
                        // that image has finished loading.
                        shareImage(SHARE_MEDIA.WEIXIN, createViewBitmap(binding.rlHome))
                    }
                    "微信朋友圈" -> {
                        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, createViewBitmap(binding.rlHome))
                    }
                }
            }

            val shareList = mutableListOf<ShareModelInfo>()
            shareList.add(ShareModelInfo("微信", R.drawable.ic_share_wx))
            shareList.add(ShareModelInfo("微信朋友圈", R.drawable.ic_share_pyq))
            shareAdapter.addNewData(shareList)

            dialog.show()
        }

        Glide.with(this@SharePosterActivity).load(shareInfo?.cover).error(R.drawable.health_head_bg).into(binding.ivImage)
        binding.tvTitle.text = shareInfo?.shareTitle
        // No QR code is generated when shareUrl is null.
        shareInfo?.shareUrl?.let {
            createQrCode(it)
        }
    }

    private fun createQrCode(url: String) {
        launch {
            // Encodes the URL as a 120-pixel square QR bitmap inside launch; the result is then
            // loaded into ivQrCode through Glide.
            val qrBitmap = QRCodeEncoder.syncEncodeQRCode(url, 120)
            Glide.with(this@SharePosterActivity).load(qrBitmap).into(binding.ivQrCode)
        }
    }

    fun createViewBitmap(v: View): Bitmap {
        // The bitmap matches the view's current laid-out size; a view with zero width or height
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The view and all its children are drawn onto the canvas in their current state.
        v.draw(canvas)
        return bitmap
    }

    private fun shareImage(type: SHARE_MEDIA, shareBitmap: Bitmap?) {

        if (shareBitmap == null) {
            ToastUtil.showError("图片不存在")
        }
        // The same bitmap serves as both the shared image and its thumbnail.
        val imageThumb = UMImage(this@SharePosterActivity, shareBitmap)
        val image = UMImage(this@SharePosterActivity, shareBitmap)
        image.setThumb(imageThumb)

        ShareAction(this@SharePosterActivity)
            .withMedia(image)
            .setPlatform(type)
            .setCallback(umShareListener)
            .share()
    }

    private val umShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {

        }

        override fun onResult(platform: SHARE_MEDIA?) {
            ToastUtil.showSuccess("分享成功")

            // The share is recorded in the background through ArticleRepository.shareAdd; a failed
            // call is swallowed, so it never changes the success toast already shown.
            launch {
                try {
                    ArticleRepository.shareAdd(shareInfo?.id)
                } catch (e: Exception) {
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable) {
            ToastUtil.showError("分享失败")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }


}
