/*
 * Fetches the launch-screen data and saves downloaded files to local storage. getOpenAd requests
 * the daily advert and unwraps the base response into InitResp. downLoadFile saves a remote file
 * to localPath and stores the URL in SPUtil, with the local path as the key.
 */
package com.fenvinia.app.ui.launcher.repository

import com.bs.base.utils.SPUtil
import com.fenvinia.app.config.getRequest
import com.fenvinia.app.config.logE
import com.fenvinia.app.ui.launcher.model.InitResp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory

object LauncherRepository {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getOpenAd(): InitResp {
        val request: CallFactory = getRequest("/jjbapp/app/oss/todayAdv", false)
        // typeOf with javaType keeps the full reflected type of InitResp, so the wrapping parser
        // knows what to build from the response body.
        val parser = BaseRxHttp.wrapBaseRespParser<InitResp>(typeOf<InitResp>().javaType)
        return request.toAwait(parser).await()
    }

    fun downLoadFile(picUrl: String?, localPath: String?) {
        RxHttp
            .get(picUrl!!)
            .toDownloadObservable(localPath!!)
            .subscribe({
                // 下载成功
                SPUtil.putString(localPath, picUrl)
                logE(it)
            }, {
                // 下载失败
                logE(it.message)
            }, {
            })
    }
}
