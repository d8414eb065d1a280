/*
 * Loads a special-topic detail and its paged article list through ArticleRepository and publishes
 * both for the screen to observe. The detail request is built as a separate suspend block by
 * specialDetailAction, which posts into this view model's specialLiveData; the article page is
 * posted to listEvent.
 */
package com.fenvinia.app.ui.article.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bs.base.http.BaseListBean
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.SpecialInfo
import com.fenvinia.app.ui.article.repositroy.ArticleFactory
import com.fenvinia.app.ui.article.repositroy.ArticleRepository
import kotlinx.coroutines.CoroutineScope

class SpecialViewModel : BaseViewModel() {

    //专题详情信息
    val specialLiveData = MutableLiveData<SpecialInfo>()

    /**
     * Runs without a loading dialog and shows a failure as a toast; the result is handed to
     * specialDetailAction along with this view model.
     */
    fun getSpecialDetail(id: String?, artId: String?) {
        launchNoLoadToast(specialDetailAction(id, artId, this))
    }

    fun getArticleList(specialId: String?, page: Int) {
        launchList {
            val result = ArticleRepository.getArticleList(page, specialId)
            // When the page has items, ArticleFactory.getArticleListStyle runs on that list before
            // it is posted; a null or empty list skips it.
            result.list?.apply {
                if (this.isNotEmpty()) {
                    ArticleFactory.getArticleListStyle(this)
                }
            }
            // Only the list is copied into a fresh BaseListBean, so any other fields of the
            // repository result are not passed on.
            val data = BaseListBean<ArticleInfo>()
            data.list = result.list
            listEvent.postValue(data)
        }
    }
}

/**
 * 专题详情请求，结果交给 specialLiveData
 */
fun specialDetailAction(id: String?, artId: String?, vm: SpecialViewModel): suspend CoroutineScope.() -> Unit = {
    vm.specialLiveData.postValue(ArticleRepository.getSpecialDetail(id, artId))
}
