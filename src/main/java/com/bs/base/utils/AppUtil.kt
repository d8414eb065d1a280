/*
 * Stateless Android helpers that show or hide the soft keyboard, fill lists with placeholder
 * objects made by reflection, open an app's store page, and save a bitmap as a JPEG in the shared
 * Pictures folder. The members share no state and can be called in any order.
 */
package com.bs.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bs.base.base.CommonAdapter
import com.bs.base.http.BaseListBean
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object AppUtil {
    /**
     * The view's window token tells the input method which window to close the keyboard for, so
     * the view must be attached to a window. A flag value of 0 adds no extra conditions.
     */
    fun hideSoftInput(view: View, context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    /**
     * SHOW_FORCED keeps the keyboard open until something hides it explicitly.
     */
    fun showSoftInput(view: View?, context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            view,
            InputMethodManager.SHOW_FORCED
        )
    }

    /**
     * Adds size new instances of T to the adapter. Each instance comes from T's no-argument
     * constructor, so T must declare one or getDeclaredConstructor throws NoSuchMethodException.
     * With a null adapter, the list is built and then discarded. T is reified so that T::class can
     * be read at run time.
     */
    inline fun <reified T> getTestData(adapter: CommonAdapter<T>?, size: Int = 10) {
        val list = ArrayList<T>()
        for (i in 0 until size) {
            val constructor = T::class.java.getDeclaredConstructor()
            // Lets a private no-argument constructor be called as well.
            constructor.setAccessible(true)
            val newInstance = constructor.newInstance()
            list.add(newInstance)
        }

        adapter?.addNewData(list)
    }

    /**
     * Builds items the same way but returns the list. A size of 0 returns an empty list.
     */
    inline fun <reified T> getTestData(size: Int = 10): MutableList<T> {
        val list = ArrayList<T>()
        for (i in 0 until size) {
            val constructor = T::class.java.getDeclaredConstructor()
            constructor.setAccessible(true)
            val newInstance = constructor.newInstance()
            list.add(newInstance)
        }
        return list
    }

    /**
     * Puts the generated items into a new BaseListBean by assigning its list. The bean's other
     * fields keep their constructor values.
     */
    inline fun <reified T> getTestBaseListData(size: Int = 10): BaseListBean<T> {
        val list = mutableListOf<T>()
        val baseListBean = BaseListBean<T>()
        // Yields size items; the default of 10 matches the other helpers.
        for (i in 0 until size) {
            val constructor = T::class.java.getDeclaredConstructor()
            constructor.setAccessible(true)
            val newInstance = constructor.newInstance()
            list.add(newInstance)
        }
        baseListBean.list = list
        return baseListBean
    }


    fun openStore(activity: Activity, appId: String) {
        val url = "market://details?id=$appId"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app store is installed to open the link.
        }
    }

    /**
     * On Android Q and later, the bitmap is written through a MediaStore entry under Pictures.
     * Earlier versions write a file straight into the public Pictures directory. The name is the
     * current millisecond count, so 1234 becomes 1234.jpg.
     */
    fun saveMediaToStorage(context: Context, bitmap: Bitmap) {
        //文件名为当前时间
        val name: String = System.currentTimeMillis().toString() + ".jpg"
        var fos: OutputStream? = null
        //图片输出流
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android Q中开始使用MediaStore相册
            //设置保存参数到ContentValues中
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
            //insert到MediaStore
            val resolver = context.contentResolver
            // If insert returns null, fos stays null, the use block is skipped and nothing is
            // written.
            val uri: Uri? =
                resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = uri?.let { resolver.openOutputStream(it) }
        } else {
            //文件保存路径
            val imageFile = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), name
            )
            fos = FileOutputStream(imageFile)
        }
        // Quality 100 is the highest JPEG quality. use closes the stream even if compress throws.
        fos?.use {
            //Kotlin的写法，自动关闭输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }


}
