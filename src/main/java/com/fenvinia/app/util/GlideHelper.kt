/*
 * Wraps Glide loads into ImageViews with shared placeholder and error drawables held in two
 * mutable fields. Reassigning them changes every later load and also the default error argument,
 * which Kotlin evaluates at each call. The rounded variants differ in units: loadImageRound
 * converts its radius from dp and centre-crops first, while loadRoundImage uses pixels and skips
 * the crop. The loadImageFix pair loads a Bitmap into a custom target that resizes the view from
 * the bitmap's own proportions, taking either a URL or a resource id.
 */
package com.fenvinia.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bs.base.utils.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvinia.app.R

object GlideHelper {
    var placeholderImage = R.drawable.ic_pic_error_f
    var errorImage = R.drawable.ic_pic_error_f
    fun loadImage(context: Context, imageView: ImageView?, url: String?, error: Int = errorImage) {
        if (imageView == null) return
        Glide.with(context)
            .load(url)
            .placeholder(placeholderImage)
            .error(error)
            .into(imageView)
    }

    fun loadImageRound(
        context: Context,
        imageView: ImageView?,
        url: String?,
        error: Int = errorImage,
        radius: Int = 0
    ) {
        if (imageView == null) return
        //添加圆角效果
        val roundedCorners = RoundedCorners(DensityUtil.dp2px(imageView.context, radius))
        // MultiTransformation applies in order, so the image is cropped to the view's shape before
        // its corners are rounded. The default radius of 0 gives square corners.
        val options =
            RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), roundedCorners))
        Glide.with(context)
            .load(url)
            .apply(options)
            .placeholder(placeholderImage)
            .error(error)
            .into(imageView)
    }

    fun loadRoundImage(context: Context, imageView: ImageView?, url: String?, radius: Int?) {
        if (imageView == null) return
        // A null radius returns without loading anything, leaving the view as it was.
        radius ?: return
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(radius)
                )
            )
            .placeholder(placeholderImage)
            .error(errorImage)
            .into(imageView)
    }

    fun loadImageFix(
        context: Context,
        imageView: ImageView?,
        url: String?,
        layoutParams: ViewGroup.LayoutParams,
        picWidth: Int,
        error: Int = errorImage
    ) {
        // Unlike the other loaders, this overload does not stop on a null view. The load still
        // runs and only the view updates are skipped.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(placeholderImage)
            .error(error)
            .into(object : CustomTarget<Bitmap>() {
                // Sizes the view to picWidth, keeping the bitmap's aspect ratio
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    layoutParams.width = picWidth
                    // Example: picWidth 300 and a 600 x 400 bitmap give a height of 300 * 400 /
                    // 600 = 200. Multiplying first keeps integer division from truncating the
                    // ratio to zero.
                    layoutParams.height = picWidth * resource.height / resource.width
                    imageView?.layoutParams = layoutParams
                    imageView?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Same as the overload above, but loads a drawable resource id.
     */
    fun loadImageFix(
        context: Context,
        imageView: ImageView?,
        url: Int?,
        layoutParams: ViewGroup.LayoutParams,
        picWidth: Int,
        error: Int = errorImage
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(placeholderImage)
            .error(error)
            .into(object : CustomTarget<Bitmap>() {
                // Sizes the view to picWidth, keeping the bitmap's aspect ratio
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    layoutParams.width = picWidth
                    layoutParams.height = picWidth * resource.height / resource.width
                    imageView?.layoutParams = layoutParams
                    imageView?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
