/*
 * Binds each share option to an item_share_mode row, showing its name in tv_name and its icon
 * resource in iv_icon.
 */
package com.fenvinia.app.ui.article.adapter

import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.ShareModelInfo

class ShareModeAdapter : CommonAdapter<ShareModelInfo>(R.layout.item_share_mode) {
    override fun convert(holder: BaseViewHolder, item: ShareModelInfo) {
        holder.setText(R.id.tv_name, item.name)
        holder.setImageResource(R.id.iv_icon, item.icon)
    }
}
