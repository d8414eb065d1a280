/*
 * Binds CommentInfo rows into a two-layout list. itemType 0 shows a commenter's avatar, name and
 * text. itemType 1 shows only content beside the app icon.
 */
package com.fenvinia.app.ui.video.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.util.GlideHelper

class VideoCommentAdapter :
    BaseMultiItemQuickAdapter<CommentInfo, BaseViewHolder>(null) {
    /**
     * Each itemType value is tied to the layout it inflates here, and convert() switches on the
     * same two values.
     */
    init {
        addItemType(0, R.layout.item_video_comment)
        addItemType(1, R.layout.item_live_introduction)
    }


    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        // Any itemType other than 0 or 1 matches no branch, so the row binds no data.
        when(item.itemType){
            0->{
                GlideHelper.loadImage(context, holder.getView(R.id.iv_header), item.userImage)
                holder.setText(R.id.tv_name, item.userName)
                holder.setText(R.id.tv_content, item.content)
            }
            1->{
                // This branch ignores the user fields and always shows the launcher icon as the
                // header.
                holder.getView<ImageView>(R.id.iv_header).setImageResource(R.mipmap.ic_launcher)
                holder.setText(R.id.tv_content, item.content)
            }
        }
    }
}
