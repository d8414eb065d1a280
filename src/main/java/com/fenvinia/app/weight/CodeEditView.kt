/*
 * A six-box code entry widget. Typed text lives in the inflated EditText `et_code`, and a text
 * watcher copies each character into one of six TextViews, left to right. The watcher also marks
 * the box at the cursor as selected. Lengths 0 to 5 report the partial text to `mDeleteListener`;
 * length 6 fills every box and reports to `mListener` instead. `onLayout` spaces the boxes evenly
 * across the measured width, and the callbacks can be set at any time, with null meaning no call.
 */
package com.fenvinia.app.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bs.base.utils.DensityUtil
import com.fenvinia.app.R

/**
 * Every constructor ends in `initView`, so the child views and the watcher exist whichever
 * constructor the layout inflater picks.
 */
class CodeEditView : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * The boxes are bound in `initView`; reading them before inflation throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var tv_1: TextView
    lateinit var tv_2: TextView
    lateinit var tv_3: TextView
    lateinit var tv_4: TextView
    lateinit var tv_5: TextView
    lateinit var tv_6: TextView
    /**
     * Its content is the only source of the code; the boxes only display it.
     */
    lateinit var et_code: EditText

    private fun initView() {
        // `attachToRoot` is true, so the layout's children become children of this view, which is
        // why the `findViewById` calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_code_edit, this, true)
        tv_1 = findViewById(R.id.tv_1)
        tv_2 = findViewById(R.id.tv_2)
        tv_3 = findViewById(R.id.tv_3)
        tv_4 = findViewById(R.id.tv_4)
        tv_5 = findViewById(R.id.tv_5)
        tv_6 = findViewById(R.id.tv_6)
        et_code = findViewById(R.id.et_code)
        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This runs after each edit; for example, typing "123" shows 1, 2 and 3 in `tv_1` to
            // `tv_3`, clears the rest and calls `mDeleteListener("123")`.
            override fun afterTextChanged(s: Editable?) {
                var text = s.toString()
                // The box is chosen from `et_code`'s cursor after the edit; after a third
                // character `selectionStart` is 3, so `tv_4` is highlighted as the next box to
                // fill.
                selectBoxAtCursor()
                // Each branch rewrites all six boxes, so a character removed by a delete is
                // cleared rather than left in its box. A length above 6 matches no branch, and
                // neither the boxes nor the listeners change.
                when (text.length) {
                    0 -> {
                        tv_1.text = ""
                        tv_2.text = ""
                        tv_3.text = ""
                        tv_4.text = ""
                        tv_5.text = ""
                        tv_6.text = ""
                        // `mDeleteListener` fires for every length below six, when typing forward
                        // as well as when deleting.
                        mDeleteListener?.invoke(text)
                    }
                    1 -> {
                        tv_1.text = "${text[0]}"
                        tv_2.text = ""
                        tv_3.text = ""
                        tv_4.text = ""
                        tv_5.text = ""
                        tv_6.text = ""
                        mDeleteListener?.invoke(text)
                    }
                    2 -> {
                        tv_1.text = "${text[0]}"
                        tv_2.text = "${text[1]}"
                        tv_3.text = ""
                        tv_4.text = ""
                        tv_5.text = ""
                        tv_6.text = ""
                        mDeleteListener?.invoke(text)
                    }
                    3 -> {
                        tv_1.text = "${text[0]}"
                        tv_2.text = "${text[1]}"
                        tv_3.text = "${text[2]}"
                        tv_4.text = ""
                        tv_5.text = ""
                        tv_6.text = ""
                        mDeleteListener?.invoke(text)
                    }
                    4 -> {
                        tv_1.text = "${text[0]}"
                        tv_2.text = "${text[1]}"
                        tv_3.text = "${text[2]}"
                        tv_4.text = "${text[3]}"
                        tv_5.text = ""
                        tv_6.text = ""
                        mDeleteListener?.invoke(text)
                    }
                    5 -> {
                        tv_1.text = "${text[0]}"
                        tv_2.text = "${text[1]}"
                        tv_3.text = "${text[2]}"
                        tv_4.text = "${text[3]}"
                        tv_5.text = "${text[4]}"
                        tv_6.text = ""
                        mDeleteListener?.invoke(text)
                    }
                    6 -> {
                        tv_1.text = "${text[0]}"
                        tv_2.text = "${text[1]}"
                        tv_3.text = "${text[2]}"
                        tv_4.text = "${text[3]}"
                        tv_5.text = "${text[4]}"
                        tv_6.text = "${text[5]}"
                        // Only a complete six-character code reaches `mListener`;
                        // `mDeleteListener` is not called here.
                        mListener?.invoke(text)
                    }
                }
            }
        })
    }

    /**
     * For positions 0 to 5 exactly one box ends up selected. Position 6 clears all six, and any
     * other value leaves the previous states as they were.
     */
    private fun selectBoxAtCursor() {
        var pos = et_code.selectionStart
        when (pos) {
            0 -> {
                tv_1.isSelected = true
                tv_2.isSelected = false
                tv_3.isSelected = false
                tv_4.isSelected = false
                tv_5.isSelected = false
                tv_6.isSelected = false
            }
            1 -> {
                tv_1.isSelected = false
                tv_2.isSelected = true
                tv_3.isSelected = false
                tv_4.isSelected = false
                tv_5.isSelected = false
                tv_6.isSelected = false
            }
            2 -> {
                tv_1.isSelected = false
                tv_2.isSelected = false
                tv_3.isSelected = true
                tv_4.isSelected = false
                tv_5.isSelected = false
                tv_6.isSelected = false
            }
            3 -> {
                tv_1.isSelected = false
                tv_2.isSelected = false
                tv_3.isSelected = false
                tv_4.isSelected = true
                tv_5.isSelected = false
                tv_6.isSelected = false
            }
            4 -> {
                tv_1.isSelected = false
                tv_2.isSelected = false
                tv_3.isSelected = false
                tv_4.isSelected = false
                tv_5.isSelected = true
                tv_6.isSelected = false
            }
            5 -> {
                tv_1.isSelected = false
                tv_2.isSelected = false
                tv_3.isSelected = false
                tv_4.isSelected = false
                tv_5.isSelected = false
                tv_6.isSelected = true
            }
            6 -> {
                tv_1.isSelected = false
                tv_2.isSelected = false
                tv_3.isSelected = false
                tv_4.isSelected = false
                tv_5.isSelected = false
                tv_6.isSelected = false
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // The free width is the measured width minus six boxes of 50dp, split over the five
            // gaps. For example, with a width of 1080 and `dp2px` giving 150, the free width is
            // 1080 - 900 = 180 and each margin is 36.
            var width = this.measuredWidth - DensityUtil.dp2px(context, 50f) * 6
            var margin = width / 5
            // The cast requires the boxes to sit in a `LinearLayout`. One params object is shared
            // by `tv_2` to `tv_6`, so all five get the same left margin while `tv_1` keeps its
            // own.
            var params = tv_2.layoutParams as LinearLayout.LayoutParams
            params.setMargins(margin, 0, 0, 0)
            tv_2.layoutParams = params
            tv_3.layoutParams = params
            tv_4.layoutParams = params
            tv_5.layoutParams = params
            tv_6.layoutParams = params
        }
    }


    /**
     * The delete callback receives the current partial text, from empty up to five characters.
     */
    fun setDelListener(lis: (code: String) -> Unit) {
        mDeleteListener = lis
    }

    fun setListener(lis: (code: String) -> Unit) {
        mListener = lis
    }

    /**
     * Both callbacks are public, so assigning them directly has the same effect as the setters.
     */
    var mListener: ((code: String) -> Unit)? = null
    var mDeleteListener: ((code: String) -> Unit)? = null
}
