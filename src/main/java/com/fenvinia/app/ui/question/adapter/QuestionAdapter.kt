/*
 * Binds one question row: avatar, name, time, text, an optional picture grid, an optional reply
 * line and a review-status badge. Each optional view is set to VISIBLE or GONE on every bind, so a
 * recycled row never keeps an earlier item's state. The badge appears only when the adapter is
 * built with isMe true, and then only for a known status.
 */
package com.fenvinia.app.ui.question.adapter

import android.view.View
import android.widget.TextView

import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.question.model.QuestionInfo
import com.fenvinia.app.util.GlideHelper
import com.fenvinia.app.weight.NineImageView

class QuestionAdapter(private val isMe: Boolean = false) :
    CommonAdapter<QuestionInfo>(R.layout.item_question_all) {
    override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
        GlideHelper.loadImage(context, holder.getView(R.id.iv_header), item.headImage, R.drawable.ic_mine_header_def)
        holder.setText(R.id.tv_name, item.nickName)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_content, item.content)
        val niv = holder.getView<NineImageView>(R.id.niv_question)
        // pictureList is rebuilt from url on each read, so the second read below returns an equal,
        // non-null list.
        item.pictureList.let {
            if (!it.isNullOrEmpty()) {
                niv.visibility = View.VISIBLE
                niv.setList(item.pictureList!!)
            } else {
                niv.visibility = View.GONE
            }
        }
        item.replyContent.let {
            if (!it.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_back).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_back).text = "回复：${item.replyContent}"
            } else {
                holder.getView<TextView>(R.id.tv_back).visibility = View.GONE
            }
        }

        // Example: with isMe true and status "3", the badge stays visible and reads 已通过. With
        // status "7", the else branch hides it. With isMe false it is hidden before the when
        // block, and no branch shows it again.
        val tvStatus: TextView = holder.getView(R.id.tv_status)
        if (isMe) {
            tvStatus.visibility = View.VISIBLE
        } else {
            //同一个位置不同布局显示
            tvStatus.visibility = View.GONE
            tvStatus.text = "回复：${item.replyContent}"
        }
        when (item.status) {
            "2" -> {
                tvStatus.text = "审核中"
                tvStatus.setBackgroundResource(R.drawable.round_0f000000_2dp_1234)
            }
            "3" -> {
                tvStatus.text = "已通过"
                tvStatus.setBackgroundResource(R.drawable.round_1c1fc43e_2dp_1234)
            }
            "5" -> {
                tvStatus.text = "未通过"
                tvStatus.setBackgroundResource(R.drawable.round_1cd13635_2dp_1234)
            }
            else -> {
                tvStatus.visibility = View.GONE
            }
        }

    }

}
