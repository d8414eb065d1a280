/*
 * Binds channel rows for a draggable list. Each row shows the channel name, marks it selected from
 * the item, and shows a close icon whose image and visibility come from the adapter's shared
 * fields.
 */
package com.fenvinia.app.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.ChannelInfo

class ChannelAdapter : CommonAdapter<ChannelInfo>(R.layout.item_home_channel), DraggableModule {
    //默认为false，无需删除
    var isShowIcon = false
    /**
     * Changes to iconRes or isShowIcon only show on rows bound after the change.
     */
    var iconRes = R.drawable.ic_delete_channel
    override fun convert(holder: BaseViewHolder, item: ChannelInfo) {
        val name = holder.getView<TextView>(R.id.tv_name)
        name.isSelected = item.isSelect
        holder.setText(R.id.tv_name, item.channelName)
        holder.getView<ImageView>(R.id.iv_close).setImageResource(iconRes)
        // GONE rather than INVISIBLE also removes the icon's space from the row.
        holder.getView<ImageView>(R.id.iv_close).visibility =
            if (isShowIcon) View.VISIBLE else View.GONE
    }
}
