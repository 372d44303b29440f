/*
 * Hosts a navigation graph in a full-screen activity with a light status bar. The graph's start
 * arguments are the launching intent's "url" and "code" extras plus isClosePage set to true.
 * KeepStateNavigator is registered on the nav controller before the graph is set.
 */
package cn.net.evdavan.ui.push

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.navigator.KeepStateNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PushActivity: Hilt_PushActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_push)
        val bundle = Bundle()
        bundle.putString("url", intent.getStringExtra("url"))
        bundle.putString("code", intent.getStringExtra("code"))
        bundle.putBoolean("isClosePage", true)
        val controller = findNavController(R.id.fragment)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment)!!
        // This must run before setGraph, because destinations are resolved against the navigators
        // registered when the graph is set.
        controller.navigatorProvider.addNavigator(KeepStateNavigator(this, navHostFragment.childFragmentManager, R.id.fragment))
        controller.setGraph(R.navigation.navigation_push, bundle)
    }
}
