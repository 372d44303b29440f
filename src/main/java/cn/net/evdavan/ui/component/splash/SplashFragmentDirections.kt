/*
 * Holds the navigation actions available from the splash screen: one action local to this screen
 * and two global actions passed on to NavigationDirections, so callers here use a single entry
 * point.
 */
package cn.net.evdavan.ui.component.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R

/**
 * The private constructor leaves the companion object as the only way in.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
        /**
         * Both flags default to false and are passed on unchanged.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend)
    }
}
