/*
 * Binds each grid cell either as the add tile or as a loaded picture. Every cell's image is sized
 * from the width and ratio fields that the owning view sets.
 */
package com.fenvinia.app.weight

import android.view.View
import android.widget.ImageView
import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.mine.model.PictureInfo
import com.fenvinia.app.util.GlideHelper

/**
 * 九宫格图片
 */
class NinePicAdapter (
) : CommonAdapter<PictureInfo>(R.layout.item_nine_pic) {
    init {
        // Registering these ids lets the owner's child click listener receive taps on the image
        // and on the delete button.
        addChildClickViewIds(R.id.iv_content,R.id.iv_delete)
    }
    /**
     * 是不是只读，true不显示删除按钮
     */
    var readOnly: Boolean = false

    /**
     * 图片的宽度
     */
    var mPictureWidth:Float = 100f

    /**
     * 图片的宽高比
     */
    var picRatio:Float = 1f

    override fun convert(holder: BaseViewHolder, item: PictureInfo) {
        if (item.isAdd) {
            holder.setImageResource(R.id.iv_content, R.drawable.ic_nine_choose_image)
            holder.getView<ImageView>(R.id.iv_delete).visibility = View.GONE
        } else {
            GlideHelper.loadImage(context,holder.getView(R.id.iv_content),item.url)
            holder.getView<ImageView>(R.id.iv_delete).visibility = if (readOnly) View.GONE else View.VISIBLE
        }

        // The height is the width times picRatio, so 300px at 0.75 gives 225px; toInt drops any
        // fraction.
        holder.getView<ImageView>(R.id.iv_content).apply {
            val params = layoutParams
            params.width = mPictureWidth.toInt()
            params.height = (mPictureWidth * picRatio).toInt()
            layoutParams = params
        }
    }

}
