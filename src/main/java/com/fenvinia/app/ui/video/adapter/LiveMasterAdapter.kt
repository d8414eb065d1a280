/*
 * Binds LiveMasterInfo rows whose type picks the media shown: image rows show one image or a grid,
 * video rows show a 16:9 player with a poster, and any other type shows the title. Because holders
 * are recycled, every branch sets each media view's visibility, and the title is hidden first so
 * only the text branch shows it.
 */
package com.fenvinia.app.ui.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jzvd.JzvdStd
import com.bs.base.base.CommonAdapter
import com.bs.base.utils.DensityUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.mine.model.PictureInfo
import com.fenvinia.app.ui.video.viewmodel.LiveMasterInfo
import com.fenvinia.app.util.GlideHelper
import com.fenvinia.app.util.JZMediaExo
import com.fenvinia.app.weight.NineImageView

class LiveMasterAdapter : CommonAdapter<LiveMasterInfo>(R.layout.item_live_master) {
    override fun convert(holder: BaseViewHolder, item: LiveMasterInfo) {
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_content, item.content)

        //加载图片
        val nineImage = holder.getView<NineImageView>(R.id.nv)
        val ivOne = holder.getView<ImageView>(R.id.iv_one)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.visibility = View.GONE
        if ("image" == item.type) {
            // imageUrl holds comma-separated URLs; "a.jpg,b.jpg" becomes two grid cells. A missing
            // one is read as empty, and the checks below hide the image.
            val urls = item.imageUrl.orEmpty().split(",")
            // An empty or missing imageUrl also lands here, since splitting an empty string yields
            // one empty entry.
            if (urls.size == 1) {
                // The image is fitted to the screen width less 30dp, e.g. 1080 px at density 3
                // gives 990 px.
                GlideHelper.loadImageFix(
                    context,
                    ivOne,
                    urls[0],
                    ivOne.layoutParams,
                    DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 30f)
                )
                holder.setGone(R.id.video_player, true)
                nineImage.visibility = View.GONE
                ivOne.visibility = View.VISIBLE
                if (item.imageUrl.isNullOrEmpty()) {
                    ivOne.visibility = View.GONE
                }
            } else {
                holder.setGone(R.id.video_player, true)
                nineImage.visibility = View.VISIBLE
                ivOne.visibility = View.GONE
                val pictureList: MutableList<PictureInfo> = ArrayList()
                // Each comma-separated part becomes one PictureInfo in order, so three URLs give
                // three grid cells.
                for (url in urls) {
                    val info = PictureInfo()
                    info.url = url
                    pictureList.add(info)
                }

                nineImage.setList(pictureList)
                if (item.imageUrl.isNullOrEmpty()) {
                    nineImage.visibility = View.GONE
                }
            }
        } else if ("video" == item.type) {
            holder.setVisible(R.id.video_player, true)
            nineImage.visibility = View.GONE
            ivOne.visibility = View.GONE
            val player: JzvdStd = holder.getView(R.id.video_player)
            // Shape and top bar are set before setUp, which plays videoUrl with JZMediaExo as the
            // media engine; the poster comes from imageUrl.
            player.widthRatio = 16
            player.heightRatio = 9
            player.topContainer.background = null
            player.setUp(item.videoUrl, "", JzvdStd.SCREEN_NORMAL, JZMediaExo::class.java)
            GlideHelper.loadImage(context, player.posterImageView, item.imageUrl)
            // Without a videoUrl the player is still set up but hidden.
            if (item.videoUrl.isNullOrEmpty()) {
                player.visibility = View.GONE
            }

        } else {
            nineImage.visibility = View.GONE
            holder.setGone(R.id.video_player, true)
            ivOne.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            holder.setText(R.id.tv_title, item.title)
        }
    }
}
