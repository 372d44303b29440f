package cn.net.evdavan.ui.component.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R

/** The graph has no faqFragment actions: certification goes by the global action, the phone change to its screen. */
class FaqFragmentDirections private constructor() {
  companion object {
    fun actionFaqFragmentToCertificationFragment(): NavDirections = NavigationDirections.actionGlobalCertification()

    fun actionFaqFragmentToIdentityAuthenticationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.identityAuthenticationFragment)
  }
}
