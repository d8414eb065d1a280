/*
 * Copies the "id" and "artId" string extras from a LiveDetailActivity's launch intent into its
 * fields. A missing bundle or key keeps the field's current value.
 */
package com.fenvinia.app.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than LiveDetailActivity throws ClassCastException here.
        val substitute = target as LiveDetailActivity
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.artId =
            substitute.intent.extras?.getString("artId", substitute.artId) ?: substitute.artId
    }
}
