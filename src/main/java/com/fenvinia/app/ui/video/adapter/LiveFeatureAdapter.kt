/*
 * Binds articles into the rows of a text banner, showing each title and its start time with a
 * suffix, and reports row taps to an optional listener set through setItemClickListener.
 */
package com.fenvinia.app.ui.video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.ArticleInfo
import me.haowen.textbanner.adapter.BaseAdapter

class LiveFeatureAdapter : BaseAdapter<ArticleInfo> {

    private var mLayoutResId = R.layout.item_live_feature
    private var clickListener: liveClickListener? = null

    constructor(context: Context, data: List<ArticleInfo>) : super(context, data)

    override fun onCreateView(parent: ViewGroup): View {
        return mInflater.inflate(mLayoutResId, parent, false)
    }

    override fun onBindViewData(convertView: View, position: Int) {
        convertView.apply {
            convertView.findViewById<TextView>(R.id.tv_title).text = mData[position].title
            convertView.findViewById<TextView>(R.id.tv_time).text =
                mData[position].liveStartTime + " 开始"
        }

        // The listener is read at tap time, so one set after binding still gets taps; with none
        // set, taps are ignored.
        convertView.setOnClickListener {
            clickListener?.onItemClick(mData[position])
        }
    }

    fun setItemClickListener(lis: liveClickListener) {
        clickListener = lis
    }

    interface liveClickListener {
        fun onItemClick(info: ArticleInfo)
    }
}
