/*
 * Runs question requests in coroutines: the list calls post each fetched page to listEvent inside
 * launchList, and submission inside launchLoad uploads pictures, sends the question, then shows a
 * toast and posts finishEvent.
 */
package com.fenvinia.app.ui.question.viewmode

import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.mine.model.PictureInfo
import com.fenvinia.app.ui.mine.repository.MineRepository
import com.fenvinia.app.ui.question.repository.QuestionRepository

class QuestionViewModel : BaseViewModel() {

    fun getAllQuestion(page: Int) {
        launchList {
            listEvent.postValue(QuestionRepository.getAllQuestion(page))
        }
    }


    fun getMyQuestion(page: Int) {
        launchList {
            listEvent.postValue(QuestionRepository.getMyQuestion(page))
        }
    }

    fun questionCreate(content: String?, pictures: List<PictureInfo>) {
        launchLoad("") {
            // Upload each picture in order and join the resulting URLs
            val urls = pictures.map {
                // Each upload is awaited before the next starts, and a null url throws, so the
                // question is never sent.
                MineRepository.upFile(it.url, this).await().url!!
            }.joinToString(",")
            // With no pictures, urls is an empty string.
            QuestionRepository.questionCreate(urls, content)
            toastSuccess("提交成功")
            // Reached only after the create call returns without throwing.
            finishEvent.postValue(true)
        }
    }

}
