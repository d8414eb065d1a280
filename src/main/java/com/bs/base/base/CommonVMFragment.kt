/*
 * Base fragment that, like the activity base, gets its ViewModel and ViewBinding from its own
 * generic type arguments in onCreateView. onViewCreated registers with EventBus, observes
 * ViewModel events with the view lifecycle, then calls initViews and lazyLoad. lazyInit runs once
 * per created view, only after setMenuVisibility has marked the fragment visible; onDestroyView
 * resets the flags so a recreated view loads again. The progress methods forward to the host's
 * dialog, so the host must be a CommonVMActivity.
 */
package com.bs.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bs.base.aac.CommonViewModel
import com.bs.base.aac.ModelProvider
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 带viewModel与viewBinding的Fragment基类
 */
abstract class CommonVMFragment<VM : CommonViewModel, VB : ViewBinding> : Fragment(),
    CustomAdapt {

    // 是否已经创建了view
    open var isCreated = false
    /**
     * Set once lazyInit has run for the current view; cleared in onDestroyView.
     */
    open var hasLoaded = false
    /**
     * 是否显示在用户前面
     */
    private var isVisibleToUser = false

    var mView: View? = null

    lateinit var viewModel: VM

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The cast throws if the direct superclass is not this class with concrete type arguments.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        viewModel=ModelProvider.getViewModel(this, superClass.actualTypeArguments[0] as Class<VM>)

        val type = superClass.actualTypeArguments[1] as Class<VB>
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        // The one-argument inflate builds the root without the container as parent.
        binding = method.invoke(null, layoutInflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        isCreated = true
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initObserver()
        initViews(view, savedInstanceState)
        lazyLoad(view, savedInstanceState)
    }

    /**
     * Pagers call this to mark the current page. Before the view exists, mView is null and
     * isCreated is false, so lazyLoad returns early.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        this.isVisibleToUser = menuVisible
        lazyLoad(mView, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isCreated = false
        hasLoaded = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 是否需要懒加载
     */
    protected open fun isLazyLoad(): Boolean {
        return true
    }

    open fun lazyInit(view: View?, savedInstanceState: Bundle?) {}

    open fun lazyLoad(view: View?, savedInstanceState: Bundle?) {
        // Trace: the view is created but not visible, so it returns; setMenuVisibility(true) then
        // runs lazyInit and sets hasLoaded, and later toggles skip it. With isLazyLoad false,
        // lazyInit runs on every call, including each setMenuVisibility, even with a null view.
        if(isLazyLoad() && (!isVisibleToUser || hasLoaded || !isCreated)) return
        lazyInit(view, savedInstanceState)
        hasLoaded = true
    }

    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    @Subscribe
    open fun onEventMainThread(message: MessageEvent) {

    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 375f//如果是根据宽度适配
    }

    /**
     * The cast throws when the fragment is detached (activity is null) or the host is another
     * activity type.
     */
    open fun showProgress() {
        (activity as CommonVMActivity<*, *>).showProgress()
    }

    open fun showProgress(hint: String?) {
        (activity as CommonVMActivity<*, *>).showProgress(hint)
    }

    open fun showProgress(isCancel: Boolean) {
        (activity as CommonVMActivity<*, *>).showProgress(isCancel)
    }

    open fun hideProgress(){
        (activity as CommonVMActivity<*, *>).hideProgress()
    }

    open fun showProgress(isCancel: Boolean?, hint: String?) {
        (activity as CommonVMActivity<*, *>).showProgress(isCancel, hint)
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

    private fun initObserver() {
        viewModel.run {
            // viewLifecycleOwner removes these observers when the view is destroyed, so re-adding
            // them in the next onViewCreated does not stack duplicates.
            showLoadEvent.observe(viewLifecycleOwner) {
                showProgress(it.isCancel, it.message)
            }
            hideLoadEvent.observe(viewLifecycleOwner) {
                hideProgress()
            }
            finishEvent.observe(viewLifecycleOwner) {
                // The safe call skips finishing when the fragment is no longer attached.
                activity?.finish()
            }
        }
    }
}
