/*
 * Supplies item views for a text banner from a list of ArticleInfo. Each view is inflated from the
 * given layout and shows the article title. A tap passes the item's position to the listener set
 * through setItemClickListener.
 */
package com.fenvinia.app.ui.article.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvinia.app.ui.article.model.ArticleInfo
import me.haowen.textbanner.adapter.BaseAdapter

class KxAdapter(
    context: Context?,
    private var mLayoutResId: Int,
    data: MutableList<ArticleInfo>?
) :
    BaseAdapter<ArticleInfo>(context, data) {

    private var clickListener: KxClickListener? = null

    override fun onCreateView(parent: ViewGroup): View {
        return mInflater.inflate(mLayoutResId, parent, false)
    }

    override fun onBindViewData(convertView: View, position: Int) {
        // The cast assumes the layout's root is a TextView. Any other root type throws
        // ClassCastException.
        convertView as TextView
        convertView.text = mData[position].title

        convertView.setOnClickListener {
            // Taps do nothing until a listener is set.
            clickListener?.onItemClick(position)
        }
    }

    interface KxClickListener {
        fun onItemClick(position: Int)
    }

    fun setItemClickListener(listener: KxClickListener) {
        this.clickListener = listener
    }
}
