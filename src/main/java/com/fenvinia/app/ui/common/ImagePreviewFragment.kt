/*
 * Shows one image in a fragment. Glide loads the URL from the arguments as a bitmap, and the
 * ImageView's height is set to keep the bitmap's aspect ratio at full screen width. A long press
 * opens a two-button dialog. Confirming copies what the ImageView currently draws, writes it as a
 * JPEG under DCIM/Camera, inserts it into MediaStore and broadcasts a media-scan request for the
 * file. The dialog is built on the first long press and reused after that.
 */
package com.fenvinia.app.ui.common

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import com.bs.base.utils.DateUtil
import com.bs.base.utils.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvinia.app.base.BaseFragment
import com.fenvinia.app.databinding.FragmentImagePreviewBinding
import com.fenvinia.app.ui.common.viewmodel.WebViewModel
import com.fenvinia.app.util.DialogHelper
import com.fenvinia.app.util.GlideHelper

class ImagePreviewFragment : BaseFragment<WebViewModel, FragmentImagePreviewBinding>() {

    /**
     * Filled from the "url" argument in initViews; newInstance stores it there.
     */
    var url: String? = null

    /**
     * Created lazily by the long-press listener and then shown again on later presses.
     */
    var saveDialog: Dialog? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        url = arguments?.getString("url")
        Glide.with(this).asBitmap().load(url).placeholder(GlideHelper.errorImage)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val width = resource.width
                    val height = resource.height
                    //获取屏幕的宽   设置的原理：
                    // 屏幕的宽和想要显示图片的宽=屏幕的高和想要显示的高 （宽高不是按照控件比 是按照图片的比例）
                    val widthPixels: Int = DensityUtil.getScreenWidth(requireContext())
                    //获取imageview想要显示的宽
                    val imageWidth = widthPixels * 0.1
                    // The two 0.1 factors cancel, so the height is the bitmap height times
                    // screenWidth/bitmapWidth; with a 1080 px screen and a 540x300 bitmap this
                    // gives 108/54 = 2, so the height is 600.
                    val imageHeight = (height * (imageWidth.toFloat() / (width * 0.1).toFloat())).toInt()
                    val para = binding.ivContent.layoutParams
                    para.height = imageHeight
                    binding.ivContent.layoutParams = para
                    binding.ivContent.setImageBitmap(resource)
                    Log.e("success", "aaa")

                }
            })
        // Returning true consumes the long press, so no click follows it.
        binding.ivContent.setOnLongClickListener {
            if (saveDialog == null) {
                saveDialog =
                    DialogHelper.getTwoButtonDialog(requireContext(), "提示", "是否保存图片到相册",
                        {},
                        {
                            // The saved bitmap is the view's rendered pixels at view size, not the
                            // bitmap Glide downloaded.
                            val bmp = loadBitmapFromView(binding.ivContent)
                            // saveBmp2Gallery appends ".jpg", so the file on disk is named
                            // "下载<date>.png.jpg".
                            saveBmp2Gallery(bmp, "下载${DateUtil.getCurDateStr()}.png")
                            saveDialog?.dismiss()
                        })
            }
            saveDialog?.show()
            true
        }

    }


    fun saveBmp2Gallery(bmp: Bitmap?, picName: String) {
        var fileName: String? = null
        // The directory is the external storage root plus DCIM/Camera; the code does not create it
        // if it is missing.
        val galleryPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
        //sdcard完整路径
        var file: File? = null
        var outStream: FileOutputStream? = null
        try {
            file = File(galleryPath,"$picName.jpg")
            fileName = file.toString()
            outStream = FileOutputStream(fileName)
            // JPEG at quality 30, whatever extension picName already has.
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 30, outStream)
            try {
                outStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // A failure while opening or writing is caught here, and the method still goes on to
            // the MediaStore insert, the broadcast and the success toast below.
            e.stackTrace
            try {
                outStream?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        //通知图库更新
        MediaStore.Images.Media.insertImage(requireContext().contentResolver, bmp, fileName, null)
        // The scan broadcast asks the media scanner to index the file written above, separately
        // from the MediaStore entry inserted just before.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        requireContext().sendBroadcast(intent)
        toastSuccess("图片保存成功")
    }

    fun loadBitmapFromView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // A copy is made while the cache is still enabled, because the cache is switched off on
        // the next line.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        return bitmap
    }


    companion object {

        /**
         * The URL is kept in the arguments, so a recreated fragment still has it.
         */
        fun newInstance(url: String?): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }

    }

}
