/*
 * Binds comment rows to the avatar, name, content, time and like count, marking tv_liked selected
 * when the comment is liked.
 */
package com.fenvinia.app.ui.article.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.util.GlideHelper

class CommentAdapter: CommonAdapter<CommentInfo>(R.layout.item_comment) {

    // 正在点赞的评论位置
    var curPos: Int = 0

    init {

        // Taps on the like count come in as child clicks instead of row clicks.
        addChildClickViewIds(R.id.tv_liked)
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {

        holder.getView<TextView>(R.id.tv_liked).isSelected = item.isLiked

        GlideHelper.loadImage(context, holder.getView<ImageView>(R.id.iv_header), item.userImage)

        // zanNum is turned into a string so setText gets text and not a resource id.
        holder.setText(R.id.tv_liked, "${item.zanNum}")
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
    }
}
