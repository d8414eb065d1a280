/*
 * Wraps three POST endpoints for user suggestions as suspend calls: two paged list reads and one
 * submission. Each builds a request with postRequest, adds form fields, then parses the body with
 * wrapBaseRespParser using the Java type of the expected payload and returns the awaited result.
 * Only the all-questions list passes false as the second postRequest argument.
 */
package com.fenvinia.app.ui.question.repository

import com.bs.base.http.BaseListBean
import com.fenvinia.app.config.postRequest
import com.fenvinia.app.config.userId
import com.fenvinia.app.config.userInfo
import com.fenvinia.app.ui.question.model.QuestionInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.toAwait

/**
 * Needed because typeOf(...).javaType is an experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
object QuestionRepository {

    /**
     * The page goes out as pageNum with a fixed pageSize of 10, so page 3 sends pageNum=3 and
     * pageSize=10.
     */
    suspend fun getAllQuestion(page: Int): BaseListBean<QuestionInfo> {
        return postRequest("jjbapp/app/mediausersuggest/pageAll",false)
            .add("pageNum", page)
            .add("pageSize", 10)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<QuestionInfo>>(typeOf<BaseListBean<QuestionInfo>>().javaType))
            .await()
    }

    suspend fun getMyQuestion(page: Int): BaseListBean<QuestionInfo> {
        return postRequest("jjbapp/app/mediausersuggest/pageMy", true)
            .add("pageNum", page)
            .add("pageSize", 10)
            .toAwait(BaseRxHttp.wrapBaseRespParser<BaseListBean<QuestionInfo>>(typeOf<BaseListBean<QuestionInfo>>().javaType))
            .await()
    }

    /**
     * userId and nickName are read from shared config when the call runs, and nickName is null
     * when userInfo is null; the parsed payload is returned untyped as Any.
     */
    suspend fun questionCreate(url: String?, content: String?): Any {
        return postRequest("jjbapp/app/mediausersuggest/add", true)
            .add("userId", userId)
            .add("nickName", userInfo?.nickName)
            .add("url", url)
            .add("content", content)
            .toAwait(BaseRxHttp.wrapBaseRespParser<Any>(typeOf<Any>().javaType))
            .await()
    }
}
