/*
 * Bottom-anchored, full-width dialog for typing a comment and handing the text to a
 * caller-supplied callback. The constructor inflates the layout, sizes the window to the screen
 * width and wires the views. The send button is enabled only while the field holds text, and a
 * click passes the current text to mListener. show and dismiss switch the soft keyboard and the
 * field's focusability, and dismiss clears the text so each opening starts empty.
 */
package com.fenvinia.app.ui.article.weight

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import com.bs.base.R
import com.bs.base.utils.AppUtil
import com.fenvinia.app.config.toText

class CommentEditDialog(context: Context) :
    Dialog(context, R.style.Dialog_Fullscreen_input) {

    /**
     * Stays null until setListener or a direct assignment, and until then a send click does
     * nothing.
     */
    var mListener: ((String) -> Unit)? = null
    lateinit var etComment: EditText
    lateinit var tvSend: TextView

    init {
        setContentView(com.fenvinia.app.R.layout.weight_comment_edit_text)
        window?.setWindowAnimations(com.fenvinia.app.R.style.Dialog_Bottom)
        val params =
            this.window?.attributes
        params?.width = context.resources.displayMetrics.widthPixels
        params?.alpha = 1f // 透明度
        this.window?.attributes = params
        this.window?.setGravity(Gravity.BOTTOM)
        this.setCanceledOnTouchOutside(true)
        initViews()
    }

    private fun initViews() {
        etComment = this.findViewById(com.fenvinia.app.R.id.et_comment)
        tvSend = this.findViewById(com.fenvinia.app.R.id.tv_send)
        etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This check runs after every edit, including the setText("") in dismiss, which
                // therefore also disables send.
                tvSend.isEnabled = etComment.toText.isNotEmpty()
            }
        })
        tvSend.setOnClickListener {
            mListener?.invoke(etComment.toText)
        }
    }

    override fun show() {
        // The keyboard request and focus flags are set before super.show so the field is ready for
        // input when the dialog appears.
        AppUtil.showSoftInput(etComment, context)
        etComment.isFocusable = true
        etComment.showSoftInputOnFocus = true
        etComment.isFocusableInTouchMode = true
        etComment.requestFocus()
        super.show()
    }

    override fun dismiss() {
        AppUtil.hideSoftInput(etComment, context)
        etComment.isFocusable = false
        etComment.showSoftInputOnFocus = false
        etComment.isFocusableInTouchMode = false
        etComment.requestFocus()
        etComment.setText("")
        super.dismiss()
    }

    /**
     * 设置监听
     */
    fun setListener(listener: ((String) -> Unit)) {
        mListener = listener
    }
}
