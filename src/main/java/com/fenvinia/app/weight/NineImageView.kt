/*
 * Shows pictures in a three-column grid and, when editable, lets the user add pictures from the
 * gallery and delete them. Size, ratio, limit and read-only flag come from XML and are passed to a
 * NinePicAdapter. In editable mode the adapter's data also holds one trailing entry flagged isAdd,
 * which acts as the add tile. Tapping the tile asks for permissions and opens the picker, whose
 * results go through addPicture. Tapping a picture opens a preview screen, and the tile is removed
 * once maxNum pictures are present.
 */
package com.fenvinia.app.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.DensityUtil
import com.bs.base.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.fenvinia.app.R
import com.fenvinia.app.config.Constant
import com.fenvinia.app.ui.mine.model.PictureInfo

class NineImageView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    lateinit var rv_pic: RecyclerView

    lateinit var mAdapter: NinePicAdapter

    var imageWidth = 120f

    var readOnly = false

    var picRatio = 1f //图片宽高比

    var maxNum = 9 // 最大数量

    /**
     * The XML attribute values replace the field defaults above; imageWidth falls back to 100dp
     * converted to pixels.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NineImageView)
        readOnly = array.getBoolean(R.styleable.NineImageView_readOnly, false)
        imageWidth = array.getDimension(
            R.styleable.NineImageView_imageWidth,
            DensityUtil.dp2px(context, 100f).toFloat()
        )
        picRatio = array.getFloat(R.styleable.NineImageView_picRatio, 1f)
        maxNum = array.getInteger(R.styleable.NineImageView_maxNum, 9)
        array.recycle()
        initView()
    }

    private fun initView() {
        // Inflates into this view itself, so rv_pic is found among its own children.
        LayoutInflater.from(context).inflate(R.layout.view_nine_image, this, true)
        rv_pic = findViewById(R.id.rv_pic)
        mAdapter = NinePicAdapter()
        rv_pic.adapter = mAdapter
        rv_pic.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mAdapter.readOnly = readOnly
        mAdapter.mPictureWidth = imageWidth
        mAdapter.picRatio = picRatio
        // The add tile starts as the only entry, so an empty editable grid still offers a way to
        // add pictures.
        if (!readOnly) {
            val addPic = PictureInfo()
            addPic.isAdd = true
            mAdapter.addData(addPic)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    deletePicture(position)
                }
                R.id.iv_content -> {
                    // The add tile opens the picker; any other entry opens the preview at its
                    // position.
                    if (mAdapter.getItem(position).isAdd) {
                        val rxPermissions = if (context is FragmentActivity) {
                            RxPermissions(context as FragmentActivity)
                        } else {
                            RxPermissions(context as Fragment)
                        }
                        // requestEachCombined emits one Permission for the whole group, granted
                        // only when every requested permission is granted, so the picker opens
                        // only in that case.
                        rxPermissions.requestEachCombined(*Constant.Image)
                            .subscribe({ p: Permission? ->
                                if (p!!.granted) { // 用户已经同意该权限
                                    chooseImage()
                                }
                            }) { throwable: Throwable? -> }
                    } else {
                        seeImage(position)
                    }
                }
            }
        }
    }

    //选择图片
    private fun chooseImage() {
        PictureSelector.create(context as Activity?)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxNum+1 - mAdapter.itemCount)
            .compress(true)
            .compressQuality(60)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val temp: MutableList<PictureInfo> =
                            ArrayList()
                        for (item in result) {
                            val picture = PictureInfo()
                            // Compression is turned on, so the compressed file path is what gets
                            // stored as the picture's url.
                            picture.url = item.compressPath
                            temp.add(picture)
                        }
                        addPicture(temp)
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun seeImage(pos: Int) {
        // The add tile and pictures without a url are left out; because the tile sits last, a
        // picture's adapter position equals its index here when every picture has a url.
        val urlList = arrayListOf<String>()
        mAdapter.data.forEach {
            if (!it.isAdd){
                it.url?.let { url -> urlList.add(url) }
            }
        }
        ARouter.getInstance().build("/ui/common/imagePreview")
            .withObject("images",urlList)
            .withInt("curPos",pos)
            .navigation()
    }

    private fun addPicture(list: MutableList<PictureInfo>) {
        if (readOnly) {
            mAdapter.addData(list)
        } else {
            // Inserting at itemCount - 1 puts new pictures before the add tile, which stays last.
            mAdapter.addData(mAdapter.itemCount - 1, list)
        }
        //如果超过maxNum个照片就删除添加按钮
        if (!readOnly && mAdapter.data.size == maxNum + 1) {
            mAdapter.removeAt(maxNum)
        }
    }

    private fun deletePicture(pos: Int) {
        //如果达到maxNum张照片就增加添加照片按钮
        if (mAdapter.data.size == maxNum && !mAdapter.getItem(maxNum - 1).isAdd) {
            val addPic = PictureInfo()
            addPic.isAdd = true
            mAdapter.addData(addPic)
        }
        mAdapter.removeAt(pos)
    }

    //设置图片数据
    fun setList(list: MutableList<PictureInfo>? = null) {
        // The adapter is cleared first, so a null or empty list leaves just the add tile, or
        // nothing when read-only.
        mAdapter.setList(ArrayList())
        // An editable grid gets its add tile back, so new pictures go in before it.
        if (!readOnly) {
            val addPic = PictureInfo()
            addPic.isAdd = true
            mAdapter.addData(addPic)
        }
        if (!list.isNullOrEmpty()) {
            addPicture(list)
        }
    }

    //获取图片列表（不含添加照片的按钮）
    val pictureList: MutableList<PictureInfo>
        get() {
            val listAll: MutableList<PictureInfo> = ArrayList()
            listAll.addAll(mAdapter.data)
            // This works on a copy of the adapter data, and only a trailing add tile is dropped,
            // so a full grid with no tile is returned whole.
            if (listAll.size > 0 && listAll[listAll.size - 1].isAdd) {
                listAll.removeAt(listAll.size - 1)
            }
            return listAll
        }

}
