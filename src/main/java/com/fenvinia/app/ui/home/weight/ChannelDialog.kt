/*
 * Shows a full-screen channel editor that slides up from the bottom, with two three-column grids:
 * the user's own channels and recommended ones. The fragment's view model fills both grids through
 * LiveData. In edit mode, tapping a tile moves it from one grid to the other. Outside edit mode,
 * tapping one of the user's channels marks it as the only selected one and closes the dialog. On
 * every dismissal, copies of both lists are sent back to the view model.
 */
package com.fenvinia.app.ui.home.weight

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.base.utils.DensityUtil
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvinia.app.R
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.home.HomeFragment
import com.fenvinia.app.ui.home.adapter.ChannelAdapter

class ChannelDialog(fragment: HomeFragment) :
    Dialog(fragment.requireContext(), R.style.Dialog_Fullscreen) {

    /**
     * Set from the constructor argument in init. It supplies the view model, and it is also the
     * lifecycle owner for the LiveData observers.
     */
    lateinit var fragment: HomeFragment
    lateinit var iv_close: ImageView
    lateinit var rv_mineChanel: RecyclerView
    lateinit var rv_recChanel: RecyclerView
    lateinit var tv_edit: TextView
    var mineChannelAdapter: ChannelAdapter? = null
    var mineChannels: List<ChannelInfo> = ArrayList()
    var recChannelAdapter: ChannelAdapter? = null

    init {
        this.fragment = fragment
        setContentView(R.layout.dialog_channel)
        val window = this.window
        window?.setWindowAnimations(R.style.Dialog_Bottom)
        val params = window?.attributes
        params?.let {
            it.width = context.resources.displayMetrics.widthPixels
            it.alpha = 1.0f
            // The dialog is 44dp shorter than the screen. For example, a 2000px screen at density
            // 3 gives 2000 - 132 = 1868px.
            it.height = DensityUtil.getScreenHeight(context) - DensityUtil.dp2px(context, 44f)
            window.attributes = it
        }
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        initViews()
    }

    private fun initViews() {
        iv_close = findViewById(R.id.iv_close)
        rv_mineChanel = findViewById(R.id.rv_mineChanel)
        rv_recChanel = findViewById(R.id.rv_recChanel)
        tv_edit = findViewById(R.id.tv_edit)

        // Copies each adapter's data into new lists so the view model never holds the adapters'
        // own backing lists. The !! relies on initList having created both adapters during
        // construction.
        setOnDismissListener {
            val mineChannels: MutableList<ChannelInfo> = ArrayList()
            mineChannels.addAll(mineChannelAdapter?.data!!)
            val recChannels: MutableList<ChannelInfo> = ArrayList()
            recChannels.addAll(recChannelAdapter?.data!!)
            fragment.viewModel.mineChannelChange(mineChannels)
            fragment.viewModel.recChannelChange(recChannels)
        }

        iv_close.setOnClickListener {
            dismiss()
        }

        // Must run before the observers below. Their callbacks use ?. on the adapters, so any data
        // delivered while an adapter is still null would be dropped.
        initList()

        // The observers are bound to the fragment's lifecycle, not the dialog's. They keep feeding
        // the adapters after dismissal for as long as the fragment is active.
        fragment.viewModel.mineChannelLiveData.observe(fragment) {
            mineChannelAdapter?.addNewData(it!!)
        }

        fragment.viewModel.recommendChannelLiveData.observe(fragment) {
            recChannelAdapter?.addNewData(it!!)
        }
    }

    private fun initList() {
        mineChannelAdapter = ChannelAdapter()
        rv_mineChanel.adapter = mineChannelAdapter
        rv_mineChanel.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // Dragging is off at this point. The drag listener below only fires once isDragEnabled is
        // switched on.
        mineChannelAdapter?.draggableModule?.isDragEnabled = false
        // The isShowIcon flag acts as edit mode. When it is on, the tapped channel moves to the
        // recommended grid. When it is off, every channel is deselected, the tapped one is
        // selected, and dismiss() triggers the listener that reports both lists.
        mineChannelAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = mineChannelAdapter?.getItem(position)
            if (mineChannelAdapter != null && mineChannelAdapter!!.isShowIcon) {
                if (info != null) {
                    recChannelAdapter?.addData(info)
                    mineChannelAdapter?.remove(info)
                }
            } else {
                mineChannelAdapter?.data?.forEach {
                    it.isSelect = false
                }
                info?.isSelect = true
                dismiss()
            }
        }
        // 自定义拖拽
        var targetPosition = 0
        mineChannelAdapter?.draggableModule?.setOnItemDragListener(object : OnItemDragListener {
            /**
             * 滑动开始
             */
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
                targetPosition = position
                // 滑动开始修改item的背景色
                val holder = viewHolder as BaseViewHolder
                // Looks up the dragged item by its adapter position. Only the channel named "要闻"
                // gets the grey highlight; every other channel gets the blue one.
                val model = mineChannelAdapter?.data!![position]
                if(model.channelName == "要闻") {
                    holder.getView<RelativeLayout>(R.id.rl_root)
                        .setBackgroundColor(Color.parseColor("#F1F1F1"))
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_root)
                        .setBackgroundColor(Color.parseColor("#E2EBFF"))
                }

            }

            /**
             * 不断滑动时调用
             */
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int, target: RecyclerView.ViewHolder, to: Int
            ){

            }

            /**
             * 滑动结束时调用
             */
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                targetPosition = -1

                val holder = viewHolder as BaseViewHolder
                // Restores the tile's background colour when the drag ends, whichever highlight it
                // was given.
                holder.getView<RelativeLayout>(R.id.rl_root).setBackgroundColor(Color.parseColor("#F7F8FA"))
            }
        })

        recChannelAdapter = ChannelAdapter()
        recChannelAdapter?.iconRes = R.drawable.ic_add_channel
        rv_recChanel.adapter = recChannelAdapter
        rv_recChanel.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // Taps on recommended channels do nothing outside edit mode. In edit mode, the tapped
        // channel moves to the end of the user's grid.
        recChannelAdapter?.setOnItemClickListener { adapter, view, position ->
            if (recChannelAdapter != null && recChannelAdapter!!.isShowIcon) {
                val info = recChannelAdapter?.getItem(position)
                if (info != null) {
                    mineChannelAdapter?.addData(info)
                    recChannelAdapter?.remove(info)
                }
            }
        }

        // Flips both adapters together so their edit state never differs. The label shows the next
        // action: "完成" while editing, "编辑" otherwise.
        tv_edit.setOnClickListener {
            if (mineChannelAdapter != null && mineChannelAdapter!!.isShowIcon){
                mineChannelAdapter?.isShowIcon = false
                recChannelAdapter?.isShowIcon = false
                tv_edit.text = "编辑"
            } else {
                mineChannelAdapter?.isShowIcon = true
                recChannelAdapter?.isShowIcon = true
                tv_edit.text = "完成"
            }
            // Full rebinds are needed because every visible tile changes its icon when the mode
            // flips.
            mineChannelAdapter?.notifyDataSetChanged()
            recChannelAdapter?.notifyDataSetChanged()
        }
    }

}
