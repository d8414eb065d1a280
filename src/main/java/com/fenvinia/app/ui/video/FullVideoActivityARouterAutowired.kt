/*
 * Copies the "id" and "artId" string extras from a FullVideoActivity's intent into its matching
 * fields, as ARouter's ISyringe injection step.
 */
package com.fenvinia.app.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FullVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a FullVideoActivity, or this cast throws.
        val substitute = target as FullVideoActivity
        // With no extras, or no such key, the field keeps its current value, because that value is
        // also the getString default.
        substitute.id =
            if (null == substitute.intent.extras) substitute.id else substitute.intent.extras!!
                .getString("id", substitute.id)
        substitute.artId =
            if (null == substitute.intent.extras) substitute.artId else substitute.intent.extras!!
                .getString("artId", substitute.artId)
    }
}
