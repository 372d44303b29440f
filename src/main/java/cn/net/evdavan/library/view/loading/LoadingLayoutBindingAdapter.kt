/*
 * Binding adapters that let layouts drive a LoadingLayout through a state attribute and a
 * reloadListener lambda.
 */
package cn.net.evdavan.library.view.loading

import android.view.View

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object LoadingLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("state")
    fun setState(loadingLayout: LoadingLayout, loadingStateEnum: LoadingLayoutStateEnum) {
        // LOADING and RELOAD make the layout visible before calling startLoading or showReload,
        // while SUCCESS only hides it.
        when (loadingStateEnum) {
            LoadingLayoutStateEnum.LOADING -> {
                loadingLayout.visibility = View.VISIBLE
                loadingLayout.startLoading()
            }
            LoadingLayoutStateEnum.SUCCESS -> {
                loadingLayout.visibility = View.GONE
            }
            LoadingLayoutStateEnum.RELOAD -> {
                loadingLayout.visibility = View.VISIBLE
                loadingLayout.showReload()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("reloadListener")
    fun setReloadListener(loadingLayout: LoadingLayout, listener: () -> Unit) {
        // Wraps the Kotlin lambda in the layout's own listener, which invokes it on each reload
        // callback.
        loadingLayout.setReloadListener {
            listener.invoke()
        }
    }


}
