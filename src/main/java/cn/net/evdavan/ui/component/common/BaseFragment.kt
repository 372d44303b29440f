/*
 * Base fragment that takes focus once its view exists so it can catch the hardware back key, and
 * adds helpers for toasts, popping the back stack and navigating only along actions the current
 * destination defines.
 */
package cn.net.evdavan.ui.component.common

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

open class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragment颁发焦点
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only the back key's ACTION_DOWN reaches onBackPress, so one press calls it once; every
        // other key event returns false and keeps propagating.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener onBackPress()
                }
            }
            return@setOnKeyListener false
        }
    }

    fun handleToast(message: String) {
        context?.let {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun handlePop(pop: Boolean) {
        if (pop) findNavController().popBackStack()
    }

    fun navigate(destination: NavDirections): Unit? {
        val navController = findNavController()
        // Returns null and navigates nowhere when there is no current destination or it has no
        // action with this actionId.
        return navController.currentDestination?.run {
            getAction(destination.actionId)?.run {
                navController.navigate(destination)
            }
        }
    }

    /**
     * 返回键事件监听
     * 返回true表达不向下传播,否则向下传播
     */
    protected open fun onBackPress(): Boolean {
        return false
    }
}
