/*
 * Binds each comment row in the full-screen video comment list: the avatar through GlideHelper,
 * then name, content and time, with the like icon's selected state taken from isLiked.
 */
package com.fenvinia.app.ui.video.adapter

import android.widget.ImageView
import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.util.GlideHelper

class FullVideoCommentAdapter : CommonAdapter<CommentInfo>(R.layout.item_full_comment) {

    init {
        // Registers the like icon for child clicks, so taps reach the owner's child-click listener
        // instead of being handled here.
        addChildClickViewIds(R.id.iv_liked)
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        holder.getView<ImageView>(R.id.iv_liked).isSelected = item.isLiked
        GlideHelper.loadImage(
            context,
            holder.getView(R.id.iv_header),
            item.userImage
        )
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.getTime())
    }
}
