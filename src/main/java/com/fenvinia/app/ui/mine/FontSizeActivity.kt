/*
 * Lets the user choose an app-wide text scale on a FontSizeView slider and previews it on three
 * sample labels. initViews wires the title back button, then changeFontSize registers the slider
 * callback before setting the slider's start position from the saved scale. Each callback stores
 * the scale and sets isChange. When the user leaves by the title button or the Back key, a changed
 * scale is written under "sp_all_text_size", every activity is finished and the main route is
 * opened so screens are rebuilt with the new value; otherwise the screen just closes.
 */
package com.fenvinia.app.ui.mine

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.res.Resources
import android.view.KeyEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.AppManager
import com.bs.base.utils.DensityUtil
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityFontSizeBinding
import com.fenvinia.app.ui.mine.viewmodel.MineViewModel
import com.fenvinia.app.weight.FontSizeView

/**
 * 字体大小界面
 */
@Route(path = ARouterPath.fontSize)
class FontSizeActivity : BaseActivity<MineViewModel, ActivityFontSizeBinding>() {


    override fun initViews() {
        titleView?.setTitleWhite("字体大小")
        titleView?.left_res?.setOnClickListener {
            // isChange is true only if the last slider position differs from the one loaded at
            // start, so leaving without a net change skips the save and restart.
            if(isChange){
                SPUtil.putFloat("sp_all_text_size", fontSizeScale)
                AppManager.getAppManager().finishAllActivity()
                ARouter.getInstance().build("/ui/main/main").navigation()
            }else{
                finish()
            }
        }
        changeFontSize()
    }

    private var isChange = false
    private var defaultPos = 0
    /**
     * Stays 0 until the slider callback first fires, and it is only saved when isChange is true.
     */
    private var fontSizeScale = 0f//最终适配的scale
    private fun changeFontSize(){
        binding.fsvFontSize.setChangeCallbackListener(object :FontSizeView.OnChangeCallbackListener{
            override fun onChangeListener(position: Int) {
                //以16dp作为参照大小
                val normalFontSize: Int= DensityUtil.dp2px(this@FontSizeActivity, 16f)//单位是px
                //根据档位计算缩放比例，档位1对应1.0
                fontSizeScale = (position * 0.125 + 0.875).toFloat()
                //计算改变字体后的textSize
                val textSize = fontSizeScale * DensityUtil.px2sp(this@FontSizeActivity, normalFontSize.toFloat())
                changeTextSize(textSize)
                isChange = position != defaultPos
            }
        })

        // 0 is the default when nothing has been saved, and it fails the 0.5 test below.
        val scale = SPUtil.getFloat("sp_all_text_size", 0f)
        // Inverts the scale formula, for example a saved 1.125 gives (1.125 - 0.875) / 0.125 = 2,
        // and no saved value gives position 1, the 1.0 scale.
        defaultPos = if (scale>0.5) ((scale- 0.875)/0.125).toInt() else 1
        binding.fsvFontSize.setDefaultPosition(defaultPos)

    }

    private fun changeTextSize(textSize:Float){
        binding.tvFontSize1.textSize = textSize
        binding.tvFontSize2.textSize = textSize
        binding.tvFontSize3.textSize = textSize
    }

    /**
     * 设置字体大小，不会跟随系统
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration
        //字体缩放比例，1是默认大小
        config.fontScale = 1f
        res.updateConfiguration(config, res.displayMetrics)
        return super.getResources()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The Back key gets the same save-and-restart handling as the title back button; all other
        // keys go straight to the default handler.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        if(isChange){
            SPUtil.putFloat("sp_all_text_size", fontSizeScale)
            AppManager.getAppManager().finishAllActivity()
            ARouter.getInstance().build("/ui/main/main").navigation()
        }else{
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }


}
