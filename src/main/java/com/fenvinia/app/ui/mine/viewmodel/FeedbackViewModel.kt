/*
 * Submits feedback or reports through MineRepository and closes the page once the call returns.
 */
package com.fenvinia.app.ui.mine.viewmodel

import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.mine.repository.MineRepository

class FeedbackViewModel : BaseViewModel() {

    /**
     * 意见反馈 / 举报，成功后关闭页面
     */
    fun addFeedback(content: String, mobile: String, artId: String?, title: String?, name: String) {
        launchLoad("") {
            // The first argument is passed as null here.
            MineRepository.addFeedBack(null, content, mobile, artId, title, name)
            toastSuccess("提交成功")
            finishEvent.postValue(true)
        }
    }
}
