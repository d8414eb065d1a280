/*
 * A FrameLayout that switches between its first XML child (the content), an inflated loading view
 * and an inflated empty view. After inflation, build appends the two views and shows the content.
 * showContent, showLoading and showEmpty then pass a state code to setStatus, which makes one view
 * visible and hides the others. The lateinit views exist only once build has run, so earlier calls
 * throw.
 */
package com.bs.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bs.base.R
import com.bumptech.glide.Glide

class LoadDataLayout : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Both shorter constructors chain to the three-argument one, with null attrs and defStyleAttr
     * 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var emptyView: View
    lateinit var loadingView: View
    /**
     * Null when the layout has no XML children; the states then toggle only the two added views.
     */
    var contentView: View? = null
    lateinit var ivEmpty: ImageView
    lateinit var tvEmpty: TextView
    lateinit var tvRetry: TextView
    lateinit var ivLoading: ImageView

    /**
     * These state codes are distinct; any other value passed to setStatus changes no visibility.
     */
    val LOADING: Int = 1
    val EMPTY: Int = 2
    val SHOW_CONTENT: Int = 0


    /**
     * Running build here means the XML child is already at index 0. The added views go after it
     * and draw on top.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        build()
    }

    fun build() {
        if (childCount != 0) {
            contentView = getChildAt(0)
        }
        // Inflating with a null parent drops the XML root's layout params, so addView gives each
        // view the FrameLayout defaults.
        loadingView = LayoutInflater.from(context).inflate(R.layout.widget_loading_view, null)
        emptyView = LayoutInflater.from(context).inflate(R.layout.widget_empty_view, null)
        ivEmpty = emptyView.findViewById(R.id.iv_empty)
        tvEmpty = emptyView.findViewById(R.id.tv_empty)
        tvRetry = emptyView.findViewById(R.id.tv_retry)
        ivLoading = loadingView.findViewById(R.id.iv_loading)
        addView(loadingView)
        addView(emptyView)
        showContent()
    }

    private fun setStatus(state: Int) {
        if (state == SHOW_CONTENT) {
            contentView?.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
        } else if (state == LOADING) {
            contentView?.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            // Glide reloads the loading image into ivLoading every time the LOADING state is set.
            Glide.with(ivLoading).load(R.drawable.ic_loading_jk).into(ivLoading)
        } else if (state == EMPTY) {
            contentView?.visibility = View.GONE
            loadingView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    fun showContent() {
        setStatus(SHOW_CONTENT)
    }

    fun showLoading() {
        setStatus(LOADING)
    }

    fun showEmpty() {
        setStatus(EMPTY)
    }

    /**
     * The text is set before the switch, so the empty view appears with its new message.
     * setEmptyText changes the text only.
     */
    fun showEmpty(emptyText: String?) {
        tvEmpty.text = emptyText
        setStatus(EMPTY)
    }

    fun setEmptyText(emptyText: String?) {
        tvEmpty.text = emptyText
    }

    /**
     * emptyRes must be a drawable resource id.
     */
    fun setEmptyRes(emptyRes: Int) {
        ivEmpty.setImageResource(emptyRes)
    }
}
