/*
 * Lists special-topic sections. Each row shows a sort label and the section name, and hides the
 * rl_more block when the name is null or empty. Each row also fills a nested vertical list with
 * the section's artChanList articles, using a fresh layout manager and ArticleAdapter on every
 * bind. Taps on rl_more are registered as child clicks, so the owner's child-click listener
 * receives them.
 */
package com.fenvinia.app.ui.article.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.base.base.CommonAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.SpecialInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory

class SpecialDetailAdapter : CommonAdapter<SpecialInfo>(R.layout.item_special_detail) {
    init {
        addChildClickViewIds(R.id.rl_more)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialInfo) {
        holder.getView<RelativeLayout>(R.id.rl_more).visibility = View.VISIBLE
        // Recycled rows can keep the previous item's visibility, so both branches set it
        // explicitly.
        if(item.specialName.isNullOrEmpty()){
            holder.getView<RelativeLayout>(R.id.rl_more).visibility = View.GONE
        }else{
            holder.getView<RelativeLayout>(R.id.rl_more).visibility = View.VISIBLE
        }
        holder.setText(R.id.tv_sort, item.sort)
        holder.setText(R.id.tv_childName, item.specialName)
        val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
        rvChild.layoutManager = LinearLayoutManager(context)
        val childAdapter = ArticleAdapter()
        rvChild.adapter = childAdapter
        ArticleFactory.getArticleListStyle(item.artChanList)
        childAdapter.addData(item.artChanList)
    }
}
