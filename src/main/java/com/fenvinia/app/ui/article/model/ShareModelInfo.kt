/*
 * Pairs an optional name with an integer icon, both mutable after construction.
 */
package com.fenvinia.app.ui.article.model

class ShareModelInfo(var name: String?, var icon: Int)
