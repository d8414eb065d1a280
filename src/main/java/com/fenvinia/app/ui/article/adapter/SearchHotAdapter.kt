/*
 * Fills each hot search row with its keyword and shows or hides the hot icon according to the
 * row's position.
 */
package com.fenvinia.app.ui.article.adapter

import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.HotSearchInfo

/**
 * 热搜词，前三条带热搜标记
 */
class SearchHotAdapter : CommonAdapter<HotSearchInfo>(R.layout.item_search_hot) {
    override fun convert(holder: BaseViewHolder, item: HotSearchInfo) {
        holder.setText(R.id.tv_name, item.keyword)
        // Positions 0 to 2 keep the icon; position 3 onward hides it.
        holder.setGone(R.id.iv_hot, holder.layoutPosition > 2)
    }
}
