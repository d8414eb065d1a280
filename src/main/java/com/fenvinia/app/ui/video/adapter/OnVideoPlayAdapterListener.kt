/*
 * Declares one callback, loadMore, taking no arguments and returning nothing.
 */
package com.fenvinia.app.ui.video.adapter

interface OnVideoPlayAdapterListener {
    fun loadMore()
}
