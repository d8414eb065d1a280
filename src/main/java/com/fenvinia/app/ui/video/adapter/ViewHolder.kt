/*
 * Looks up every view of one video feed item once, when the holder is created. Binding code then
 * reaches the player, cover, loading and seek bars, texts and action icons through fields instead
 * of searching the view tree on each bind.
 */
package com.fenvinia.app.ui.video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvinia.app.R
import com.fenvinia.app.weight.FullJzvdPlayer
import com.fenvinia.app.weight.VideoLoadingProgressbar

/**
 * The item layout must hold every id looked up in init; videoPlayer and rlComment are typed
 * non-null, so those two ids are required.
 */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //播放器
    var videoPlayer: FullJzvdPlayer

    //封面
    var ivCover: ImageView? = null

    //播放按钮
    var ivPlay: ImageView? = null

    //加载进度条
    var pbLoading: VideoLoadingProgressbar? = null

    //来源名称
    var tvSourceName: TextView? = null

    //关注
    var tvFollow: TextView? = null

    //发布时间
    var tvTime: TextView? = null

    //评论
    var tvComment: TextView? = null

    //简介
    var tvDetail: TextView? = null

    //标题
    var tvTitle: TextView? = null

    //进度条
    var progressBar: SeekBar? = null

    var rlLine: RelativeLayout? = null

    var rlP: View? = null

    //评论
    var ivComment: ImageView? = null

    //点赞
    var ivLike: ImageView? = null

    //收藏
    var ivCollection: ImageView? = null

    //分享
    var ivShare: ImageView? = null

    /**
     * Declared lateinit but assigned in init, so it is ready as soon as the holder exists.
     */
    lateinit var rlComment: View


    init {
        // videoPlayer has no initializer, so this init assignment is what gives the non-null
        // property its value.
        videoPlayer = itemView.findViewById(R.id.videoPlayer)
        ivCover = itemView.findViewById(R.id.iv_cover)
        ivPlay = itemView.findViewById(R.id.iv_play)
        pbLoading = itemView.findViewById(R.id.pbLoading)
        tvSourceName = itemView.findViewById(R.id.tv_sourceName)
        tvFollow = itemView.findViewById(R.id.tv_follow)
        tvTime = itemView.findViewById(R.id.tv_time)
        tvComment = itemView.findViewById(R.id.tv_comment)
        tvDetail = itemView.findViewById(R.id.tv_detail)
        tvTitle = itemView.findViewById(R.id.tv_title)
        // This SeekBar is separate from pbLoading, the loading indicator looked up above.
        progressBar = itemView.findViewById(R.id.progressBar)
        rlLine = itemView.findViewById(R.id.rlLine)
        rlP = itemView.findViewById(R.id.rl_p)
        ivComment = itemView.findViewById(R.id.iv_comment)
        // The like icon is read from the iv_liked id, not a name matching the field.
        ivLike = itemView.findViewById(R.id.iv_liked)
        ivCollection = itemView.findViewById(R.id.iv_collection)
        ivShare = itemView.findViewById(R.id.iv_share)
        rlComment = itemView.findViewById(R.id.rl_comment)

    }
}
