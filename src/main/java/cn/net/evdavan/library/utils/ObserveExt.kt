package cn.net.evdavan.library.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * liveData监听：与 LifecycleOwner.observe 相同，null 值不回调
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    liveData.observe(owner, Observer { it?.let(action) })
