/*
 * Base activity that reads its ViewModel and ViewBinding classes from the concrete subclass's
 * generic type arguments, creates both by reflection and sets the binding root as content.
 * onCreate runs in a fixed order: initVM (which also wires the ViewModel's load, hide and finish
 * events to the loading dialog and finish()), ARouter injection, EventBus and AppManager
 * registration, then initAppBar and initViews. initAppBar looks up titleView, so the content view
 * must already be set. onDestroy undoes the EventBus and AppManager registration and dismisses the
 * dialog. Screen adaptation is fixed to a 375dp design width.
 */
package com.bs.base.base

import android.content.pm.ActivityInfo
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.R
import com.bs.base.aac.CommonViewModel
import com.bs.base.aac.ModelProvider
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.AppManager
import com.bs.base.utils.ToastUtil
import com.bs.base.widget.LoadingDialog
import com.bs.base.widget.TitleView
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 带viewModel与viewBinding的Activity基类
 */
abstract class CommonVMActivity<VM : CommonViewModel, VB : ViewBinding> : AppCompatActivity(),
    CustomAdapt {

    lateinit var viewModel: VM

    lateinit var binding: VB

    open var loadingDialog: LoadingDialog? = null

    open var titleView: TitleView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVM()//初始化ViewModel
        ARouter.getInstance().inject(this)//初始化ARouter
        //eventBus订阅
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        AppManager.getAppManager().addActivity(this)

        initAppBar()
        initViews()
    }

    open fun initVM() {
        // The reflection only works when the direct superclass is this class with concrete type
        // arguments; otherwise nothing is created or set, and later access to the lateinit
        // viewModel or binding throws.
        var superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            viewModel = ModelProvider.getViewModel(this, superClass.actualTypeArguments[0] as Class<VM>)
            initObserver()

            val type = superClass.actualTypeArguments[1] as Class<VB>
            // Generated ViewBinding classes expose a static inflate(LayoutInflater), so invoke is
            // called with a null receiver.
            val method = type.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)
        }
    }

    private fun initObserver() {
        viewModel.run {
            // Observers are bound to this activity's lifecycle, so they stop delivering once it is
            // destroyed.
            showLoadEvent.observe(this@CommonVMActivity) {
                //设置加载框显示消失
                showProgress(it.isCancel, it.message)
            }
            hideLoadEvent.observe(this@CommonVMActivity) {
                hideProgress()
            }
            finishEvent.observe(this@CommonVMActivity) {
                finish()
            }
        }
    }

    protected abstract fun initViews()

    /**
     * 设置整个View变为灰色效果
     */
    fun setGrey() {
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(cm)
        // Zero saturation maps every color to grey; applying the paint as the decor view's
        // hardware layer paint greys out the whole window.
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    @Subscribe
    open fun onEventMainThread(message: MessageEvent) {

    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Used with isBaseOnWidth, so layouts scale as if the screen were 375dp wide.
     */
    override fun getSizeInDp(): Float {
        return 375f//如果是根据宽度适配
    }

    open fun initAppBar(){
        //Appbar封装，根据项目需求修改AppTitle样式。
        titleView = findViewById(R.id.titleView)
        //设置透明状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()//透明状态栏，不写默认透明色
            .navigationBarColor(R.color.white)//底部导航栏颜色
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//屏幕竖屏
    }

    open fun showProgress() {
        showProgress(true, "")
    }

    open fun showProgress(hint: String?) {
        showProgress(true, hint)
    }

    open fun showProgress(isCancel: Boolean) {
        showProgress(isCancel, "")
    }

    open fun hideProgress(){
        loadingDialog?.let { it.dismiss() }
    }

    /**
     * One dialog per activity is created lazily and reused. If it is already showing, the call
     * changes nothing, including text and cancelable. Example: showProgress() passes (true, ""),
     * so the empty hint gets the default text and the dialog is cancelable. A null isCancel keeps
     * the previous cancelable setting.
     */
    open fun showProgress(isCancel: Boolean?, hint: String?) {
        if (loadingDialog == null){
            loadingDialog = LoadingDialog(this)
        }
        if (loadingDialog?.isShowing != true) {
            if (TextUtils.isEmpty(hint)){
                loadingDialog?.setLoadText("拼命加载...")

            }else{
                loadingDialog?.setLoadText(hint)
            }

            isCancel?.let {
                loadingDialog?.setCancelable(it)
            }
            if (loadingDialog?.isShowing != true){
                loadingDialog?.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Dismisses the dialog so it does not outlive the destroyed window.
        hideProgress()
        AppManager.getAppManager().removeActivity(this)
    }

    fun toastError(text: String?){
        ToastUtil.showError(text)
    }

    fun toastSuccess(text: String?){
        ToastUtil.showSuccess(text)
    }

    fun toastNormal(text: String?){
        ToastUtil.showNormal(text)
    }
}
