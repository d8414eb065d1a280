/*
 * Fills an H5DetailActivity's id and artId from its launching intent's string extras when ARouter
 * injects it, keeping each field's current value when extras or that key are missing.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5DetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not an H5DetailActivity.
        val substitute: H5DetailActivity = target as (H5DetailActivity)
        if (substitute.intent.extras != null) {
            substitute.id = substitute.intent.extras!!.getString("id", substitute.id)
        }
        if (substitute.intent.extras != null) {
            substitute.artId = substitute.intent.extras!!.getString("artId", substitute.artId)
        }
    }
}
