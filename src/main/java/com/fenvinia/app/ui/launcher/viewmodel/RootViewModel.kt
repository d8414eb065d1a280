/*
 * Loads the launch-screen data. getOpenScreen calls LauncherRepository.getOpenAd inside a scope
 * built on Dispatchers.Main.immediate. When initInfo is present, it saves the theme id and e-paper
 * URL to SPUtil. It then posts the advert to openScreenLiveData, and any error goes to
 * throwableEvent.
 */
package com.fenvinia.app.ui.launcher.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseViewModel
import com.fenvinia.app.ui.launcher.model.OpenScreenInfo
import com.fenvinia.app.ui.launcher.repository.LauncherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RootViewModel : BaseViewModel() {

    var openScreenLiveData = MutableLiveData<OpenScreenInfo>()

    fun getOpenScreen() {
        setCoroutineScope(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
        launchNoLoadNoToast(
            {
                val resp = LauncherRepository.getOpenAd()
                // When initInfo is null, the saved theme and URL keep their earlier values, but
                // the advert is still posted.
                resp.initInfo?.let {
                    SPUtil.putInt("sp_theme", it.themeId)
                    SPUtil.putString("sp_ePaperUrl", it.ePaperUrl)
                }
                openScreenLiveData.postValue(resp.advert)
            }, {
                throwableEvent.postValue(it)
            }
        )
    }
}
